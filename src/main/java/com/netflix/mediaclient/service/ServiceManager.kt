package com.netflix.mediaclient.service

import android.os.Handler
import com.netflix.mediaclient.android.app.AppStateMonitor
import com.netflix.mediaclient.android.app.AppVisibilityTracker
import com.netflix.nfgsdk.ui.NetflixUiTracker

/**
 * The platform's services as the screens reach them (missing from the first commit; written from
 * SdkUiImpl and SdkErrorActivity, which call it through NetflixPlatformImpl.serviceManager): the
 * agents by type, and the tracker of the application's activities, which hands out the one in front
 * (and, for GameSessionLogger, the agents' thread, the app's foreground and the SDK UI's visibility).
 */
class ServiceManager(private val agents: AgentRepository) {
    fun <T : Agent> getService(clazz: Class<T>): T? = agents.getAgent(clazz)

    val componentActivity: AppVisibilityTracker
        get() = agents.callbacks

    /** The agents' thread, which the game-session logger beats on. */
    fun getHandler(): Handler = Handler(agents.handlerThread.looper)

    /** The app's foreground and the SDK UI's visibility, as GameSessionLogger hears them. */
    fun getAppStateMonitor(): AppStateMonitor = agents.callbacks

    fun getNetflixUiTracker(): NetflixUiTracker = NetflixUiTracker(agents.callbacks)
}
