package com.netflix.games.social.ui

import com.netflix.games.Error

/** A handle search's state (missing from the first commit; written from d/SearchViewModel): none, under way, or refused with its error. */
sealed interface SearchState<out T> {
    data object Idle : SearchState<Nothing>

    data object Loading : SearchState<Nothing>

    data class Error(val error: com.netflix.games.Error) : SearchState<Nothing>
}

/**
 * A request's state as the add friends field reads it (missing from the first commit; written from
 * components/addfriends/AddFriendsScreen): none, under way, done, or failed with its status.
 */
sealed interface RequestState<out T> {
    data object Idle : RequestState<Nothing>

    data object Loading : RequestState<Nothing>

    data class Success<T>(val data: T) : RequestState<T>

    data class Failure(private val error: Error) : RequestState<Nothing> {
        fun status(): Error = error
    }
}
