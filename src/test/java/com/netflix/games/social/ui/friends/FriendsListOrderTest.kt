/*
 * Builds `FriendsMetricsCollector` from a fake agent whose friends flow emits one unsorted list.
 * It then checks the order the view model's state gives. Available friends come first, then Away,
 * then NA, and each group is sorted by handle ignoring case.
 */
package com.netflix.games.social.ui.friends

import android.os.Looper
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.models.PresenceState
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.viewmodel.FakeSocialUiAgent
import com.netflix.games.social.ui.viewmodel.FriendsMetricsCollector
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The friends list, as FriendsListActivity builds it: the social feature's friends, available ones first, each group by handle. */
@RunWith(RobolectricTestRunner::class)
class FriendsListOrderTest {
    @Test
    fun friendsShowAvailableFirstThenByHandle() {
        // The relationship is fixed to the enum's first value, because the order checked depends
        // only on status and handle.
        fun friend(handle: String, status: PresenceState) =
            SocialPlayer(playerId = handle, handle = handle, status = status, socialRelationship = SocialRelationship.values().first())
        // Only the friends flow is overridden, so the error answer is never returned here.
        val agent = object : FakeSocialUiAgent(NetflixResult.withError(-1, "unused")) {
            override fun getFriendsFlow() = flowOf(
                listOf(friend("zed", PresenceState.NA), friend("bea", PresenceState.Away), friend("Cal", PresenceState.Available), friend("abe", PresenceState.Available)),
            )
        }

        val viewModel = ViewModelProvider(ViewModelStore(), FriendsViewModelFactory(agent, AppView.gameSocialFriendsList))[FriendsMetricsCollector::class.java]
        // Runs the main looper's pending work, so the view model has collected the flow before its
        // state is read.
        shadowOf(Looper.getMainLooper()).idle()

        // "abe" comes before "Cal" only when case is ignored, since plain string order would put
        // "Cal" first. Away "bea" comes before NA "zed".
        assertEquals(listOf("abe", "Cal", "bea", "zed"), viewModel.state.value.friends.map { it.handle })
    }
}
