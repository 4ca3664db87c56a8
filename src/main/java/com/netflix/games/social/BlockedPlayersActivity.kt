/*
 * Shows the blocked players list in Compose, driven by a BlockedPlayersCollector view model built
 * from the social repository. The activity observes the collector's screen events: it finishes all
 * SDK activities, goes back, or refreshes, and it ignores navigation. The collector is refreshed
 * with the current network state on every start, on every network change and on each Refresh
 * event. start() launches the screen with a session key and, when asked, in a new task.
 */
package com.netflix.games.social

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.design.theme.SdkTheme
import com.netflix.games.social.ui.SocialUiAgent
import com.netflix.games.social.ui.screens.BlockedPlayersScreen as BlockedPlayersList
import com.netflix.games.social.ui.repo.SocialRepoHolder
import com.netflix.games.social.ui.viewmodel.BlockedPlayersCollector
import com.netflix.games.social.ui.viewmodel.SocialScreenEvent
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.NetworkState
import com.netflix.screen.ScreenLayout
import com.netflix.screen.ScreenState

/**
 * The blocked players screen (missing from the first commit, which names it among the SDK's
 * activities and opens it from the game menu; written as FriendsListActivity is).
 */
class BlockedPlayersActivity : SdkBaseActivity() {

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName
        get() = NetflixActivityStateManager.NetflixActivityName.BlockedPlayersActivity

    override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow

    override fun getUiScreen(): AppView = AppView.gameSocialBlockedPlayersList

    /**
     * Read from SocialRepoHolder when the activity object is constructed, before onCreate.
     */
    private val socialRepo: SocialUiAgent = SocialRepoHolder.repo()
    /**
     * Assigned in onCreate, which Android runs before onStart, onNetworkChange or any observed
     * event can use it.
     */
    private lateinit var collector: BlockedPlayersCollector
    /**
     * Created lazily, on first use inside setContent rather than at construction.
     */
    private val screenState by lazy { ScreenState.create(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider keeps one collector per activity across configuration changes. The
        // factory receives the repo and this screen's AppView.
        collector = ViewModelProvider(this, BlockedPlayersCollector.Factory(socialRepo, getUiScreen()))[BlockedPlayersCollector::class.java]
        // Observed with this activity as lifecycle owner.
        collector.events.observe(this, ::onScreenEvent)
        setContent {
            ScreenLayout(screenState = screenState) {
                SdkTheme {
                    Surface {
                        NetflixContainerWithSDKBackground {
                            BlockedPlayersList(collector)
                        }
                    }
                }
            }
        }
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        // Refreshes on reconnects and disconnects so the list reflects the new network state.
        collector.refresh(NetworkState.from(this))
    }

    override fun onStart() {
        super.onStart()
        // Refreshing on every start keeps the list current when the user returns to the screen.
        collector.refresh(NetworkState.from(this))
    }

    private fun onScreenEvent(event: SocialScreenEvent) {
        when (event) {
            SocialScreenEvent.FinishAll -> sendFinishNetflixActivitiesBroadcast()
            SocialScreenEvent.Back -> onBackPressedDispatcher.onBackPressed()
            // This screen has no navigation target, so the event is ignored.
            SocialScreenEvent.Navigate -> Unit
            SocialScreenEvent.Refresh -> collector.refresh(NetworkState.from(this))
        }
    }

    companion object {
        fun start(activityContext: Context, newTask: Boolean = false) {
            val intent = Intent(activityContext, BlockedPlayersActivity::class.java)
            // A caller without an activity context should pass newTask = true, since Android
            // requires FLAG_ACTIVITY_NEW_TASK to start an activity from a non-activity context.
            if (newTask) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Tags the intent with a session key generated from the screen's name.
            NetflixActivity.addNetflixActivitySessionKey(
                intent,
                NetflixActivitySessionKeyGenerator.generate("blockedPlayersActivity"),
            )
            activityContext.startActivity(intent)
        }
    }
}
