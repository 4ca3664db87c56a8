package com.netflix.games.social.ui.d

import com.netflix.games.NetflixResult
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.models.UserSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * What d/SearchViewModel asks of the social repository under its own names, over the social agent:
 * the suggested friends, the signed-in player (snapshot, fetchSelf) and a player looked up by handle.
 */

internal fun SocialRepo.suggestedFriends(): Flow<List<UserSummary>> =
    getSuggestionsFlow().map { players -> players.map(::UserSummary) }

internal val SocialRepo.snapshot: UserSummary?
    get() = getCurrentPlayer()?.let(::UserSummary)

internal suspend fun SocialRepo.fetchSelf(): NetflixResult<UserSummary> =
    fetchCurrentPlayer().let { NetflixResult(it.data?.let(::UserSummary), it.error) }

internal suspend fun SocialRepo.search(handle: String): NetflixResult<UserSummary> =
    findPlayerByHandle(handle).let { NetflixResult(it.data?.let(::UserSummary), it.error) }

/** The suggestions' order: by handle. */
internal object SuggestionOrder {
    fun comparator(): Comparator<UserSummary> = compareBy(String.CASE_INSENSITIVE_ORDER) { it.fullHandle ?: it.id }
}

/** An error for the screen's own dialog (root: the screen's, not a field's), with its code. */
internal fun ShowError(root: Boolean, code: Int?): ShowError = ShowError(showError = root, errorCode = code)
