/*
 * Builds an SdkNotificationManager for the stored context and rebuilds it when asked, wiring an
 * achievement handler and, optionally, a social handler. register stores the user agent and button
 * info provider, builds the first manager and attaches one user status listener. A profile switch
 * reported to that listener calls refresh, which releases the current manager before building a
 * replacement. register must run before refresh or any profile change, because buttonInfoProvider
 * is lateinit and reading it earlier throws. If the platform, service manager or app component is
 * missing, nothing is built and notificationManager is left unchanged.
 */
package com.netflix.nfgsdk.internal.sdknotification.agent

import android.content.Context
import com.netflix.games.progression.achievements.uiInfra.notification.AchievementNotificationUi
import com.netflix.games.social.notification.SocialNotificationHandler
import com.netflix.games.social.notification.SocialNotificationOptions
import com.netflix.games.social.ui.notification.SocialNotificationUi
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.SimpleUserStatusListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.nfgsdk.internal.achievements.notification.handler.AchievementNotificationHandler
import com.netflix.nfgsdk.internal.achievements.notification.handler.GamePlaySessionInfo
import com.netflix.nfgsdk.internal.sdknotification.SdkNotificationManager
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider

class SdkNotificationAgentImpl(private val context: Context) {
    private var notificationManager: SdkNotificationManager? = null
    private var userStateListener: UserStatusListener? = null
    private lateinit var userAgent: UserAgent
    private lateinit var buttonInfoProvider: GameMenuButtonInfoProvider
    /**
     * Remembered so that a profile switch can rebuild the manager with the last value passed to
     * refresh.
     */
    private var metricsEnabled = false

    /**
     * Each null in the chain from platform to service manager to app component ends the call
     * early. The manager's handlers are added before it is stored in the field.
     */
    private fun refreshNotificationManager(sdkNotificationMetricsEnabled: Boolean) {
        val netflixPlatform = NetflixPlatformProvider.netflixPlatformProperty ?: return
        val serviceManager = netflixPlatform.serviceManager ?: return
        val appComponent = serviceManager.getAppComponent() ?: return
        val sdkNotificationManager = SdkNotificationManager(context, appComponent, buttonInfoProvider)
        applyMetrics(
            sdkNotificationManager,
            sdkNotificationMetricsEnabled
        )
        notificationManager = sdkNotificationManager
    }

    /**
     * Only a switched profile leads to a rebuild; logout is only logged, and a profile change
     * without a switch is ignored.
     */
    inner class UserStateListener : SimpleUserStatusListener() {
        override fun onLogout(reason: UserAgent.LogoutReason?) {
            Log.d("SdkNotificationAgentImpl", "onLogout userStatusListener ")
        }

        override fun onProfileChange(switched: Boolean) {
            if (switched) {
                refresh("onProfileChange", metricsEnabled)
            }
        }
    }

    fun register(userAgent: UserAgent, buttonInfoProvider: GameMenuButtonInfoProvider, sdkNotificationMetricsEnabled: Boolean) {
        this.userAgent = userAgent
        this.buttonInfoProvider = buttonInfoProvider
        this.metricsEnabled = true
        refreshNotificationManager(sdkNotificationMetricsEnabled)
        // The listener is added once. Later register calls still replace the stored agent and
        // provider and rebuild the manager, but they attach no listener to the new agent.
        if (userStateListener == null) {
            Log.d(
                "SdkNotificationAgentImpl",
                "registerForUserStateChanges loggedIn?:" + userAgent.isUserLoggedIn
            )
            val userStatusListener: UserStatusListener = UserStateListener()
            userAgent.addListener(userStatusListener)
            userStateListener = userStatusListener
        } else {
            Log.d(
                "SdkNotificationAgentImpl",
                "userAgent state listener already registered, ignore."
            )
        }
    }

    fun refresh(reason: String, metricsEnabled: Boolean) {
        this.metricsEnabled = metricsEnabled
        Log.d(
            "SdkNotificationAgentImpl",
            "Setting up sdkNotificationManager. Reason: $reason"
        )
        // Releases the current manager, if there is one, before building its replacement, so the
        // old handlers are let go first.
        notificationManager?.release()
        refreshNotificationManager(metricsEnabled)
    }

    companion object {
        /**
         * Every manager gets an achievement handler bound to the current game play session id. The
         * social handler is added only when metricsEnabled is true.
         */
        private fun applyMetrics(
            achievementNotificationManager: SdkNotificationManager,
            metricsEnabled: Boolean
        ) {
            achievementNotificationManager.addHandler(AchievementNotificationHandler(AchievementNotificationUi.getViewProvider(), GamePlaySessionInfo(NetflixPlatformProvider.gamePlaySessionId)))
            if (metricsEnabled) {
                achievementNotificationManager.addHandler(SocialNotificationHandler(SocialNotificationUi.getViewProvider(), SocialNotificationOptions()))
            }
        }
    }
}
