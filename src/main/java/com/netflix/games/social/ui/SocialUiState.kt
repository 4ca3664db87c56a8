package com.netflix.games.social.ui

/**
 * Where a social screen's fetch stands (missing from the first commit): not started, loading,
 * failed, or done with its data.
 */
sealed class SocialUiState<out T> {
    object Idle : SocialUiState<Nothing>()

    object Loading : SocialUiState<Nothing>()

    data class Fail(val error: Throwable? = null) : SocialUiState<Nothing>()

    data class Success<out T>(val data: T) : SocialUiState<T>()
}
