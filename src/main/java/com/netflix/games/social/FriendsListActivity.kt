/*
 * Shows the friends list screen. onCreate gets a FriendsMetricsCollector from a ViewModelProvider,
 * built from the shared social repo and this screen's AppView. It observes the collector's
 * snapshot events and sets Compose content that passes the collector to FriendsListContent.
 * onStart, onNetworkChange and the Refresh event all call refresh with a freshly read
 * NetworkState. The other events become finish-all, back or navigation actions. The collector is a
 * lateinit field, so onCreate must run before any of these callbacks.
 */
package com.netflix.games.social

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.design.theme.SdkTheme
import com.netflix.games.social.ui.SocialUiAgent as SocialRepo
import com.netflix.games.social.ui.content.FriendsListContent
import com.netflix.games.social.ui.repo.SocialRepoHolder
import com.netflix.games.social.ui.viewmodel.FriendsMetricsCollector
import com.netflix.games.social.ui.viewmodel.FriendsMetricsCollectorFactory
import com.netflix.games.social.ui.viewmodel.SocialScreenEvent
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.screen.ScreenLayout
import com.netflix.screen.ScreenState

/**
 * [FriendsListActivity] is the activity for displaying the social contact list
 * of a member.
 */
class FriendsListActivity : SdkBaseActivity() {

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName
        get() = NetflixActivityStateManager.NetflixActivityName.FriendsListActivity

    /**
     * The JVM getter is renamed because its default name, getNetflixActivityResult, would clash
     * with the explicit override below, which just returns this property; uiScreen uses the same
     * pattern.
     */
    @get:JvmName("netflixActivityResultValue")
    val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow

    @get:JvmName("uiScreenValue")
    val uiScreen: AppView
        get() = AppView.gameSocialFriendsList

    override fun getNetflixActivityResult(): NetflixActivityResult = netflixActivityResult

    override fun getUiScreen(): AppView = uiScreen

    /**
     * Read once when the activity object is constructed, before onCreate, and used only as an
     * argument to the collector factory.
     */
    private val socialRepo: SocialRepo = SocialRepoHolder.repo()
    private lateinit var friendsCollector: FriendsMetricsCollector
    /**
     * Created on its first read inside setContent, after onCreate, and then reused on every
     * recomposition.
     */
    private val screenState by lazy { ScreenState.create(this) }

    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider keeps the collector across configuration changes, so the factory
        // builds a new one only when this activity has none yet; a recreated activity gets the
        // existing instance.
        friendsCollector = ViewModelProvider(this, FriendsMetricsCollectorFactory(socialRepo, uiScreen))[FriendsMetricsCollector::class.java]
        // Because the observation is bound to this lifecycle, events arrive only while the
        // activity is at least started, and the observer is dropped on destroy.
        friendsCollector.snapshot.observe(this, ::onMetricsEvent)
        setContent {
            // Lays out the screen from the screen state.
            ScreenLayout(screenState = screenState) {
                SdkTheme {
                    Surface {
                        NetflixContainerWithSDKBackground {
                            FriendsListContent(collector = friendsCollector)
                        }
                    }
                }
            }
        }
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        friendsCollector.refresh(com.netflix.mediaclient.util.NetworkState.from(this))
    }

    /**
     * Runs each time the screen becomes visible, so coming back from the background refreshes with
     * the network state read at that moment.
     */
    override fun onStart() {
        super.onStart()
        friendsCollector.refresh(com.netflix.mediaclient.util.NetworkState.from(this))
    }

    /**
     * Handle the event generated from the metric collector.
     */
    private fun onMetricsEvent(collector: SocialScreenEvent) {
        when (collector) {
            SocialScreenEvent.FinishAll -> {
                sendFinishNetflixActivitiesBroadcast()
            }
            SocialScreenEvent.Back -> {
                // Going through the dispatcher lets registered back callbacks handle the event
                // before the default back behaviour runs.
                onBackPressedDispatcher.onBackPressed()
            }
            SocialScreenEvent.Navigate -> {
                ActivityNavigator.navigate(this)
            }
            SocialScreenEvent.Refresh -> {
                friendsCollector.refresh(com.netflix.mediaclient.util.NetworkState.from(this))
            }
        }
    }

    companion object {
        /**
         * [FriendsListActivity.start] starts the [FriendsListActivity].
         *
         * @param activityContext context used to start the activity
         * @param newTask whether to start the activity in a new task
         */
        fun start(
            activityContext: Context,
            newTask: Boolean = false
        ) {
            val intent = Intent(activityContext, FriendsListActivity::class.java)

            // Starting from a non-activity context requires FLAG_ACTIVITY_NEW_TASK; assigning
            // flags replaces any flags set earlier on this intent.
            if (newTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK // New task
            }

            NetflixActivity.addNetflixActivitySessionKey(
                intent,
                NetflixActivitySessionKeyGenerator.generate("friendsListActivity"),
            )

            activityContext.startActivity(intent)
        }
    }
}
