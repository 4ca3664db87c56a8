/*
 * A base for user initialization handlers. When given a UserState, it stores the state and then
 * calls the subclass's start. It is also a CoroutineScope on the IO dispatcher, so subclasses can
 * launch work. It looks up the user, config and MSL agents through serviceProvider, and subclasses
 * finish by completing userState, either directly or through initializeUserAgent.
 */
package com.netflix.mediaclient.service.user.initialization

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.ServiceProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.msl.MslAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentImpl
import com.netflix.mediaclient.util.StringUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * The base abstract class that handle user initialization events
 */
abstract class UserInitHandler protected constructor(
    protected val serviceProvider: ServiceProvider,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + CoroutineName("BaseInitializationHandler")
) : UserStateListener, CoroutineScope {

    /**
     * Set only in onUserState. Because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userState: UserState
        private set

    /**
     * Read once, at construction, so later changes to the account id are not reflected here.
     */
    private val collectorName =
        userAgent().userAccount().accountId()

    protected var cpuMetrics =
        StringUtils.isValid(collectorName)

    /**
     * The cast throws ClassCastException if the registered UserAgent is not a UserAgentImpl.
     */
    fun userAgent() =
        serviceProvider.getAgent(UserAgent::class.java) as UserAgentImpl

    fun sdkConfigAgent() =
        serviceProvider.getAgent(SdkConfigAgent::class.java) as SdkConfigAgent

    fun mslAgent() : MslAgent =
        serviceProvider.getAgent(MslAgent::class.java) as MslAgent

    abstract fun start()

    /**
     * This is final so every handler stores the state before start, which reads userState.
     */
    final override fun onUserState(state: UserState) {
        userState = state
        start()
    }

    /**
     * Helper function to init UserAgent
     */
    suspend fun initializeUserAgent() {
        Log.d(TAG, " refreshProfileList:: initialize user agent on response")
        userAgent().refreshProfiles(true)
        Log.d(TAG, "UserAgent initialized...")
        // Completion follows the profile refresh, which in turn ends the init flow for both
        // callers.
        userState.complete(CommonStatus.DRM_FAILURE_MEDIADRM_GET_KEY_REQUEST)
    }

    companion object {
        private const val TAG = "nf_userAgent_init"
    }

}
