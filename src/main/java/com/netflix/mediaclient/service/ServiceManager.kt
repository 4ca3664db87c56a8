package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.AppVisibilityTracker

/**
 * The platform's services as the screens reach them (missing from the first commit; written from
 * SdkUiImpl and SdkErrorActivity, which call it through NetflixPlatformImpl.serviceManager): the
 * agents by type, and the tracker of the application's activities, which hands out the one in front.
 */
class ServiceManager(private val agents: AgentRepository) {
    fun <T : Agent> getService(clazz: Class<T>): T? = agents.getAgent(clazz)

    val componentActivity: AppVisibilityTracker
        get() = agents.callbacks
}
