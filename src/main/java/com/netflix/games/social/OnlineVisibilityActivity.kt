/*
 * Shows the online visibility screen. onCreate gets an OnlineVisibilityViewModel from a
 * ViewModelProvider, built from the shared social repo and this screen's AppView. It observes
 * navigationEvents and renders OnlineVisibilityScreen with it. The activity feeds the view model
 * two flags. Offline is the negation of NetworkState.isConnected and is updated on start, on
 * network change and on RetryConnectivity. Visible is turned on in onStart and off in onStop. The
 * view model field is lateinit, so these callbacks rely on onCreate having run first.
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
import com.netflix.games.social.ui.d.NavigationEvent
import com.netflix.games.social.ui.repo.SocialRepoHolder
import com.netflix.games.social.ui.screens.OnlineVisibilityScreen
import com.netflix.games.social.ui.viewmodel.OnlineVisibilityViewModel
import com.netflix.games.social.ui.viewmodel.OnlineVisibilityViewModelFactory
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.screen.ScreenLayout
import com.netflix.screen.ScreenState

/**
 * [OnlineVisibilityActivity] is the activity for the social online visibility screen.
 */
class OnlineVisibilityActivity : SdkBaseActivity() {

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName
        get() = NetflixActivityStateManager.NetflixActivityName.OnlineVisibilityActivity

    /**
     * The JVM getter is renamed to avoid clashing with the getNetflixActivityResult override
     * below; uiScreen follows the same pattern.
     */
    @get:JvmName("netflixActivityResultValue")
    val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow

    @get:JvmName("uiScreenValue")
    val uiScreen: AppView
        get() = AppView.gameSocialOnlineVisibility

    override fun getNetflixActivityResult(): NetflixActivityResult = netflixActivityResult

    override fun getUiScreen(): AppView = uiScreen

    private val socialRepo: SocialRepo = SocialRepoHolder.repo()
    private lateinit var metricsCollector: OnlineVisibilityViewModel
    private val screenState by lazy { ScreenState.create(this) }

    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider reuses an existing view model after a configuration change; the factory
        // runs only when this activity has none.
        metricsCollector = ViewModelProvider(this, OnlineVisibilityViewModelFactory(socialRepo, uiScreen))[OnlineVisibilityViewModel::class.java]
        metricsCollector.navigationEvents.observe(this, ::onMetricsEvent)
        setContent {
            // Lays out the screen from the screen state.
            ScreenLayout(screenState = screenState) {
                SdkTheme {
                    Surface {
                        NetflixContainerWithSDKBackground {
                            OnlineVisibilityScreen(metricsCollector)
                        }
                    }
                }
            }
        }
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        // Offline is true when the freshly read state reports no connection: isConnected false
        // gives setOffline(true).
        metricsCollector.setOffline(!com.netflix.mediaclient.util.NetworkState.from(this).isConnected)
    }

    override fun onStart() {
        super.onStart()
        // The view model loads the setting the first time the screen is visible.
        metricsCollector.setOffline(!com.netflix.mediaclient.util.NetworkState.from(this).isConnected)
        // The offline flag is set on the line above first, so the view model already has the
        // current network state when it is marked visible.
        metricsCollector.setVisible(true)
    }

    override fun onStop() {
        // Cleared on every stop, so each setVisible(true) in onStart is paired with a later
        // setVisible(false).
        metricsCollector.setVisible(false)
        super.onStop()
    }

    /**
     * Handle the event generated from the metric collector.
     */
    private fun onMetricsEvent(collector: NavigationEvent) {
        when (collector) {
            // finish() closes only this activity directly, while NavigationBack goes through the
            // back dispatcher so registered callbacks run first.
            NavigationEvent.BackToGame -> {
                // Ends the screen and goes back to the game.
                finish()
            }
            NavigationEvent.NavigationBack -> {
                onBackPressedDispatcher.onBackPressed()
            }
            NavigationEvent.RetryConnectivity -> {
                metricsCollector.setOffline(!com.netflix.mediaclient.util.NetworkState.from(this).isConnected)
            }
        }
    }

    companion object {
        /**
         * [OnlineVisibilityActivity.start] starts the [OnlineVisibilityActivity].
         *
         * @param activityContext context used to start the activity
         * @param newTask whether to start the activity in a new task
         */
        fun start(
            activityContext: Context,
            newTask: Boolean = false
        ) {
            val intent = Intent(activityContext, OnlineVisibilityActivity::class.java)

            // FLAG_ACTIVITY_NEW_TASK is required when the context is not an activity; the
            // assignment replaces any earlier flags.
            if (newTask) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK // New task
            }

            // The key is generated from a screen-specific string and added before startActivity,
            // so the launched activity receives it in its intent.
            NetflixActivity.addNetflixActivitySessionKey(
                intent,
                NetflixActivitySessionKeyGenerator.generate("onlineVisibilityActivity"),
            )

            activityContext.startActivity(intent)
        }
    }
}
