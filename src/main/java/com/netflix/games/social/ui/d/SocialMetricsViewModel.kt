/*
 * Builds the friends screen's two display sections from repo flows and refreshes their data.
 * Incoming invites are sorted through SortedMetricsFlow. Friends are sorted by a comparator built
 * from the repo's friend order key when the flow is collected. Both sources are shared through
 * stateIn in viewModelScope, and combine emits only after each has produced a non-null list.
 * loadData refreshes both sources on the IO dispatcher and reports whether either refresh carried
 * an error.
 */
package com.netflix.games.social.ui.d

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.environment.DefaultSocialEnvironment
import com.netflix.games.social.environment.SocialEnvironment
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.components.friendlist.FriendSection
import com.netflix.games.social.ui.components.friendlist.FriendSectionType
import com.netflix.games.social.ui.models.FriendListItem
import com.netflix.games.social.ui.models.SocialProfile
import com.netflix.nfgsdk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import ld.a_2
import ld.f_2

/**
 * The environment defaults to a DefaultSocialEnvironment; repo is also kept here for the flows and
 * refreshes below.
 */
class SocialMetricsViewModel(
    private val repo: SocialRepo,
    view: AppView,
    environment: SocialEnvironment = DefaultSocialEnvironment(),
) :
    SocialScreenViewModel(repo, view, environment) {

        /**
         * stateIn keeps one upstream subscription alive until 5000 ms after the last subscriber
         * leaves; its null initial value is dropped by filterNotNull, so nothing reaches combine
         * before the repo delivers a list.
         */
        private val incomingInvites: Flow<List<SocialProfile>> =
            SortedMetricsFlow(
                repo.incomingInvitesFlow()
                    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)
                    .filterNotNull()
            )

        /*
         * The friend ordering is looked up once, then every emitted
         * friend list is sorted with it
         */
        private val friends: Flow<List<SocialProfile>> = flow {
            // The key is read at collection time, so every new collector gets a fresh comparator
            // while later lists within that collection reuse it.
            val snapshot = FriendOrderComparator(repo.friendOrderKey())
            // A state flow never completes, so emitAll suspends until the collecting coroutine is
            // cancelled.
            emitAll(
                SnapshotFlow(
                    repo.friendsFlow()
                        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)
                        .filterNotNull(),
                    snapshot
                )
            )
        }

        /**
         * The friend request and friend sections for display, each with its header
         */
        val sections: Flow<f_2<FriendSection>> =
            combine(incomingInvites, friends) { incomingInviteList, myFriends ->
                a_2.b(
                    FriendSection(
                        FriendSectionType.IncomingInvite,
                        R.string.social_friends_screen_friend_requests_section_header,
                        false,
                        a_2.e(incomingInviteList.map { FriendListItem.IncomingInvite(it) })
                    ),
                    FriendSection(
                        FriendSectionType.MyFriend,
                        R.string.social_friends_screen_my_friends_section_header,
                        true,
                        a_2.e(myFriends.map { FriendListItem.Friend(it) })
                    )
                )
            }

        /**
         * Refreshes friends and incoming invites in parallel.
         *
         * Returns false if any of the requests ended with an error.
         */
        override suspend fun loadData(): Boolean =
            withContext(Dispatchers.IO) {
                // Both refreshes run concurrently; if either throws, the other is cancelled and
                // the exception leaves loadData instead of producing false.
                val results = awaitAll(
                    async { repo.refreshFriends() },
                    async { repo.refreshIncomingInvites() }
                )
                // An error reported in a result's error field ends the loop early, e.g. friends
                // without error and invites with one gives false.
                for (result in results) {
                    if (result.error != null) {
                        return@withContext false
                    }
                }
                // Reached only when both results have a null error.
                true
            }

        companion object
}
