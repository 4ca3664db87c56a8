/*
 * Hosts the find friends Compose screen inside an SDK activity and relays connectivity and
 * navigation events between it and its view model. onCreate first obtains a FindFriendsViewModel
 * built from the shared social repo and this screen's AppView, then subscribes to its events, then
 * sets content. The content wraps FindFriendsScreen in application properties, theme, a surface
 * and the SDK background. Connectivity is pushed into the view model on start, on network change
 * and on a Refresh event. socialViewModel is lateinit, so every reader must run after onCreate has
 * assigned it.
 */
package com.netflix.games.social

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.activity.compose.setContent
import com.netflix.cl.model.AppView
import com.netflix.design.theme.ProvideTheme as AppTheme
import com.netflix.games.social.ui.SocialUiAgent as SocialRepo
import com.netflix.games.social.ui.compose.FindFriendsScreen
import com.netflix.games.social.ui.repo.SocialRepoHolder as SocialRepoProvider
import com.netflix.games.social.ui.findfriends.FindFriendsEvent
import com.netflix.games.social.ui.findfriends.FindFriendsViewModel
import com.netflix.games.social.ui.findfriends.FindFriendsViewModelFactory
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.properties.ApplicationProperties
import com.netflix.properties.ProvideApplicationProperties

/**
 * Activity that shows the find friends screen.
 */
class FindFriendsActivity : SdkBaseActivity() {

    /**
     * Assigned in onCreate; onStart, onNetworkChange, handleEvent and FindFriendsList all read it
     * later in the lifecycle.
     */
    private lateinit var socialViewModel: FindFriendsViewModel
    /**
     * Lazy, so the lookup runs on first use during composition rather than at construction.
     */
    private val applicationProperties: ApplicationProperties by lazy { ApplicationProperties.getInstance(this) }

    /**
     * Fetched once per activity instance at construction and handed to the view model factory.
     */
    private val socialRepo: SocialRepo = SocialRepoProvider.getSocialRepo()

    override fun getUiScreen(): AppView = AppView.gameSocialFindFriends

    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The provider reuses an existing view model for this owner, for example after a
        // configuration change, and calls the factory only when none exists yet.
        socialViewModel = ViewModelProvider(
            this,
            FindFriendsViewModelFactory(socialRepo, getUiScreen()),
        ).get(FindFriendsViewModel::class.java)
        // Observed with this activity as lifecycle owner, so event delivery follows the activity's
        // lifecycle.
        socialViewModel.events.observe(this) { handleEvent(it) }

        setContent(null) {
            ActivityContent()
        }
    }

    private fun handleEvent(event: FindFriendsEvent) {
        when (event) {
            FindFriendsEvent.CloseAll -> {
                // Broadcasts a finish to the Netflix activities rather than finishing only this
                // one.
                sendFinishNetflixActivitiesBroadcast()
            }

            FindFriendsEvent.Back -> {
                // Goes through the dispatcher so any registered back callbacks run, just as for a
                // system back press.
                onBackPressedDispatcher.onBackPressed()
            }

            FindFriendsEvent.Idle -> {
                return
            }

            FindFriendsEvent.Refresh -> {
                // Re-reads the current connectivity on demand, the same way onStart and
                // onNetworkChange do.
                socialViewModel.updateNetworkState(ConnectivityUtils.isNetworkConnected(this))
            }
        }
    }

    @Composable
    private fun ActivityContent() {
        ProvideApplicationProperties(applicationProperties) {
            ThemedFrame()
        }
    }

    @Composable
    private fun ThemedFrame() {
        AppTheme {
            ThemeContent(theme = it)
        }
    }

    @Composable
    private fun ThemeContent(theme: Theme) {
        Surface(
            content = { NetflixFrame() },
        )
    }

    @Composable
    private fun NetflixFrame() {
        NetflixContainerWithSDKBackground {
            FindFriendsList()
        }
    }

    @Composable
    private fun FindFriendsList() {
        FindFriendsScreen(socialViewModel)
    }

    public override fun onNetworkChange() {
        super.onNetworkChange()
        socialViewModel.updateNetworkState(ConnectivityUtils.isNetworkConnected(this))
    }

    override fun onStart() {
        super.onStart()
        // Refreshes network state each time the activity becomes visible again, since changes may
        // have happened while it was stopped.
        socialViewModel.updateNetworkState(ConnectivityUtils.isNetworkConnected(this))
    }

    companion object {
        /**
         *   Launches the activity.
         */
        fun start(context: Context, useCurrentTask: Boolean = false) {
            Intent(context, FindFriendsActivity::class.java).apply {
                // The flags are set only when useCurrentTask is true, and then they are replaced
                // with NEW_TASK; when it is false the intent keeps its default flags.
                if (useCurrentTask) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // Each launch attaches a freshly generated session key, derived from the
                // "findFriendActivity" tag.
                NetflixActivity.addNetflixActivitySessionKey(
                    this,
                    NetflixActivitySessionKeyGenerator.generate("findFriendActivity"),
                )
            }.also { context.startActivity(it) }
        }
    }

    override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName = NetflixActivityStateManager.NetflixActivityName.FindFriendsActivity
}
