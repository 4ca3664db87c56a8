package com.netflix.mediaclient.net.speed

/**
 * A network speed the debug setting can pick: its id as saved, and its limit in bits per second
 * (-1: none).
 */
enum class NetworkSpeed(val id: Int, val bitsPerSecond: Long) {
    NoLimit(0, -1);

    companion object {
        /** The speed with this id; an unknown id gives NoLimit. */
        @JvmStatic
        fun fromId(id: Int): NetworkSpeed = entries.firstOrNull { it.id == id } ?: NoLimit
    }
}
