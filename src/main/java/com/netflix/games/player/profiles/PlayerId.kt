/*
 * Wraps a player ID string in an inline value class whose create factory rejects blank input.
 */
package com.netflix.games.player.profiles

import com.netflix.games.Outcome

@JvmInline
value class PlayerId(val value: String) {
    companion object {
        /**
         * Whitespace-only input such as "  " fails, while " a " succeeds untrimmed.
         */
        @JvmStatic
        fun create(value: String): Outcome<PlayerId, PlayerIdError> = when {
            // Player ID cannot be blank.
            value.isBlank() -> Outcome.Failure(PlayerIdError.Blank)
            else -> Outcome.Success(PlayerId(value))
        }
    }
    sealed interface PlayerIdError {
        data object Blank : PlayerIdError
    }
}
