/*
 * Turns the push-messaging service and its dismiss receiver on or off from a manifest flag, then
 * verifies and initializes the Firebase client in a coroutine and reports completion to the agent
 * framework. After that, listenForTokenChanges starts three coroutines. One combines the latest
 * token, notification permission and login state and passes each settled combination to the
 * registrar. The other two feed those state flows from foreground events and consent changes.
 * fetchToken serves both paths and logs every request as a PushTokenRequested event.
 */
package com.netflix.fcm

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.PushServiceInitialized
import com.netflix.cl.model.event.discrete.PushTokenRequested
import com.netflix.games.cl.ClLogger
import com.netflix.games.internal.NetflixStatusWithData as StatusResult
import com.netflix.games.messaging.core.NotificationManager as NotificationPermissionChecker
import com.netflix.games.messaging.impl.NotificationRegisterer as PushTokenRegistrar
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.BaseAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserAgentFlows
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.fcm.NotificationCredentialsRepository as FirebaseCredentialsProvider
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MessagingOnboardingAgent(
    context: PlatformClientContext,
    list: List<String>,
    logger: ClLogger,
    private val client: FirebaseService = FirebaseServiceImpl(),
) : BaseAgent(
    context,
    list,
    logger,
    Dispatchers.IO + Job() + CoroutineName("NgpMessagingInitializer"),
), CoroutineScope {
    private val androidContext: Context = context.getAndroidContext()
    /**
     * The lazy delegate reads the manifest flag on first use, so initialize and
     * listenForTokenChanges both see the same value.
     */
    private val firebaseEnabled: Boolean by lazy { readOnboardingEnabled() }
    /**
     * This is assigned only inside the coroutine launched by initialize, so reading it before that
     * coroutine runs throws UninitializedPropertyAccessException.
     */
    private lateinit var metrics: FirebaseCredentialsProvider

    override val name = "MessagingOnboardingAgent"

    override fun initialize() {
        Log.d(TAG, "Firebase onboarding enabled? = $firebaseEnabled")
        val componentName = ComponentName(androidContext, NgpMessagingService::class.java)
        // Both components are toggled before the disabled check returns, so turning the flag off
        // also disables the service and the receiver. DONT_KILL_APP keeps the running process
        // alive while the state changes.
        androidContext.packageManager.setComponentEnabledSetting(
            componentName,
            if (firebaseEnabled) {
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            } else {
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            },
            PackageManager.DONT_KILL_APP
        )
        androidContext.packageManager.setComponentEnabledSetting(
            ComponentName(androidContext, NotificationDismissActionReceiver::class.java),
            if (firebaseEnabled) {
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            } else {
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            },
            PackageManager.DONT_KILL_APP
        )

        // A disabled flag still reports OK, so agent startup does not wait on messaging.
        if (!firebaseEnabled) {
            initCompleted(CommonStatus.OK)
            return
        }

        val initResult: StatusResult<Unit> = client.verifySetup(androidContext)

        // In debug builds a failed setup throws and initCompleted is never called. In release
        // builds the failure is logged and initialization still completes with OK.
        if (initResult.getStatus().isError()) {
            val code = initResult.getStatus().getStatusCode()
            reportInitFailure(code = code, caused = null)
            if (DebugUtils.isDebug()) {
                throw IllegalStateException(initResult.getStatus().getMessage())
            } else {
                initCompleted(CommonStatus.OK)
            }
            return
        }

        // Fetching credentials suspends, so the remaining work runs here and initialize returns
        // before it finishes. initCompleted is always reported as OK, whether or not the push
        // service initialized.
        launch {
            metrics = FirebaseCredentialsProvider(androidContext, graphQLClient, getLogger())
            val credentials = metrics.getCredentials()
            Log.d(TAG, "Got FirebaseCredentials ${credentials != null}")
            // The credentials may be null, and they are passed on unchanged.
            val pushServiceInitResult = client.initialize(androidContext, credentials)
            if (pushServiceInitResult.getStatus().isSucceeded()) {
                getLogger().logEvent(
                    PushServiceInitialized(
                        true,
                        null
                    )
                )
            } else {
                reportInitFailure(
                    code = pushServiceInitResult.getStatus().getStatusCode(),
                    caused = null
                )
            }
            initCompleted(CommonStatus.OK)
        }
    }

    /**
     * This returns the token on success and null on any error. Downstream, filterNotNull drops the
     * null, so a failed fetch never reaches the registrar.
     */
    suspend fun fetchToken(): String? {
        val tokenRequestResult = client.fetchToken()

        return if (tokenRequestResult.getStatus().isError()) {
            val code: StatusCode = tokenRequestResult.getStatus().getStatusCode()
            val e = tokenRequestResult.getStatus().getCause()
            Log.e(TAG, "Push token request failed $code")
            getLogger().logEvent(
                PushTokenRequested(
                    false,
                    ErrorDetails(
                        code.name,
                        code.getValue().toString(),
                        false,
                        e?.stackTraceToString(),
                        null,
                    )
                )
            )
            null
        } else {
            getLogger().logEvent(
                PushTokenRequested(
                    true,
                    null
                )
            )
            tokenRequestResult.getData()
        }
    }

    /**
     * The event carries the status code's name and numeric value, but no stack trace.
     */
    private fun reportInitFailure(code: StatusCode, caused: Throwable? = null) {
        Log.e(TAG, "Push service initialization failed $code")
        getLogger().logEvent(
            PushServiceInitialized(
                false,
                ErrorDetails(
                    code.name,
                    code.getValue().toString(),
                    false,
                    null,
                    null,
                )
            )
        )
    }

    private fun readOnboardingEnabled(): Boolean {
        return ManifestFlags.isMessagingEasyModeEnabled()
    }

    fun listenForTokenChanges(
        agent: UserAgent,
        tokenRegistrar: PushTokenRegistrar,
        permissionChecker: NotificationPermissionChecker,
        tokenChanges: Flow<Boolean>,
        consent: Flow<Boolean>,
    ) {
        Log.d(TAG, "Listen for messaging token changes?")

        // The checks run in order: the manifest flag, then client initialization, then the
        // once-only guard. The guard is set only when the first two checks pass.
        if (!firebaseEnabled) {
            Log.d(TAG, "... no. Firebase auto-onboarding disabled.")
            return
        }

        if (!client.isEnabled) {
            Log.d(TAG, "... no. Firebase did not successfully initialize.")
            return
        }

        // getAndSet is atomic, so only the first caller to flip false to true continues. The flag
        // lives in the companion object, so it covers all instances.
        if (tokenListeningStarted.getAndSet(true)) {
            Log.d(TAG, "... no. Token listening already started.")
            return
        } else {
            Log.d(TAG, "... yes. Start listening to messaging token changes.")
        }

        // Permission starts from the current system check. The token starts as null, which
        // filterNotNull drops until a real fetch succeeds.
        val permissionState = MutableStateFlow(permissionChecker.areNotificationsEnabled())
        val tokenState = MutableStateFlow<String?>(null)

        // Pushes the latest token, permission and login state to the registrar whenever any of them changes.
        launch {
            // combineTransform waits until every source has emitted at least once, and onStart
            // supplies the initial token and login state. distinctUntilChanged drops repeated
            // triples. debounce(2000) forwards a triple only after 2 s without changes. For
            // example, a new token followed 1 s later by a permission change produces a single
            // updateState call with both new values.
            combineTransform(
                tokenState
                    .onStart { emit(fetchToken()) }
                    .filterNotNull(),
                permissionState,
                UserAgentFlows.userStateChanges(agent)
                    .onStart { emit(agent.isUserLoggedIn) }
            ) { token, permissionGranted, isLoggedIn ->
                emit(Triple(token, permissionGranted, isLoggedIn))
            }.distinctUntilChanged()
                .debounce(2000L)
                .collect { (token, permissionGranted, isLoggedIn) ->
                    Log.d(
                        TAG,
                        "Token=$token, permission=$permissionGranted, isLoggedIn=$isLoggedIn"
                    )
                    tokenRegistrar.updateState(token, permissionGranted, isLoggedIn)
                }
        }

        // Refreshes token and permission each time the app comes to the foreground.
        launch {
            // Only true values trigger a refresh; false values are filtered out and ignored.
            tokenChanges.filter { it }
                .collect { onForeground ->
                    Log.d(TAG, "applicationVisibility changed onForeground=$onForeground")
                    // tokenState is a StateFlow, so an unchanged token is not re-emitted. A failed
                    // fetch sets the state to null, and filterNotNull drops it, so the last
                    // combination stays in place.
                    tokenState.emit(fetchToken())
                    // Rechecking on foreground catches permission changes made in system settings
                    // while the app was in the background.
                    permissionState.emit(permissionChecker.areNotificationsEnabled())
                }
        }

        launch {
            consent.collect { consent ->
                Log.d(TAG, "Notification consent changed: consent=$consent")
                // A consent value overwrites the permission state until the next foreground
                // refresh replaces it with the system check.
                permissionState.emit(consent)
            }
        }
    }

    companion object {
        private const val TAG = "nf_MessagingOnboardingAgent"
        /**
         * This is process-wide: once any instance starts listening, later calls on any instance
         * return early.
         */
        private val tokenListeningStarted = AtomicBoolean(false)
    }
}
