package com.netflix.nfgsdk.internal.playeridentity

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.FetchPlayerAutoGenHandlesEnd
import com.netflix.cl.model.event.discrete.game.mobile.FetchPlayerAutoGenHandlesError
import com.netflix.cl.model.event.discrete.game.mobile.SavePlayerHandleEnd
import com.netflix.cl.model.event.discrete.game.mobile.SavePlayerHandleError
import com.netflix.cl.model.event.discrete.game.mobile.ServePlayerAutoGenHandle
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.deviceauth.StorageServiceWrapper
import com.netflix.mediaclient.service.user.ProfileHandleUtils
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.service.user.UserStatusListenerAdapter
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.metrics.HandleMetrics
import com.netflix.nfgsdk.internal.playeridentity.network.HandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.FetchSuggestedHandleRequest.Result as Response
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.playeridentity.network.errorMessage
import com.netflix.nfgsdk.internal.playeridentity.network.execute
import com.netflix.nfgsdk.internal.metrics.createMetrics
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.UUID

/**
 * Acts as its own coroutine scope, so every launch below runs on the IO dispatcher by default, off
 * the caller's thread.
 */
internal class CompositeMetrics(
    private val context: Context,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + CoroutineName("AutoHandleAgentImpl"),
) : AutoHandleAgent, CoroutineScope {

    /**
     * Serializes prefetch refreshes. Without it, an init-time refresh and a profile-change refresh
     * could both count the same empty slots and fetch more handles than there are slots.
     */
    private val mutex = Mutex()

    lateinit var userAgent: UserAgent
        private set
    lateinit var handleMetrics: HandleMetrics
    /**
     * Holds the handles served to the player since the last successful save or reset.
     */
    private lateinit var handleCache: HandleCache

    private var statusListener: UserStatusListener? = null

    /**
     * Per-profile flags recording whether the auto-handle tooltip was shown. The whole list is
     * written back by updateSharedStorage.
     */
    private var profileFlags = mutableListOf<NgpStoreApi.ProfileFeatureFlags>()

    override suspend fun fetchAutoHandle(): Response {
        Log.debug(TAG, "fetching autoHandle")
        // Suspends the caller until the launched request finishes, then resumes with its response.
        // The prefetched slots are neither read nor filled here.
        return suspendCoroutine { cont ->
            val requestId = newRequestId()
            // The false argument marks this as a live request rather than a prefetch, so
            // handleFetchResult serves the handle immediately.
            val autoFetch = HandleRequest(userAgent, false, requestId)
            launch(PrefetchExceptionHandler()) {
                val response = autoFetch.execute()
                Log.debug(TAG, "getSuggestedHandle Response $response")
                handleFetchResult(response = response, fromPrefetch = false, requestId = requestId)
                cont.resume(response)
            }
        }
    }

    suspend fun initialize(
        userAgent: UserAgent,
        handleMetrics: HandleMetrics
    ) {
        this.userAgent = userAgent
        this.handleMetrics = handleMetrics
        // Ensures an entry exists for the current profile without clearing an existing true flag.
        userAgent.currentProfileGuid?.let { setTooltipShown(it, false) }
        // Created before the refresh below, because served and saved handles are logged through
        // handleCache.
        handleCache = HandleCache(context, handleMetrics)

        // if logged in, run refresh check
        if (userAgent.isUserLoggedIn) this.refreshHandlesIfNeeded(userAgent, source = "doInit")

        // The null check keeps repeated initialize calls from registering a second listener on the
        // same user agent.
        if (statusListener == null) {
            Log.debug(TAG, "registerForUserStateChanges loggedIn?:${userAgent.isUserLoggedIn}")
            val listener = object : UserStatusListenerAdapter() {
                override fun onProfileChange(success: Boolean) {
                    if (success) {
                        Log.debug(TAG, "onProfileChange userStatusListener ")
                        // The callback is not a suspend context, so the refresh is started as a
                        // coroutine in this scope.
                        launch { refreshHandlesIfNeeded(userAgent, source = "onProfileChange") }
                    }
                }
            }
            userAgent.addListener(listener)
            statusListener = listener
        } else {
            Log.debug(TAG, "userAgent state listener already registered, ignore.")
        }

        val blobListener = object : StorageServiceWrapper.FeatureFlagBlobListener {
            override fun onFeatureFlags(featureFlagsBlob: NgpStoreApi.FeatureFlagsBlob?) {
                Log.debug(TAG, "featureFlagsBlob: $featureFlagsBlob")
                featureFlagsBlob?.flags?.let {
                    // Replaces the whole flag list with the stored one, then re-adds the current
                    // profile's entry if the stored list lacks it.
                    profileFlags = it as MutableList<NgpStoreApi.ProfileFeatureFlags>
                    this@CompositeMetrics.userAgent.currentProfileGuid?.let { setTooltipShown(it, false) }
                }
            }
        }

        NetflixPlatformProvider.netflixPlatformProperty?.serviceContext()?.ngpStore()?.let {
            StorageServiceWrapper.readFeatureFlags(it, blobListener)
        }
    }

    /**
     * Starts a background fill of the prefetch slots when some profile still needs a handle.
     * Returns at once without waiting for the fill.
     */
    private fun refreshHandlesIfNeeded(userAgent: UserAgent, source: String) {
        if (isHandleRequired(userAgent)) {
            launch(PrefetchExceptionHandler()) {
                mutex.withLock {
                    val handlesNeeded = countHandlesNeeded(userAgent)
                    val numPrefetched = countPrefetchedHandles()
                    // At most one handle is fetched per refresh. For example, 3 profiles needing
                    // handles with 1 slot filled gives 2, capped to 1. 0 needed and 0 prefetched
                    // gives 0, which becomes null and ends the refresh.
                    var handlesToFetch = (handlesNeeded - numPrefetched).coerceAtMost(1).takeIf { it > 0 }

                    // special case for onLogin
                    if (source == "onLogin" && handlesToFetch == null && handlesNeeded == 0) {
                        handlesToFetch = 1
                    }

                    Log.debug(TAG, "checkAndRefreshOnUserAuth - source:$source, handlesNeeded: $handlesNeeded, handlesPrefetched:$numPrefetched, handlesToPrefetch:$handlesToFetch")
                    // A null count leaves the coroutine early, still inside withLock, so the mutex
                    // is released.
                    val nprefetch = handlesToFetch ?: return@launch

                    (0 until nprefetch).forEach { idx ->
                        val requestId = newRequestId()
                        val autoFetch = HandleRequest(userAgent, true, requestId)
                        val response = autoFetch.execute()
                        Log.debug(TAG, "prefetchedHandle source:$source, req:$idx, Response $response")
                        // The true flag means the handle is only stored here. It is served later,
                        // when getPrefetchedHandle takes it from a slot.
                        handleFetchResult(response, true, requestId)
                        response.handle?.let {
                            putPrefetchedHandle(it)
                        }
                    }
                }
            }
        } else {
            Log.debug(TAG, "checkAndRefreshOnUserAuth - skip, isHandleRequired = false")
        }
    }

    /**
     * Marks the current profile's tooltip as shown, then persists every profile's flags. Nothing
     * happens when there is no current profile.
     */
    override fun updateSharedStorage() {
        Log.debug(TAG, "suggestHandleTooltipShown:: updating sharedStorage.")
        userAgent.currentProfileGuid?.let {
            setTooltipShown(it, true)
            val sSContext = NetflixPlatformProvider.netflixPlatformProperty?.serviceContext()?.ngpStore()
            sSContext?.let {
                Log.debug(TAG, "writing profileFlags: $profileFlags")
                StorageServiceWrapper.writeProfileFlags(it, context, profileFlags)
            }
        }
    }

    /**
     * On success, logs the save along with every handle served since the last clear, then empties
     * the cache so the next save reports only new handles. On failure, logs the result code and
     * status and keeps the cache.
     */
    override fun onHandleSaved(result: SetHandleRequest.Result) {
        if (result.status == SaveStatus.Ok) {
            Logger.logEvent(
                SavePlayerHandleEnd(
                    result.playerHandle?.handle ?: "gotNull",
                    handleCache.getHandles(),
                    null,
                    false,
                    0L,
                    result.status.ordinal.toString(),
                    result.status.name,
                    0L,
                    null,
                    handleMetrics.createMetrics(),
                    NetflixPlatformProvider.gameSdkType,
                    null,
                )
            )
            // Clearing after logging keeps the served-handle list in this event complete.
            handleCache.clear()
        } else {
            Logger.logEvent(
                SavePlayerHandleError(
                    0L,
                    null,
                    null,
                    ErrorType.identity,
                    null,
                    ErrorDetails(result.code.toString(), result.status.name, false, "none", emptyArray()),
                    handleMetrics.createMetrics(),
                    NetflixPlatformProvider.gameSdkType,
                    null,
                )
            )
        }
    }

    /**
     * Every handle shown to the player passes through here, so handleCache and the serve event
     * stay in step.
     */
    private fun serveAutoGenHandle(handle: String) {
        handleCache.addHandle(handle)
        Logger.logEvent(
            ServePlayerAutoGenHandle(
                handle,
                handleMetrics.createMetrics(),
                NetflixPlatformProvider.gameSdkType,
                null
            )
        )
    }

    override suspend fun getPrefetchedHandle(): Response =  suspendCoroutine { cont ->
        val fetchedHandle = listOf(HANDLE_PREFS_FETCHED_HANDLE_KEY, HANDLE_PREFS_FETCHED_HANDLE_KEY2).firstNotNullOfOrNull {
            PreferenceUtils.getStringPref(context, it, null)?.also { _ ->
                PreferenceUtils.putStringPref(context, it, null) // consume it & reset
            }
        }

        if (fetchedHandle != null) {
            serveAutoGenHandle(fetchedHandle)
            // A handle from a slot is returned with status Ok and no network call.
            cont.resume(Response(FetchStatus.Ok, fetchedHandle, 0))
        } else {
            Log.debug(TAG, "no prefetched handles, fetching directly")
            val requestId = newRequestId()
            val autoFetch = HandleRequest(userAgent, false, requestId)
            // The same live-request path as fetchAutoHandle, used when both slots are empty.
            launch(PrefetchExceptionHandler()) {
                val response = autoFetch.execute()
                Log.debug(TAG, "getSuggestedHandle Response $response")
                handleFetchResult(response = response, fromPrefetch = false, requestId = requestId)
                cont.resume(response)
            }
        }
    }

    /**
     * Creates a false entry for an unknown profile. A true value only ever replaces false here, so
     * passing shown = false never resets a flag.
     */
    private fun setTooltipShown(profileGuid: String, shown: Boolean) {
        var profileFlag = profileFlags.find { it.profileGuid == profileGuid }
        if (profileFlag == null) {
            profileFlag = NgpStoreApi.ProfileFeatureFlags().apply {
                this.profileGuid = profileGuid
                autoHandleToolTipShown = false
            }
            profileFlags.add(profileFlag)
        }

        if (shown) {
            profileFlag.autoHandleToolTipShown = true
        }
        Log.debug(TAG, "setTooltipForProfile mNgpStoreProfileFlags:$profileFlags")
    }

    /**
     * Logs an end event for an Ok response that carries a handle, or an error event for any other
     * status. An Ok response with a null handle logs nothing. Only live, non-prefetch handles are
     * served here.
     */
    private fun handleFetchResult(response: Response, fromPrefetch: Boolean, requestId: String?) {
        if (response.status == FetchStatus.Ok) {
            val handle = response.handle
            if (handle != null) {
                Logger.logEvent(
                    FetchPlayerAutoGenHandlesEnd(
                        arrayOf(handle),
                        fromPrefetch,
                        null,
                        false,
                        0L,
                        response.status.ordinal.toString(),
                        response.status.name,
                        0L,
                        requestId,
                        handleMetrics.createMetrics(),
                        NetflixPlatformProvider.gameSdkType,
                        null,
                    )
                )
            }
            if (!fromPrefetch && handle != null) {
                serveAutoGenHandle(handle)
            }
        } else {
            Logger.logEvent(
                FetchPlayerAutoGenHandlesError(
                    0L,
                    null,
                    null,
                    ErrorType.identity,
                    requestId,
                    ErrorDetails(response.status.name, response.errorMessage, false, "none", emptyArray()),
                    handleMetrics.createMetrics(),
                    NetflixPlatformProvider.gameSdkType,
                    null,
                )
            )
        }
    }
    /**
     * Writes the handle into the first empty slot. If both slots are full, the handle is dropped
     * and only a debug line is logged.
     */
    private fun putPrefetchedHandle(handle: String) {
        listOf(HANDLE_PREFS_FETCHED_HANDLE_KEY, HANDLE_PREFS_FETCHED_HANDLE_KEY2).firstOrNull {
            PreferenceUtils.getStringPref(context, it, null) == null
        }?.let { PreferenceUtils.putStringPref(context, it, handle) } ?: run {
            Log.debug(TAG, "putPrefetchedHandle - fetched extra unnecessarily")
        }
    }

    /**
     * Counts non-kids profiles without a full handle, but only when the user is logged in and the
     * current profile is activated. Otherwise it returns 0.
     */
    private fun countHandlesNeeded(userAgent: UserAgent): Int {
        return userAgent.takeIf { it.isUserLoggedIn && it.isCurrentProfileActivated }?.allProfiles?.count {
            !it.isKidsProfile && it.fullHandle == null
        } ?: 0
    }

    private fun countPrefetchedHandles(): Int {
        return listOf(HANDLE_PREFS_FETCHED_HANDLE_KEY, HANDLE_PREFS_FETCHED_HANDLE_KEY2).count {
            PreferenceUtils.getStringPref(context, it, null) != null
        }
    }

    private fun isHandleRequired(userAgent: UserAgent): Boolean {
        // A null profile list counts as needing a handle, so the refresh goes ahead.
        return userAgent.allProfiles?.any { ProfileHandleUtils.needsHandle(it) } ?: true
    }

    private fun newRequestId(): String = UUID.randomUUID().toString()

    // AutoHandleAgent's members under the first commit's interface names.
    override suspend fun fetchHandle(): Response = getPrefetchedHandle()

    override suspend fun fetchNewHandle(): Response = fetchAutoHandle()

    override fun onSetHandleResult(result: SetHandleRequest.Result) = onHandleSaved(result)

    /**
     * Drops the served-handle history without logging a save event.
     */
    override fun reset() = handleCache.clear()

    companion object {
        private const val TAG = "nf_identity_autoHandle"
        // The two preference keys form the only prefetch storage, so at most two handles can be
        // waiting at a time.
        private const val HANDLE_PREFS_FETCHED_HANDLE_KEY = "firstAutoHandle"
        private const val HANDLE_PREFS_FETCHED_HANDLE_KEY2 = "secondAutoHandle"
    }
}
