package com.netflix.games.player.access

/**
 * Where the Netflix access button shows; [value] is the number the game passes for it.
 */
enum class Location(val value: Int) {
    TopRight(0),
    BottomLeft(1),
    BottomRight(2);

    companion object {
        /** A number that names no location gives the default, [TopRight]. */
        @JvmStatic
        fun fromValue(value: Int): Location = entries.firstOrNull { it.value == value } ?: TopRight
    }
}
