package com.netflix.games.social.ui

import com.netflix.games.Error

/**
 * Indicates UI status of a fetch.
 */
sealed interface FetchState<out T> {
    object Idle : FetchState<Nothing> {
        /**
         * Equality is by type, so any Idle instance compares equal. This keeps == checks such as
         * the one in noneIdle reliable.
         */
        override fun equals(other: Any?): Boolean {
            return other is Idle
        }

        /**
         * Returns a constant, which stays consistent with the type-only equals.
         */
        override fun hashCode(): Int {
            return 1464821523
        }

        override fun toString(): String {
            return "set"
        }

    }
    object Loading : FetchState<Nothing> {
        override fun equals(other: Any?): Boolean {
            return other is Loading
        }

        override fun hashCode(): Int {
            return 1278304605
        }

        override fun toString(): String {
            return "diff"
        }
    }
    /**
     * Success and Fail are data classes, so they compare by their contents.
     */
    data class Success<T>(val data: T): FetchState<T>
    data class Fail(val error: Error): FetchState<Nothing>

    /**
     * The screens name the Idle state None (UiAction.None): no action under way, no sheet shown.
     */
    companion object {
        val None: FetchState<Nothing> get() = Idle
    }
}
