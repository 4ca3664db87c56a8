package com.netflix.mediaclient.ui.menu

import com.netflix.games.NetflixResult
import com.netflix.games.social.ui.SocialUiAgent
import com.netflix.games.social.ui.agent.SocialUiAgentContract
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.PresenceState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * What the game menu reads from the social feature (its SocialRepo, which is the social agent the
 * screens are handed): the counts it badges, the online visibility it shows, the lists it loads.
 */

/** Friend requests received, as the menu's friends item badges them. */
fun SocialUiAgent.invitesCountFlow(): Flow<Int> = getRequestsFlow().map { it.size }

/** Friends who are available now. */
fun SocialUiAgent.availableFriendsCountFlow(): Flow<Int> =
    getFriendsFlow().map { friends -> friends.count { it.status == PresenceState.Available } }

/** The online visibility the agent holds, without asking the server; null before it knows one. */
fun SocialUiAgent.onlineVisibilitySetting(): OnlineVisibilitySetting? =
    OnlineVisibilitySetting.fromSheetStart((this as? SocialUiAgentContract)?.getCachedActionSheetStart())

/** The online visibility as the server has it. */
suspend fun SocialUiAgent.fetchOnlineVisibility(): NetflixResult<OnlineVisibilitySetting?> = getOnlineVisibility()

suspend fun SocialUiAgent.loadFriends() {
    fetchFriends()
}

suspend fun SocialUiAgent.loadInvites() {
    fetchRequests()
}

/** The available friends count under the name the menu's split-out helper reads it. */
val SocialUiAgent.availableFriendsCount: Flow<Int> get() = availableFriendsCountFlow()

/** The friend requests count under the name the menu's split-out helper reads it. */
val SocialUiAgent.invitesCount: Flow<Int> get() = invitesCountFlow()
