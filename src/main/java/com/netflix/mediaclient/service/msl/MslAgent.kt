/*
 * Creates the MSL client that the agent service uses and routes each authenticated request through
 * it. doInit builds the client from the device-auth agent, user agent, config agent and an
 * MslContextImpl, runs a verification pass when that build fails, and reports the outcome through
 * initCompleted. sendRequest and prepareRequest attach the client, a user credential registry,
 * request stats, the logging agent and a main-thread handler to an MSLVolleyRequest before it goes
 * to the network sender. Most internal steps pass through the static dispatch, which turns a key
 * and offset into one of eight routines, and every log tag and message comes from decodeString.
 * Each answer returns through processResponse, which records server time and then lets status
 * codes 2 and 7 schedule further update exchanges, limited by two counters and an exponential
 * backoff.
 */
package com.netflix.mediaclient.service.msl

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Handler
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusValues
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.config.ConfigAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.deviceauth.impl.DeviceAuthErrorHandler
import com.netflix.mediaclient.service.deviceauth.impl.DeviceAuthListener
import com.netflix.mediaclient.service.deviceauth.impl.DeviceAuthNotifier
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.msl.EsnMigrationFailedNoNetworkException
import com.netflix.msl.MslErrorException
import com.netflix.nfgsdk.internal.game.GameAgent
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementsRepo
import com.netflix.nfgsdk.internal.storage.cp.CpStorage
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import com.strings.decoder.DecoderState as DecodeState
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.reflect.MethodCache
import com.netflix.mediaclient.service.deviceauth.DeviceAuthManager
import com.netflix.mediaclient.service.deviceauth.client.MslRequestProcessor
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.util.StringUtils
import java.lang.reflect.Method
import android.graphics.ImageFormat
import android.util.TypedValue
import com.netflix.android.org.json.JSONObject
import com.netflix.mediaclient.service.deviceauth.callback.DeviceAuthCallback
import com.netflix.mediaclient.util.ServerClock
import com.netflix.msl.client.MslClient
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import kotlinx.coroutines.delay
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.deviceauth.client.DeviceAuthClient
import com.netflix.mediaclient.service.logging.LoggingComponent
import com.netflix.mediaclient.util.network.ExponentialBackoff
import com.netflix.msl.MslException
import kotlin.Lazy
import android.os.Looper
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.DefaultClLogger
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.deviceauth.crypto.DeviceAuthCrypto
import com.netflix.mediaclient.service.network.DataRequestSender
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.PlatformClientContext



/**
 * Agent that creates and holds the MSL client.
 */
class MslAgent : ServiceAgent, DeviceAuthListener, MslClientProvider, MslRequestProcessor, MslNameProvider, DeviceAuthCallback, MslErrorHandler, DeviceAuthClient {

    /**
     * Assigned only by createMslClientImpl after a successful build. Until then prepareRequest,
     * isKnown, submit, verify and checkMslClient throw UninitializedPropertyAccessException when
     * they touch it. sendRequest and processPayload catch that exception and give up on the
     * request instead.
     */
    private lateinit var mslClient: MslClient

    /**
     * Assigned in createMslClientImpl before the client factory runs, so it can exist even when
     * the build then fails. getIdentity checks isInitialized before it reads the ESN from it.
     */
    private lateinit var mslContext: com.netflix.msl.client.a.setIsValid

    /**
     * Built from the same crypto the agent signs with. It turns MSL errors and other throwables
     * into Status values for verifyMslClient and handleMslError, and createMslClientImpl also
     * hands it into the MslContextImpl.
     */
    private val errorHandler: DeviceAuthErrorHandler

    /**
     * Bound to the main looper and handed to every request in sendRequest, so anything a request
     * posts through it runs on the main thread, whichever thread sent the request.
     */
    private val handler: Handler

    /**
     * Filled by lookUpLogging on first access. Kotlin's lazy defaults to synchronized
     * initialization, so concurrent first reads still run the lookup once.
     */
    private val loggingAgentLazy: Lazy<LoggingAgent>

    /**
     * Filled by lookUpUserAgent, which finds the agent by a decoded name. The dispatcher's
     * user-agent routine, which credentialStore, sendRequest and applyUserCredentials reach
     * through the same key and offset, reads this lazy.
     */
    private val userAgentLazy: Lazy<UserAgent>

    /**
     * Filled by gameAgentOf. getGameAgent reads it to supply the session id that every reported
     * initialization or verification error carries.
     */
    private val gameAgentLazy: Lazy<GameAgent>

    /**
     * Used directly by computeHmac and also passed into errorHandler.
     */
    private val crypto: DeviceAuthCrypto

    /**
     * One instance per agent. sendRequest hands this same object to every request through
     * serviceConfig, so its counts accumulate across requests rather than per request.
     */
    private val requestStats = MslServiceConfig()

    /**
     * The agent as NetflixPlatformFactory makes it (no fragment holds the constructor): the
     * device's crypto it signs with, and the agents it waits for. The agents it uses are looked up
     * on first use.
     */
    constructor(context: PlatformClientContext, crypto: DeviceAuthCrypto, dependencies: List<String>) :
        super(context, dependencies, DefaultClLogger()) {
        this.crypto = crypto
        errorHandler = DeviceAuthErrorHandler(crypto)
        // Always the main looper, regardless of the thread that constructs the agent.
        handler = Handler(Looper.getMainLooper())
        // The lookups run on first access, not here, so constructing the agent does not require
        // the other agents to be resolvable yet.
        loggingAgentLazy = lazy { lookUpLogging(this) }
        userAgentLazy = lazy { lookUpUserAgent(this) }
        gameAgentLazy = lazy { gameAgentOf(this) }
        deviceAuthAgentLazy = lazy { lookUpDeviceAuthAgent(this) }
        // getMslName returns this value and sessionInfo prints it. agentName returns a constant
        // that differs from it in case, so the two names are not interchangeable.
        metricsName = "MslAgent"
        // Goes through runUpdateSafely, so an exception from an update is logged rather than
        // escaping to whatever runs this runnable. The dispatcher's collector routine hands out
        // this same instance.
        collectorRunnable = Runnable { runUpdateSafely(this) }
        // A fresh backoff per agent. The validator object reads canRetry and nextDelayMs from it,
        // so no two agents share retry state.
        backoff = defaultBackoffConfig()
    }

    /**
     * Readies an MSL request for the network agent's queue: the user it goes out for, and the
     * client that carries it.
     */
    fun prepareRequest(request: MSLVolleyRequest<*>) {
        // Credentials come first because applyUserCredentials may rewrite headers and sets the
        // registry. setMslClient then needs mslClient initialized, or the property access throws.
        applyUserCredentials(request)
        request.setMslClient(mslClient)
    }

    /** The name the user manager and the websocket agent look the MSL agent up by. */
    override fun agentName(): String = "MSLAgent"

    /** A profile's requests go out only while the MSL client knows the profile. */
    fun isProfileValid(profileId: String): Boolean = isKnown(profileId)

    /**
     * Does the same check as isProfileValid but accepts null, which isKnown answers with false
     * without touching the client.
     */
    fun isUserKnown(userId: String?): Boolean = isKnown(userId)

    /** A fresh id for a request that names itself, such as the websocket token's. */
    fun getRequestId(): String = java.util.UUID.randomUUID().toString()

    /** The HMAC of data under the device's key. */
    fun computeHmac(data: ByteArray): ByteArray = crypto.computeHmac(data)

    /**
     * Returns null when the handler has no status for the error. verifyMslClient treats that null
     * like success and signals that MSL is ready.
     */
    private fun statusForMslError(error: MslErrorException): Status? = errorHandler.statusForMslError(error)

    /**
     * Used only by handleMslError, which requires a non-null result.
     */
    private fun toStatus(error: MslErrorException): Status? = errorHandler.toStatus(error)

    /** Reports a failed step of the MSL client to the client log, under the game session. */
    private fun reportStatus(status: Status, sessionId: String?, error: Throwable) {
        // Builds an ErrorOccurred event of type drm. Its details carry the status code's enum
        // name, the code's numeric value as text and the full stack trace of the error, next to
        // the session id or whatever string the caller passes in its place, and the game SDK type.
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.drm,
                null,
                ErrorDetails(
                    status.getStatusCode().name,
                    status.getStatusCode().getValue().toString(),
                    false,
                    Log.getStackTraceString(error),
                    null
                ),
                sessionId,
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
    }

    /**
     * Passes description where reportStatus expects a session id. processPayload's failures are
     * therefore logged under the agent name and ESN instead of under the game session.
     */
    private fun reportFailure(status: Status, description: String, error: Throwable) {
        reportStatus(status, description, error)
    }

    /** A second try after the client's creation failed: the check that ensures a client. */
    private fun fallbackInit(): Status = ensureMslClient() ?: StatusValues.INIT_FAILED

    private fun serviceConfig(): MslServiceConfig = requestStats

    /**
     * Returns the same object as getLoggingAgent. sendRequest gives it to each request.
     */
    private fun loggingAgent(): LoggingAgent = getLoggingAgent()

    /** Hands a request to the network agent's queue. */
    private fun enqueue(request: MSLVolleyRequest<*>) {
        // Asks the provider for a DataRequestSender on every call. When none is registered, the ?.
        // call does nothing, so the request is dropped without an error even though sendRequest
        // has already counted it.
        getAgentProvider().getAgent(DataRequestSender::class.java)?.sendDataRequest(request)
    }

    /** The device the client speaks for, or null before a client was set up. */
    private fun getIdentity(): String? =
        if (::mslContext.isInitialized) runCatching { mslContext.getEsn() }.getOrNull() else null

    /**
     * An anonymous object whose describe joins the agent name with the current ESN. For example,
     * it gives "MslAgent esn=null" before any client context exists or when reading the ESN
     * throws.
     */
    private fun sessionInfo() = object {
        fun describe(): String = "$metricsName esn=${getIdentity()}"
    }

    /** What the agent takes from each answer: the server's time, then what its code asks for. */
    private fun processResponse(json: JSONObject, elapsed: Long, immediate: Boolean) {
        // Server time is recorded before the status code is handled, so the clock is updated even
        // when handleResponse starts a retry or throws.
        updateServerTime(json, elapsed)
        // The immediate flag travels unchanged into the code handlers, where it chooses between a
        // synchronous update and a scheduled one.
        handleResponse(json, immediate)
    }

    /** Code 7 asks for the request to be sent again. */
    private fun handleStatusCode7(json: JSONObject, immediate: Boolean): Boolean = handleRetry(json, immediate)

    /**
     * Code 2 goes to CompositeMetrics(Boolean), which asks putMetric to run or schedule an update
     * exchange within the attempt limit and the backoff.
     */
    private fun handleStatusCode2(immediate: Boolean): Boolean = CompositeMetrics(immediate)

    private fun handleStatusCode13(): Boolean = throw notInSource("handleStatusCode13")

    private fun shouldSkip(json: JSONObject, flag: Boolean): Boolean = throw notInSource("shouldSkip")

    private fun applyValue(json: JSONObject, value: Long): Unit = throw notInSource("applyValue")

    /**
     * Reads a boolean preference through the agent's context and falls back to defaultValue when
     * the key is unset.
     */
    private fun readFlag(key: String, defaultValue: Boolean): Boolean =
        PreferenceUtils.getBooleanPref(getContext(), key, defaultValue)

    private fun getConfigAgent(): ConfigAgent {
        val counter = branchCounterNext + 39
        branchCounter = counter % 128
        if (counter % 2 == 0) {
            getAgentProvider().getAgent(ConfigAgent::class.java) as ConfigAgent
            throw NullPointerException()
        }
        // Looks the agent up on every call rather than caching it. The cast to a non-null
        // ConfigAgent throws if the provider has none.
        return getAgentProvider().getAgent(ConfigAgent::class.java) as ConfigAgent
    }

    private fun getGameAgent(): GameAgent {
        branchCounter = (branchCounterNext + 59) % 128
        // The first read runs gameAgentOf. Later reads return the same GameAgent.
        val value = gameAgentLazy.value
        val counter = branchCounter + 19
        branchCounterNext = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    private fun getDeviceAuthAgent(): DeviceAuthAgent? {
        val args = arrayOf<Any?>(this)
        val opaque1 = AchievementsRepo.Seed.next()
        val opaque2 = AchievementsRepo.Seed.next()
        val opaque3 = AchievementsRepo.Seed.next()
        // createMslClientImpl uses the same key and offset to fetch the device-auth agent. The
        // four Seed values enter only the selector arithmetic inside dispatch.
        return dispatch(-1604182589, AchievementsRepo.Seed.next(), 1604182591, opaque3, opaque1, opaque2, args) as DeviceAuthAgent?
    }

    private fun getLoggingAgent(): LoggingAgent {
        val counter = branchCounterNext + 39
        branchCounter = counter % 128
        if (counter % 2 == 0) {
            val value = loggingAgentLazy.value
            val trap = 34 / 0
            return value
        }
        // The first read runs lookUpLogging through the lazy.
        return loggingAgentLazy.value
    }

    private fun ensureMslClient(): Status? {
        val args = arrayOf<Any?>(this)
        val opaque1 = AchievementsRepo.Seed.next()
        val opaque2 = AchievementsRepo.Seed.next()
        val opaque3 = AchievementsRepo.Seed.next()
        // Reaches the routine in dispatch's else branch, which runs verifyMslClient. fallbackInit
        // turns a null result into INIT_FAILED.
        return dispatch(-1014983472, AchievementsRepo.Seed.next(), 1014983472, opaque3, opaque1, opaque2, args) as Status?
    }

    private fun createMslClient(): Status? {
        val args = arrayOf<Any?>(this)
        val opaque1 = AchievementsRepo.Seed.next()
        val opaque2 = AchievementsRepo.Seed.next()
        val opaque3 = AchievementsRepo.Seed.next()
        // doInit passes this same key and offset straight to dispatch to build the client, so both
        // calls run createMslClientImpl.
        return dispatch(-123526963, AchievementsRepo.Seed.next(), 123526964, opaque3, opaque1, opaque2, args) as Status?
    }

    /**
     * Has two outcomes. An enabled client gets an immediate update exchange through the dispatcher
     * on the calling thread. Otherwise clientTask is launched in a coroutine, and this method
     * returns without waiting for it.
     */
    private fun checkMslClient() {
        if (!this::mslClient.isInitialized) {
            branchCounter = (branchCounterNext + 31) % 128
        }
        // Reads isEnabled without a guard. A client that was never built therefore throws
        // UninitializedPropertyAccessException here, and verifyMslClient's general catch turns
        // that into a status.
        if (mslClient.isEnabled()) {
            branchCounter = (branchCounterNext + 109) % 128
            val tagLength = 11 - MotionEvent.axisFromString("")
            val tagKey = Color.argb(0, 0, 0, 0).toChar()
            val tagStart = View.resolveSize(0, 0) + 8
            val tagOut = arrayOfNulls<Any>(1)
            decode(tagLength, tagKey, tagStart, tagOut)
            val tag = (tagOut[0] as String).intern()
            val msgLength = (ViewConfiguration.getTapTimeout() shr 16) + 50
            val msgKey = (ExpandableListView.getPackedPositionChild(0L) + 60744).toChar()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val msgStart = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 729
            val msgOut = arrayOfNulls<Any>(1)
            decode(msgLength, msgKey, msgStart, msgOut)
            Log.info(tag, (msgOut[0] as String).intern())
            val updateArgs = arrayOf<Any?>(this, java.lang.Boolean.TRUE)
            val opaque1 = AchievementsRepo.Seed.next()
            val opaque2 = AchievementsRepo.Seed.next()
            val opaque3 = AchievementsRepo.Seed.next()
            // Uses the same key and offset as runUpdate, with TRUE as the flag. The exchange and
            // any response handling it triggers finish before checkMslClient returns.
            dispatch(1583622946, AchievementsRepo.Seed.next(), -1583622941, opaque3, opaque1, opaque2, updateArgs)
            return
        }
        val tagLength = 12 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val tagKey = (-1 - android.os.Process.getGidForName("")).toChar()
        val maxVolume = AudioTrack.getMaxVolume()
        val tagStart = 9 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val tagOut = arrayOfNulls<Any>(1)
        decode(tagLength, tagKey, tagStart, tagOut)
        val tag = (tagOut[0] as String).intern()
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val msgLength = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 53
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val msgKey = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar()
        val msgStart = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 780
        val msgOut = arrayOfNulls<Any>(1)
        decode(msgLength, msgKey, msgStart, msgOut)
        Log.info(tag, (msgOut[0] as String).intern())
        // Runs clientTask asynchronously. verifyMslClient then reports success without knowing how
        // the task ends.
        launch {
            clientTask(this@MslAgent)
        }
    }

    /**
     * Runs checkMslClient and maps every outcome to a Status. Success, and an MSL error that the
     * handler has no status for, both signal MSL readiness and return OK. An MSL error with a
     * status, or any other throwable, is logged, reported under the game session and returned.
     */
    private fun verifyMslClient(): Status {
        branchCounterNext = (branchCounter + 29) % 128
        try {
            checkMslClient()
        } catch (e: MslErrorException) {
            val tagLength = 12 - (ViewConfiguration.getScrollBarSize() shr 8)
            val tagKey = (-1 - MotionEvent.axisFromString("")).toChar()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val tagStart = 7 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
            val tagOut = arrayOfNulls<Any>(1)
            decode(tagLength, tagKey, tagStart, tagOut)
            val tag = (tagOut[0] as String).intern()
            val msgLength = TextUtils.indexOf("", '0') + 33
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val msgKey = (33405 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
            val msgStart = ExpandableListView.getPackedPositionType(0L) + 227
            val msgOut = arrayOfNulls<Any>(1)
            decode(msgLength, msgKey, msgStart, msgOut)
            Log.info(tag, e, (msgOut[0] as String).intern())
            val status = statusForMslError(e)
            if (status != null) {
                // Reported under the current game session, the same way as the other failure
                // paths.
                reportStatus(status, getGameAgent().getSessionId(), e)
                val reportTagLength = (android.os.Process.myPid() shr 22) + 12
                val reportTagKey = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                val reportTagStart = 8 - TextUtils.getOffsetBefore("", 0)
                val reportTagOut = arrayOfNulls<Any>(1)
                decode(reportTagLength, reportTagKey, reportTagStart, reportTagOut)
                val reportTag = (reportTagOut[0] as String).intern()
                val reportMsgLength = 24 - Gravity.getAbsoluteGravity(0, 0)
                val reportMsgKey = (12573 - AndroidCharacter.getMirror('0').code).toChar()
                val reportMsgStart = 259 - Color.blue(0)
                val reportMsgOut = arrayOfNulls<Any>(1)
                decode(reportMsgLength, reportMsgKey, reportMsgStart, reportMsgOut)
                Log.info(reportTag, (reportMsgOut[0] as String).intern())
                return status
            }
            // An MSL error without a mapped status is treated like success: readiness is signalled
            // and OK returned.
            DeviceAuthNotifier.DEFAULT.notifyMslReady(getContext())
            return StatusValues.OK
        } catch (e: Throwable) {
            // The catch-all also receives the UninitializedPropertyAccessException from a client
            // that was never built. After a failed build, fallbackInit therefore returns whatever
            // status the handler gives for that exception.
            val status = errorHandler.toStatus(e)
            val tagLength = KeyEvent.getDeadChar(0, 0) + 12
            val tagKey = (AndroidCharacter.getMirror('0').code - 48).toChar()
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val tagStart = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 8
            val tagOut = arrayOfNulls<Any>(1)
            decode(tagLength, tagKey, tagStart, tagOut)
            val tag = (tagOut[0] as String).intern()
            val code = status.getStatusCode()
            val builder = StringBuilder(45)
            val msgLength = (android.os.Process.myTid() shr 22) + 29
            val minVolume = AudioTrack.getMinVolume()
            val msgKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
            val msgStart = Drawable.resolveOpacity(0, 0) + 283
            val msgOut = arrayOfNulls<Any>(1)
            decode(msgLength, msgKey, msgStart, msgOut)
            // The error log ends with the status code appended after the decoded text, so the log
            // line and the reported event carry the same code.
            Log.error(tag, e, builder.append((msgOut[0] as String).intern()).append(code).toString())
            reportStatus(status, getGameAgent().getSessionId(), e)
            return status
        }
        branchCounterNext = (branchCounter + 89) % 128
        // Readiness is signalled only after checkMslClient returns normally, which includes the
        // case where it merely launched the client task.
        DeviceAuthNotifier.DEFAULT.notifyMslReady(getContext())
        return StatusValues.OK
    }

    /**
     * Holds the dispatcher, the string decoder and the routines that dispatch selects. These
     * routines receive the agent as args[0] because they have no instance of their own.
     */
    companion object {
        private var branchCounter = 1
        private var decoderCounter = 1
        private lateinit var decoderTable: CharArray
        private var decoderKey = 0L
        private var branchCounterNext = 0
        private var decoderSeed = 0

        /**
         * Logs one decoded line and always returns true.
         */
        private fun logAndConfirm(): Boolean {
            branchCounter = (branchCounterNext + 5) % 128
            val maxVolume = AudioTrack.getMaxVolume()
            val tagLength = 13 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val tagKey = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val tagStart = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 7
            val tagOut = arrayOfNulls<Any>(1)
            decode(tagLength, tagKey, tagStart, tagOut)
            val tag = (tagOut[0] as String).intern()
            val length = PointF.length(0.0f, 0.0f)
            val msgLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 30
            val msgKey = ExpandableListView.getPackedPositionType(0L).toChar()
            val msgStart = TextUtils.lastIndexOf("", '0', 0, 0) + 1990
            val msgOut = arrayOfNulls<Any>(1)
            decode(msgLength, msgKey, msgStart, msgOut)
            Log.info(tag, (msgOut[0] as String).intern())
            branchCounterNext = (branchCounter + 39) % 128
            return true
        }

        /**
         * Routes to the static implementation selected by the mixed key and offset.
         */
        @JvmStatic
        fun dispatch(key: Int, opaque4: Int, offset: Int, opaque3: Int, opaque1: Int, opaque2: Int, args: Array<Any?>): Any? {
            // The selector is built only from Int arithmetic on the seven arguments, and that
            // arithmetic wraps on overflow. Callers use one fixed key and offset pair for each
            // routine, while the Seed, KeySource or Tokens values vary from call to call.
            val notOffset = offset.inv()
            val notOffsetNorOpaque = (notOffset or opaque1).inv()
            val notKey = key.inv()
            val notOpaque1 = opaque1.inv()
            val notOpaqueOrOffset = notOpaque1 or offset
            val leftTerm = (notKey or offset).inv() or notOffsetNorOpaque or notOpaqueOrOffset.inv()
            val notOffsetOrKey = notOffset or key
            val middleTerm = notOffsetNorOpaque or notOffsetOrKey.inv()
            val rightTerm = (opaque1 or notOffsetOrKey).inv() or (notOffset or notKey or notOpaque1).inv() or
                    (notOpaqueOrOffset or key).inv()
            // sum mixes every integer argument except opaque1, and linear adds the bitwise terms.
            // Squaring sum and linear makes the final selector nonlinear, still within 32-bit
            // wrapping arithmetic.
            val sum = offset + key + opaque2 + -1254723898 * opaque3 + -1667789834 * opaque4
            val sumSquared = sum * sum
            val linear = offset * -402395399 - 1316031342 + key * -402392591 + leftTerm * -936 + middleTerm * 1872 +
                    rightTerm * 936 + opaque2 * -402393527 + opaque3 * -1219896714 + opaque4 * -610841306 +
                    sumSquared * -825819136
            // Values 1 to 7 choose a routine. Every other value, including 0 and negatives, falls
            // to ensureMslClientImpl, so a pair that does not produce 1 to 7 runs the client check
            // without any error.
            return when (-534547663 * offset + 1379663872 + -481802647 * key + -17581672 * leftTerm +
                    35163344 * middleTerm + 17581672 * rightTerm + -499384320 * opaque2 + -1033371648 * opaque3 +
                    -106430464 * opaque4 + 1552875520 * sumSquared + linear * linear * -1063190528) {
                1 -> createMslClientImpl(args)
                2 -> deviceAuthAgentImpl(args)
                3 -> dispatchCase3(args)
                4 -> userAgentImpl(args)
                5 -> updateClientImpl(args)
                6 -> dispatchCase6(args)
                7 -> dispatchCase7(args)
                else -> ensureMslClientImpl(args)
            }
        }

        /** decodeString and dispatch under the names the putMetric fragments call them by. */
        private fun a(length: Int, key: Char, offset: Int, result: Array<Any?>) = decodeString(length, key, offset, result)

        /**
         * Takes the same arguments and gives the same result as dispatch. putMetric uses it for
         * its synchronous update.
         */
        private fun diff(key: Int, opaque4: Int, offset: Int, opaque3: Int, opaque1: Int, opaque2: Int, args: Array<Any?>): Any? =
            dispatch(key, opaque4, offset, opaque3, opaque1, opaque2, args)

        /** decodeString under the name the first fragment calls it by. */
        private fun decode(length: Int, key: Char, offset: Int, result: Array<Any?>) {
            decodeString(length, key, offset, result)
        }

        /**
         * Serializes the JSON text as UTF-8. executeRequest returns these bytes as the answer
         * payload.
         */
        private fun toBytes(json: JSONObject): ByteArray = json.toString().toByteArray(Charsets.UTF_8)

        private fun clientTask(agent: MslAgent) {
            createTask(agent)?.run()
        }

        private fun performRetry(agent: MslAgent) {
            // Goes through runUpdateSafely, so a retry that handleRetry scheduled logs its failure
            // rather than failing the coroutine.
            runUpdateSafely(agent)
        }

        /**
         * The routines dispatch picks (case numbers follow from each key and offset pair): case 2
         * the device-auth agent, 4 the user agent, 5 an update (an exchange with no payload), 6
         * the collector's task, 7 a request, 0 the check that ensures a client, 3 the routine
         * that applies a flag, which no fragment holds.
         */
        private fun deviceAuthAgentImpl(args: Array<Any?>): Any? = getDeviceAuthAgent(args)

        /**
         * Returns the lazily resolved user agent of the agent in args[0].
         */
        private fun userAgentImpl(args: Array<Any?>): Any? = getUserAgent(args)

        /**
         * Expects args as (agent, flag). It sends an exchange that has no target and no payload.
         */
        private fun updateClientImpl(args: Array<Any?>): Any? = executeWithoutPayload(args)

        /**
         * Expects (agent, response JSON, flag), packed in that order the same way applyFlag packs
         * them.
         */
        private fun dispatchCase3(args: Array<Any?>): Any? = CompositeMetrics(args)

        /**
         * Checks the response for a decoded key, takes the nested object under a second key and
         * runs handleResponse on it. A true result returns null. A false one logs the nested
         * object and throws MslException with a formatted message, so a code that the nested
         * answer leaves unhandled surfaces as an exception.
         */
        private fun CompositeMetrics(os: Array<Any?>): Any? {
            val metric = os[0] as MslAgent
            val response = os[1] as JSONObject
            val sync = os[2] as Boolean
            val counter = stateCounter + 1
            latestIndex = counter % 128
            if ((if (counter % 2 != 0) 0 else 1) != 1) {
                val keyLength = 2 % ExpandableListView.getPackedPositionChild(0L)
                val keySeed = ((android.os.Process.getThreadPriority(1) - 0) % 20).toChar()
                val keyOffset = 467 / ExpandableListView.getPackedPositionChild(1L)
                val keyOut = arrayOfNulls<Any>(1)
                a(keyLength, keySeed, keyOffset, keyOut)
                if (!response.toString((keyOut[0] as String).intern())) {
                    return null
                }
            } else {
                val keyLength = 4 - ExpandableListView.getPackedPositionChild(0L)
                val keySeed = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                val keyOffset = ExpandableListView.getPackedPositionChild(0L) + 1060
                val keyOut = arrayOfNulls<Any>(1)
                a(keyLength, keySeed, keyOffset, keyOut)
                // A response without the key returns null, and nothing is logged or thrown.
                if (!response.toString((keyOut[0] as String).intern())) {
                    return null
                }
            }
            val bodyLength = Color.argb(0, 0, 0, 0) + 5
            val bodySeed = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
            val minVolume = AudioTrack.getMinVolume()
            val bodyOffset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1059
            val bodyOut = arrayOfNulls<Any>(1)
            a(bodyLength, bodySeed, bodyOffset, bodyOut)
            // The !! turns a null nested object into a NullPointerException before handleResponse
            // runs.
            val body = response.set((bodyOut[0] as String).intern())!!
            // handleResponse on the nested object decides the outcome. It returns true only for
            // codes that it acted on.
            if (metric.CompositeMetrics(body, sync)) {
                val counter2 = latestIndex + 63
                stateCounter = counter2 % 128
                if ((if (counter2 % 2 == 0) 1 else 0) != 1) {
                    return null
                }
                val unused = 2 / 0
                return null
            }
            val tagLength = 11 - TextUtils.lastIndexOf("", '0', 0, 0)
            val tagSeed = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
            val tagOffset = TextUtils.getCapsMode("", 0, 0) + 8
            val tagOut = arrayOfNulls<Any>(1)
            a(tagLength, tagSeed, tagOffset, tagOut)
            val tag = (tagOut[0] as String).intern()
            val logLength = View.MeasureSpec.getMode(0) + 35
            val logSeed = (21647 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val logOffset = 1437 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            val logOut = arrayOfNulls<Any>(1)
            a(logLength, logSeed, logOffset, logOut)
            Log.set(tag, (logOut[0] as String).intern(), body)
            val error = com.netflix.msl.equals.getMetric
            val formatLength = 40 - View.resolveSize(0, 0)
            val formatSeed = Color.blue(0).toChar()
            val formatOffset = (android.os.Process.myPid() shr 22) + 1472
            val formatOut = arrayOfNulls<Any>(1)
            a(formatLength, formatSeed, formatOffset, formatOut)
            val message = String.format((formatOut[0] as String).intern(), body)
            // The exception leaves through dispatch to whoever packed the arguments, such as
            // applyFlag's caller.
            throw MslException(error, message)
        }

        /**
         * Returns the agent's collectorRunnable, the single instance built in the constructor.
         */
        private fun dispatchCase6(args: Array<Any?>): Any? = collectorRunnableOf(args)

        /**
         * Expects (agent, target, payload, flag). transform and executeWithoutPayload pack them in
         * that order.
         */
        private fun dispatchCase7(args: Array<Any?>): Any? = executeRequest(args)

        /**
         * Casts args[0] to the agent and returns verifyMslClient's Status, which dispatch passes
         * back to ensureMslClient.
         */
        private fun ensureMslClientImpl(args: Array<Any?>): Any? = (args[0] as MslAgent).verifyMslClient()

        /** A routine the agent's fragments call that none of them holds. */
        private fun notInSource(name: String) = IllegalStateException("MslAgent.$name is not in this source")

        private fun gameAgentOf(agent: MslAgent): GameAgent {
            val counter = branchCounter + 103
            branchCounterNext = counter % 128
            val parity = counter % 2
            // A provider without a GameAgent makes this non-null cast throw. Through the lazy, the
            // lookup happens on first use only.
            val gameAgent = agent.getAgentProvider().getAgent(GameAgent::class.java) as GameAgent
            if (parity != 0) {
                val trap = 63 / 0
            }
            return gameAgent
        }

        /**
         * Builds the client in a fixed order. The device-auth agent goes into MslConfig, then the
         * user agent, config agent, error handler and app info go into MslContextImpl, which is
         * stored before the factory runs. No network during ESN migration gives
         * ESN_MIGRATION_NO_NETWORK, and any other failure gives INIT_FAILED. Both failures are
         * logged, reported under the game session and leave mslClient unset.
         */
        private fun createMslClientImpl(args: Array<Any?>): Any? {
            val agent = args[0] as MslAgent
            val deviceAuthArgs = arrayOf<Any?>(agent)
            val opaque1 = AchievementsRepo.Seed.next()
            val opaque2 = AchievementsRepo.Seed.next()
            val opaque3 = AchievementsRepo.Seed.next()
            // Uses the same pair as getDeviceAuthAgent. The result may be null and goes into
            // MslConfig unchanged.
            val deviceAuthAgent = dispatch(-1604182589, AchievementsRepo.Seed.next(), 1604182591, opaque3, opaque1,
                    opaque2, deviceAuthArgs) as DeviceAuthAgent?
            val config = MslConfig(deviceAuthAgent)
            val userAgentArgs = arrayOf<Any?>(agent)
            val context = agent.getContext()
            val opaque4 = AchievementsRepo.Seed.next()
            val opaque5 = AchievementsRepo.Seed.next()
            val opaque6 = AchievementsRepo.Seed.next()
            // Uses the same pair that credentialStore, sendRequest and applyUserCredentials use to
            // reach the user agent.
            val userAgent = dispatch(957231643, AchievementsRepo.Seed.next(), -957231639, opaque6, opaque4, opaque5,
                    userAgentArgs) as UserAgent?
            val configAgent = agent.getConfigAgent()
            val errorHandler = agent.errorHandler
            val appInfo = agent.getAgentProvider().getAppInfo()
            val mslContext = MslContextImpl(context, userAgent, configAgent, errorHandler, appInfo)
            // Stored before the factory call, so getIdentity can read the ESN even when the build
            // below fails.
            agent.mslContext = mslContext
            val client = try {
                // The factory reads both the config and the context. Whatever it throws is sorted
                // by the two catches below.
                com.netflix.msl.client.hashCode.diff(config, mslContext)
            } catch (e: EsnMigrationFailedNoNetworkException) {
                val tagLength = TextUtils.indexOf("", "", 0, 0) + 12
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val tagKey = (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
                val tagStart = 8 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val tagOut = arrayOfNulls<Any>(1)
                decode(tagLength, tagKey, tagStart, tagOut)
                val tag = (tagOut[0] as String).intern()
                val msgLength = 82 - ExpandableListView.getPackedPositionGroup(0L)
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val msgKey = (53153 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                val msgStart = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 121
                val msgOut = arrayOfNulls<Any>(1)
                decode(msgLength, msgKey, msgStart, msgOut)
                Log.error(tag, e, (msgOut[0] as String).intern())
                val noNetwork = StatusValues.ESN_MIGRATION_NO_NETWORK
                agent.reportStatus(noNetwork, agent.getGameAgent().getSessionId(), e)
                // This return leaves the whole function from inside the try expression, so the
                // assignment and CpStorage.sync below never run.
                return noNetwork
            } catch (e: Throwable) {
                val length = PointF.length(0.0f, 0.0f)
                val tagLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 12
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val tagKey = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar()
                val tagStart = 8 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val tagOut = arrayOfNulls<Any>(1)
                decode(tagLength, tagKey, tagStart, tagOut)
                val tag = (tagOut[0] as String).intern()
                val msgLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 24
                val msgKey = (-16776791 - Color.rgb(0, 0, 0)).toChar()
                val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
                val msgStart = (if (globalActionKeyTimeout1 < 0L) -1 else if (globalActionKeyTimeout1 == 0L) 0 else 1) + 202
                val msgOut = arrayOfNulls<Any>(1)
                decode(msgLength, msgKey, msgStart, msgOut)
                Log.error(tag, e, (msgOut[0] as String).intern())
                val initFailed = StatusValues.INIT_FAILED
                agent.reportStatus(initFailed, agent.getGameAgent().getSessionId(), e)
                return initFailed
            }
            branchCounterNext = (branchCounter + 107) % 128
            // The only place mslClient is assigned, and it is reached only after the factory
            // returned without throwing.
            agent.mslClient = client!!
            // Runs only on the success path, after the client is stored.
            CpStorage.sync()
            val ok = StatusValues.OK
            val counter = branchCounter + 37
            branchCounterNext = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return ok
        }
    // Running counters mixed into the string decoder and branch checks.
    private var lastCounter: Int = 0
    private var nextCounter: Int = 1
    private var resetCounter: Int = 1
    /**
     * decodeString reads it at offset plus index, so every caller's offset plus length must stay
     * within its bounds. Reading it before it is set throws.
     */
    private lateinit var charTable: CharArray
    /**
     * Passed to the mixing helper for every character. decodeString reads it but never changes it.
     */
    private var decodeKey: Long = 0
    private var stateCounter: Int = 0

    /**
     * Performs one MSL exchange. It takes the client's JSON, sends it with attach when the target
     * is empty or with merge to the named target otherwise, and times the call with Clock.now. It
     * then logs the request, the duration and the answer, serializes the answer and lets
     * processResponse act on it, with the flag as the immediate switch.
     */
    private fun executeRequest(args: Array<Any?>): Any? {
      val agent = args[0] as MslAgent
      val target = args[1] as String?
      val payload = args[2] as ByteArray?
      val flag = args[3] as Boolean
      val tagLength = SystemClock.elapsedRealtimeNanos().compareTo(0L) + 11
      val tagKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
      val tagOffset = Color.blue(0) + 8
      val tagOut = arrayOfNulls<Any>(1)
      decodeString(tagLength, tagKey, tagOffset, tagOut)
      val tag = (tagOut[0] as String).intern()
      val startLength = (ViewConfiguration.getScrollBarSize() shr 8) + 23
      val startKey = (8859 - TextUtils.getTrimmedLength("")).toChar()
      val startOffset = ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 868
      val startOut = arrayOfNulls<Any>(1)
      decodeString(startLength, startKey, startOffset, startOut)
      Log.d(tag, (startOut[0] as String).intern())
      if (!agent::mslClient.isInitialized) {
        resetCounter = (stateCounter + 89) % 128
      }
      // The request body is the JSON the client itself produces. The !! makes a null body throw
      // before anything is sent.
      val requestJson = agent.mslClient.toJson()!!
      val sendBuilder = StringBuilder(78)
      val sendLength = SystemClock.elapsedRealtimeNanos().compareTo(0L) + 34
      val sendKey = (TextUtils.lastIndexOf("", '0', 0) + 13327).toChar()
      val sendOffset = KeyEvent.keyCodeFromString("") + 892
      val sendOut = arrayOfNulls<Any>(1)
      decodeString(sendLength, sendKey, sendOffset, sendOut)
      val sendMessage = sendBuilder.append((sendOut[0] as String).intern()).append(target)
      val bodyLength = 11 - View.combineMeasuredStates(0, 0)
      val bodyKey = Gravity.getAbsoluteGravity(0, 0).toChar()
      val bodyOffset = 927 - TextUtils.getOffsetBefore("", 0)
      val bodyOut = arrayOfNulls<Any>(1)
      decodeString(bodyLength, bodyKey, bodyOffset, bodyOut)
      Log.d(tag, sendMessage.append((bodyOut[0] as String).intern()).append(requestJson).toString())
      val startTime = Clock.now()
      val responseJson: com.netflix.android.org.json.JSONObject
      // An empty target selects attach. Any other target is passed by name to merge.
      // executeWithoutPayload always supplies a null target.
      if (StringUtils.isEmpty(target)) {
        val branch = resetCounter + 37
        stateCounter = branch % 128
        if (branch % 2 != 0) {
          val trap = 53 / 0
        }
        responseJson = agent.mslClient.attach(requestJson, emptyList())!!
      } else {
        responseJson = agent.mslClient.merge(target, requestJson, emptyList())!!
      }
      // The round-trip duration of the exchange alone. updateServerTime later adds half of it to
      // the server's time.
      val elapsed = Clock.now() - startTime
      val timeBuilder = StringBuilder(47)
      val timeLength = SystemClock.elapsedRealtime().compareTo(0L) + 23
      val timeKey = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
      val timeOffset = (KeyEvent.getMaxKeyCode() shr 16) + 938
      val timeOut = arrayOfNulls<Any>(1)
      decodeString(timeLength, timeKey, timeOffset, timeOut)
      val timeMessage = timeBuilder.append((timeOut[0] as String).intern()).append(elapsed)
      val unitLength = 3 - Color.blue(0)
      val unitKey = (26707 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar()
      val unitOffset = View.resolveSizeAndState(0, 0, 0) + 962
      val unitOut = arrayOfNulls<Any>(1)
      decodeString(unitLength, unitKey, unitOffset, unitOut)
      Log.d(tag, timeMessage.append((unitOut[0] as String).intern()).toString())
      val responseBuilder = StringBuilder(65)
      val responseLength = 49 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
      val responseKey = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
      val responseOffset = TextUtils.indexOf("", "", 0) + 965
      val responseOut = arrayOfNulls<Any>(1)
      decodeString(responseLength, responseKey, responseOffset, responseOut)
      Log.i(tag, responseBuilder.append((responseOut[0] as String).intern()).append(responseJson).toString())
      // The bytes are produced before processResponse runs, and processResponse may start further
      // exchanges or throw. If it throws, the caller never receives these bytes.
      val responseBytes = toBytes(responseJson)
      agent.processResponse(responseJson, elapsed, flag)
      return responseBytes
    }

    private fun collectorRunnableOf(args: Array<Any?>): Any? {
      val agent = args[0] as MslAgent
      val branch = stateCounter + 101
      resetCounter = branch % 128
      val parity = branch % 2
      val runnable = agent.collectorRunnable
      if (parity == 0) {
        throw NullPointerException()
      }
      return runnable
    }

    private fun executeWithoutPayload(args: Array<Any?>): Any? {
      val agent = args[0] as MslAgent
      val flag = args[1] as Boolean
      val branch = stateCounter + 125
      resetCounter = branch % 128
      if (branch % 2 != 0) {
        // Packs a null target and a null payload with the flag, then runs the request routine with
        // the same key and offset that transform uses. The answer bytes are not passed back; only
        // the effects of processResponse remain.
        val requestArgs = arrayOf<Any?>(agent, null, null, flag)
        val key1 = AchievementsRepo.KeySource.value()
        val key2 = AchievementsRepo.KeySource.value()
        val key3 = AchievementsRepo.KeySource.value()
        val response = dispatch(1089952423, AchievementsRepo.KeySource.value(), -1089952416, key3, key1, key2, requestArgs) as ByteArray?
        resetCounter = (stateCounter + 55) % 128
        return null
      }
      val requestArgs = arrayOf<Any?>(agent, null, null, flag)
      val key1 = AchievementsRepo.KeySource.value()
      val key2 = AchievementsRepo.KeySource.value()
      val key3 = AchievementsRepo.KeySource.value()
      val response = dispatch(1089952423, AchievementsRepo.KeySource.value(), -1089952416, key3, key1, key2, requestArgs) as ByteArray?
      throw NullPointerException()
    }

    // Decodes [length] characters of [charTable] from [offset] with [key] through reflectively loaded
    // helpers; the resulting string is stored in result[0].
    private fun decodeString(length: Int, key: Char, offset: Int, result: Array<Any?>) {
      // state.index drives both loops, but nothing in this method increments it. Each pass relies
      // on the reflective step method, which receives the state twice, to move the index forward.
      val state = DecodeState()
      // Holds one long per character. The first loop fills it and the second narrows each value to
      // a char.
      val decoded = LongArray(length)
      state.index = 0
      nextCounter = (lastCounter + 83) % 128
      try {
        while (state.index < length) {
          val index = state.index
          lastCounter = (nextCounter + 123) % 128
          val encoded = charTable[offset + index]
          val charArgs = arrayOf<Any?>(encoded.code)
          // Each of the three helpers is looked up by id in MethodCache and loaded with
          // MethodCache.load only on a miss, so later calls reuse the cached Method.
          var charMethod: Any? = MethodCache.get(1772997744)
          if (charMethod == null) {
            val threadTime = SystemClock.currentThreadTimeMillis()
            charMethod = MethodCache.load(
              (threadTime.compareTo(-1L) - 1).toChar(),
              57 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
              121 - View.resolveSize(0, 0),
              1538874869,
              false,
              "C",
              arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
            )
          }
          // Invoked with a null receiver because the helper is static. The character's code goes
          // in and a long comes out.
          val charValue = (charMethod as Method).invoke(null, *charArgs) as Long
          val mixArgs = arrayOf<Any?>(charValue, index.toLong(), decodeKey, key.code)
          var mixMethod: Any? = MethodCache.get(1728223476)
          if (mixMethod == null) {
            val longType = Long::class.javaPrimitiveType
            mixMethod = MethodCache.load(
              KeyEvent.keyCodeFromString("").toChar(),
              57 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
              KeyEvent.getModifierMetaStateMask().toByte() + 122,
              1427507569,
              false,
              "A",
              arrayOf<Class<*>?>(longType, longType, longType, Int::class.javaPrimitiveType)
            )
          }
          // The mixing helper takes the char value, its index, decodeKey and the caller's key, so
          // the position and both keys are all inputs to each decoded value.
          decoded[index] = (mixMethod as Method).invoke(null, *mixArgs) as Long
          val stepArgs = arrayOf<Any?>(state, state)
          var stepMethod: Any? = MethodCache.get(-1445822548)
          if (stepMethod == null) {
            val minVolume = AudioTrack.getMinVolume()
            stepMethod = MethodCache.load(
              (48 - AndroidCharacter.getMirror('0').code).toChar(),
              57 - (android.os.Process.myPid() shr 22),
              (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 121,
              -1681461719,
              false,
              "z",
              arrayOf<Class<*>?>(Any::class.java, Any::class.java)
            )
          }
          (stepMethod as Method).invoke(null, *stepArgs)
        }
        val chars = CharArray(length)
        state.index = 0
        while (state.index < length) {
          val index = state.index
          // toInt().toChar() keeps only the low 16 bits of each mixed value.
          chars[index] = decoded[index].toInt().toChar()
          val stepArgs = arrayOf<Any?>(state, state)
          var stepMethod: Any? = MethodCache.get(-1445822548)
          if (stepMethod == null) {
            stepMethod = MethodCache.load(
              TextUtils.getOffsetAfter("", 0).toChar(),
              (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 57,
              121 - Color.alpha(0),
              -1681461719,
              false,
              "z",
              arrayOf<Class<*>?>(Any::class.java, Any::class.java)
            )
          }
          (stepMethod as Method).invoke(null, *stepArgs)
        }
        // Written only after both loops finish. On failure, result[0] keeps what it held before,
        // which is null for the fresh arrays every caller passes.
        result[0] = String(chars)
      } catch (e: Throwable) {
        // Method.invoke wraps a helper's exception in InvocationTargetException. Rethrowing the
        // cause gives callers the original exception, and an exception without a cause is rethrown
        // unchanged.
        throw e.cause ?: e
      }
    }
        // Counters of the control-flow scheme; they only steer opaque branches
        private var statefulIndex: Int = 1

        private lateinit var chars: CharArray

        private var latestIndex: Int = 0
        private fun defaultBackoffConfig(): ExponentialBackoff {
            // A new ExponentialBackoff is built on every call, so callers never share one instance.
            return ExponentialBackoff(1000, 0.5, 2.0, 60000, 900000)
        }

        /** The agent's update task, as the delayed runs (runTaskAfterDelay, runTaskAfterLongDelay) start it. */
        internal fun runTask(agent: MslAgent) = runUpdateSafely(agent)

        /**
         * Catches every Throwable from runUpdate(false) and only logs it. A failed update
         * therefore never propagates to the collector runnable, runTask or a retry coroutine.
         */
        @JvmStatic
        private fun runUpdateSafely(agent: MslAgent) {
            try {
                agent.runUpdate(false)
            } catch (e: Throwable) {
                val tagArgs = arrayOfNulls<Any>(1)
                decodeString(
                    (KeyEvent.getMaxKeyCode() shr 16) + 12,
                    View.combineMeasuredStates(0, 0).toChar(),
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 7,
                    tagArgs
                )
                val tag = (tagArgs[0] as String).intern()
                val messageArgs = arrayOfNulls<Any>(1)
                decodeString(
                    40 - Color.argb(0, 0, 0, 0),
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                    (ViewConfiguration.getTouchSlop() shr 8) + 2500,
                    messageArgs
                )
                Log.writeFormatted(tag, e, (messageArgs[0] as String).intern())
            }
        }

        /**
         * Fetched by class from the agent context, once per agent through loggingAgentLazy.
         */
        @JvmStatic
        private fun lookUpLogging(agent: MslAgent): LoggingComponent {
            return agent.getAgentContext().getComponent(LoggingComponent::class.java)
        }

        /**
         * Finds the user agent by a decoded name rather than by class. The cast throws when that
         * name maps to an object of another type.
         */
        @JvmStatic
        private fun lookUpUserAgent(agent: MslAgent): UserAgent {
            val context = agent.getAgentContext()
            val nameArgs = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.lastIndexOf("", '0') + 10,
                (52061 - KeyEvent.normalizeMetaState(0)).toChar(),
                KeyEvent.keyCodeFromString("") + 2540,
                nameArgs
            )
            return context.getAgent((nameArgs[0] as String).intern()) as UserAgent
        }

        /**
         * The first read of deviceAuthAgentLazy runs lookUpDeviceAuthAgent, and later reads return
         * the same instance.
         */
        @JvmStatic
        private fun getDeviceAuthAgent(args: Array<Any?>): Any? {
            val agent = args[0] as MslAgent
            return agent.deviceAuthAgentLazy.value
        }

        @JvmStatic
        private fun getUserAgent(args: Array<Any?>): Any? {
            val agent = args[0] as MslAgent
            return agent.userAgentLazy.value
        }

        /**
         * Follows the same pattern as lookUpUserAgent, with its own decoded name and a cast to
         * DeviceAuthAgent.
         */
        @JvmStatic
        private fun lookUpDeviceAuthAgent(agent: MslAgent): DeviceAuthAgent {
            val context = agent.getAgentContext()
            val nameArgs = arrayOfNulls<Any>(1)
            decodeString(
                16 - AudioTrack.getMaxVolume().compareTo(0.0f),
                (Color.rgb(0, 0, 0) + 16791033).toChar(),
                2549 - Color.alpha(0),
                nameArgs
            )
            return context.getAgent((nameArgs[0] as String).intern()) as DeviceAuthAgent
        }

        // The body runs through the shared dispatcher.
        @JvmStatic
        fun createTask(agent: MslAgent): Runnable? {
            val args = arrayOf<Any?>(agent)
            val key = (null as AchievementsRepo.KeySource?)!!.key()
            val key1 = (null as AchievementsRepo.KeySource?)!!.key()
            val key2 = (null as AchievementsRepo.KeySource?)!!.key()
            return dispatch(1353490350, (null as AchievementsRepo.KeySource?)!!.key(), -1353490344, key2, key, key1, args) as Runnable?
        }
    }

  /**
   * Set to "MslAgent" in the constructor. getMslName returns it and sessionInfo prints it.
   */
  private val metricsName: String
  /**
   * Built once in the constructor around runUpdateSafely. The dispatcher's collector routine
   * returns this same object every time.
   */
  private val collectorRunnable: Runnable

  /**
   * A getter, not a stored value. Each read goes through the dispatcher with the user-agent pair,
   * and that routine reads userAgentLazy.
   */
  private val credentialStore: UserAgent
    get() {
      val args = arrayOf<Any?>(this)
      val key1 = AchievementsRepo.KeySource.value()
      val key2 = AchievementsRepo.KeySource.value()
      val key3 = AchievementsRepo.KeySource.value()
      return dispatch(957231643, AchievementsRepo.KeySource.value(), -957231639, key3, key1, key2, args) as UserAgent
    }

  /**
   * Builds the client through the dispatcher and then calls initCompleted exactly once. It passes
   * the build status when the build succeeds, or fallbackInit's status after a failed build.
   */
  override fun doInit() {
    resetCounter = (stateCounter + 57) % 128
    val tagLength = 12 - KeyEvent.keyCodeFromString("")
    val tagKey = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
    val tagOffset = android.os.Process.getGidForName("") + 9
    val tagOut = arrayOfNulls<Any>(1)
    decodeString(tagLength, tagKey, tagOffset, tagOut)
    val tag = (tagOut[0] as String).intern()
    val startLength = TextUtils.lastIndexOf("", '0') + 24
    val startKey = (2083 - ExpandableListView.getPackedPositionType(0L)).toChar()
    val startOffset = View.MeasureSpec.getMode(0) + 20
    val startOut = arrayOfNulls<Any>(1)
    decodeString(startLength, startKey, startOffset, startOut)
    Log.d(tag, (startOut[0] as String).intern())
    val initArgs = arrayOf<Any?>(this)
    val key1 = AchievementsRepo.KeySource.value()
    val key2 = AchievementsRepo.KeySource.value()
    val key3 = AchievementsRepo.KeySource.value()
    // Cast to a non-null Status. createMslClientImpl returns OK, ESN_MIGRATION_NO_NETWORK or
    // INIT_FAILED.
    val status = dispatch(-123526963, AchievementsRepo.KeySource.value(), 123526964, key3, key1, key2, initArgs) as Status
    if (status.isSucceeded()) {
      val doneTagLength = 12 - TextUtils.indexOf("", "", 0)
      val doneTagKey = ExpandableListView.getPackedPositionGroup(0L).toChar()
      val doneTagOffset = 8 - (KeyEvent.getMaxKeyCode() shr 16)
      val doneTagOut = arrayOfNulls<Any>(1)
      decodeString(doneTagLength, doneTagKey, doneTagOffset, doneTagOut)
      val doneTag = (doneTagOut[0] as String).intern()
      val doneLength = SystemClock.elapsedRealtimeNanos().compareTo(0L) + 39
      val doneKey = (43188 - TextUtils.indexOf("", '0')).toChar()
      val doneOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 43
      val doneOut = arrayOfNulls<Any>(1)
      decodeString(doneLength, doneKey, doneOffset, doneOut)
      Log.d(doneTag, (doneOut[0] as String).intern())
      initCompleted(status)
      stateCounter = (resetCounter + 51) % 128
      return
    }
    // A failed build leaves mslClient unset. The fallback's verifyMslClient therefore reaches its
    // general catch and returns the handler's status for that error rather than OK.
    val fallbackStatus = fallbackInit()
    val fallbackTagLength = 12 - (ViewConfiguration.getEdgeSlop() shr 16)
    val fallbackTagKey = (ViewConfiguration.getTouchSlop() shr 8).toChar()
    val fallbackTagOffset = 8 - TextUtils.getTrimmedLength("")
    val fallbackTagOut = arrayOfNulls<Any>(1)
    decodeString(fallbackTagLength, fallbackTagKey, fallbackTagOffset, fallbackTagOut)
    val fallbackTag = (fallbackTagOut[0] as String).intern()
    val fallbackLength = 39 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
    val fallbackKey = (48 - AndroidCharacter.getMirror('0').code).toChar()
    val fallbackOffset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 83
    val fallbackOut = arrayOfNulls<Any>(1)
    decodeString(fallbackLength, fallbackKey, fallbackOffset, fallbackOut)
    Log.d(fallbackTag, (fallbackOut[0] as String).intern())
    initCompleted(fallbackStatus)
  }

  override fun sendRequest(request: MSLRequest) {
    // A request of any other MSLRequest type fails this cast outside the try, so the
    // ClassCastException reaches the caller.
    val volleyRequest = request as MSLVolleyRequest<*>
    try {
      if (!::mslClient.isInitialized) {
        stateCounter = (resetCounter + 61) % 128
      }
      // Placed inside the try because a client that was never built throws on this property read.
      volleyRequest.setMslClient(mslClient)
    } catch (e: Throwable) {
      val errorTagLength = Drawable.resolveOpacity(0, 0) + 12
      val errorTagKey = TextUtils.indexOf("", "", 0).toChar()
      val errorTagOffset = KeyEvent.keyCodeFromString("") + 8
      val errorTagOut = arrayOfNulls<Any>(1)
      decodeString(errorTagLength, errorTagKey, errorTagOffset, errorTagOut)
      val errorTag = (errorTagOut[0] as String).intern()
      val errorLength = 153 - Color.green(0)
      val errorKey = (56085 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
      val errorOffset = 2108 - (ViewConfiguration.getPressedStateDuration() shr 16)
      val errorOut = arrayOfNulls<Any>(1)
      decodeString(errorLength, errorKey, errorOffset, errorOut)
      Log.e(errorTag, e, (errorOut[0] as String).intern())
      // Returning here means the request is neither counted nor enqueued. The failure is only
      // logged, not reported to the client log as processPayload's failures are.
      return
    }
    stateCounter = (resetCounter + 49) % 128
    val authArgs = arrayOf<Any?>(this)
    val authKey1 = AchievementsRepo.KeySource.value()
    val authKey2 = AchievementsRepo.KeySource.value()
    val authKey3 = AchievementsRepo.KeySource.value()
    val deviceAuth = dispatch(-1604182589, AchievementsRepo.KeySource.value(), 1604182591, authKey3, authKey1, authKey2, authArgs) as DeviceAuthManager
    // serviceConfig returns requestStats, the same instance for every request.
    volleyRequest.setServiceConfig(serviceConfig())
    volleyRequest.setLoggingAgent(loggingAgent())
    val userArgs = arrayOf<Any?>(this)
    val userKey1 = AchievementsRepo.KeySource.value()
    val userKey2 = AchievementsRepo.KeySource.value()
    val userKey3 = AchievementsRepo.KeySource.value()
    // The user agent comes through the dispatcher directly rather than through credentialStore,
    // but with the same key and offset.
    volleyRequest.setUserAgent(dispatch(957231643, AchievementsRepo.KeySource.value(), -957231639, userKey3, userKey1, userKey2, userArgs) as UserAgent)
    volleyRequest.setMslAgent(this)
    volleyRequest.setAppContext(getAppContext())
    // The main-looper handler from the constructor, shared by all requests.
    volleyRequest.setHandler(handler)
    // Counted before enqueue, so a request that is dropped for lack of a DataRequestSender is
    // still counted.
    serviceConfig().notifyRequest()
    enqueue(volleyRequest)
  }

  /**
   * Returns metricsName ("MslAgent"), which differs in case from agentName's "MSLAgent".
   */
  override fun getMslName(): String {
    resetCounter = (stateCounter + 1) % 128
    val name = metricsName
    stateCounter = (resetCounter + 21) % 128
    return name
  }


    /**
     * Counts code-7 retry requests in handleRetry. Nothing here resets it, so once it passes five,
     * every later retry request is refused.
     */
    private var callCount: Int = 0

    /**
     * Only a NetflixApolloMslVolleyRequest can get a per-user registry, chosen by a user id read
     * from its headers. A request that still lacks a registry afterwards receives the user agent's
     * registry fetched without an id. The outcome is logged together with the device identity.
     */
    private fun applyUserCredentials(request: MSLVolleyRequest<*>) {
        if (request is NetflixApolloMslVolleyRequest) {
            val completed = try {
                val headers = request.getHeaderMap()
                val keyLength = 31 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val keyChar = ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 30426).toChar()
                val keyStart = 2261 - View.resolveSize(0, 0)
                val keyOut = arrayOfNulls<Any>(1)
                decodeString(keyLength, keyChar, keyStart, keyOut)
                // The user id comes from a header whose name is decoded. A missing header leaves
                // userId null.
                val userId = headers[(keyOut[0] as String).intern()]
                val tagLength = Drawable.resolveOpacity(0, 0) + 12
                val tagChar = View.resolveSizeAndState(0, 0, 0).toChar()
                val tagStart = 8 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
                val tagOut = arrayOfNulls<Any>(1)
                decodeString(tagLength, tagChar, tagStart, tagOut)
                val tag = (tagOut[0] as String).intern()
                val message = StringBuilder(41)
                val messageLength = 25 - TypedValue.complexToFloat(0).compareTo(0.0f)
                val messageChar = TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f).toChar()
                val messageStart = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2292
                val messageOut = arrayOfNulls<Any>(1)
                decodeString(messageLength, messageChar, messageStart, messageOut)
                // Logged before any check, so a missing id shows up in the log as the text "null".
                Log.debug(tag, message.append((messageOut[0] as String).intern()).append(userId).toString())
                // A missing or empty id skips the per-user registry and leaves the headers
                // untouched.
                if (StringUtils.isNotEmpty(userId)) {
                    statefulIndex = (latestIndex + 89) % 128
                    val args = arrayOf<Any?>(this)
                    val firstToken = AchievementsRepo.Tokens.value()
                    val secondToken = AchievementsRepo.Tokens.value()
                    val thirdToken = AchievementsRepo.Tokens.value()
                    // Resolves the UserAgent through the dispatcher
                    val registry = (dispatch(957231643, AchievementsRepo.Tokens.value(), -957231639, thirdToken,
                        firstToken, secondToken, args) as UserAgent).getMSLUserCredentialRegistry(userId)
                    // The registry is the one the user agent returns for this exact id.
                    request.setUserCredentialRegistry(registry)
                    val headerLength = 31 - (android.os.Process.myPid() shr 22)
                    val headerChar = (30427 - ViewConfiguration.getScrollFriction().compareTo(0.0f)).toChar()
                    val headerStart = TextUtils.getOffsetBefore("", 0) + 2261
                    val headerOut = arrayOfNulls<Any>(1)
                    decodeString(headerLength, headerChar, headerStart, headerOut)
                    // take(5) keeps an id shorter than five characters whole. For example,
                    // "abcdefgh" is written as "abcde".
                    val headerKey = (headerOut[0] as String).intern()
                    // Only a short prefix of the id goes into the header
                    headers[headerKey] = userId!!.take(5)
                }
                true
            } catch (e: Exception) {
                // Any Exception from reading headers, looking up the registry or rewriting the
                // header becomes false. The request still moves on to the registry check below.
                false
            }
            if (!completed) {
                val tagLength = (android.os.Process.myPid() shr 22) + 12
                val tagChar = Color.green(0).toChar()
                val tagStart = View.MeasureSpec.getSize(0) + 8
                val tagOut = arrayOfNulls<Any>(1)
                decodeString(tagLength, tagChar, tagStart, tagOut)
                val tag = (tagOut[0] as String).intern()
                val messageLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 21
                val messageChar = (42081 - MotionEvent.axisFromString("")).toChar()
                val messageStart = (KeyEvent.getMaxKeyCode() shr 16) + 2317
                val messageOut = arrayOfNulls<Any>(1)
                decodeString(messageLength, messageChar, messageStart, messageOut)
                Log.error(tag, (messageOut[0] as String).intern())
            }
        }
        // A null registry here is replaced with the user agent's registry from
        // getMSLUserCredentialRegistry called with no id.
        if (request.getUserCredentialRegistry() == null) {
            val next = latestIndex + 35
            statefulIndex = next % 128
            if (next % 2 != 0) {
                val args = arrayOf<Any?>(this)
                val firstToken = AchievementsRepo.Tokens.value()
                val secondToken = AchievementsRepo.Tokens.value()
                val thirdToken = AchievementsRepo.Tokens.value()
                request.setUserCredentialRegistry((dispatch(957231643, AchievementsRepo.Tokens.value(), -957231639,
                    thirdToken, firstToken, secondToken, args) as UserAgent).getMSLUserCredentialRegistry())
                statefulIndex = (latestIndex + 77) % 128
                return
            }
            val args = arrayOf<Any?>(this)
            val firstToken = AchievementsRepo.Tokens.value()
            val secondToken = AchievementsRepo.Tokens.value()
            val thirdToken = AchievementsRepo.Tokens.value()
            request.setUserCredentialRegistry((dispatch(957231643, AchievementsRepo.Tokens.value(), -957231639,
                thirdToken, firstToken, secondToken, args) as UserAgent).getMSLUserCredentialRegistry())
            throw NullPointerException()
        }
        val tagLength = TypedValue.complexToFloat(0).compareTo(0.0f) + 12
        val tagChar = (-1 - ImageFormat.getBitsPerPixel(0)).toChar()
        val tagStart = 8 - PointF.length(0.0f, 0.0f).compareTo(0.0f)
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(tagLength, tagChar, tagStart, tagOut)
        val tag = (tagOut[0] as String).intern()
        // The ESN from getIdentity, which is null before any client context exists.
        val identity = getIdentity()
        val registry = request.getUserCredentialRegistry()
        val message = StringBuilder(90)
        val prefixLength = TypedValue.complexToFloat(0).compareTo(0.0f) + 8
        val prefixChar = (23434 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar()
        val prefixStart = View.getDefaultSize(0, 0) + 2338
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(prefixLength, prefixChar, prefixStart, prefixOut)
        val withIdentity = message.append((prefixOut[0] as String).intern()).append(identity)
        val suffixLength = ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 51
        val suffixChar = ExpandableListView.getPackedPositionGroup(0L).toChar()
        val suffixStart = 2346 - KeyEvent.getDeadChar(0, 0)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(suffixLength, suffixChar, suffixStart, suffixOut)
        Log.debug(tag, withIdentity.append((suffixOut[0] as String).intern()).append(registry).toString())
    }

    /**
     * Handles status code 7. It returns false when the answer lacks the decoded key it checks, or
     * when more than five retries were already requested. Otherwise it starts one retry and
     * returns true: synchronously when immediate is set, after the server's delay when one is
     * given, or at once on a coroutine when none is.
     */
    private fun handleRetry(json: JSONObject, immediate: Boolean): Boolean {
        val keyLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 5
        val keyChar = (AndroidCharacter.getMirror('0').code + 35876).toChar()
        val keyStart = 1299 - TextUtils.indexOf("", '0', 0, 0)
        val keyOut = arrayOfNulls<Any>(1)
        decodeString(keyLength, keyChar, keyStart, keyOut)
        if (!json.toString((keyOut[0] as String).intern())) {
            statefulIndex = (latestIndex + 39) % 128
            return false
        }
        // Gives up once more than five retries were requested
        if (++callCount > 5) {
            val tagLength = 12 - TextUtils.getOffsetBefore("", 0)
            val tagChar = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
            val tagStart = TextUtils.indexOf("", '0', 0) + 9
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(tagLength, tagChar, tagStart, tagOut)
            val tag = (tagOut[0] as String).intern()
            val messageLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 52
            val messageChar = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
            val messageStart = 1304 - KeyEvent.getModifierMetaStateMask().toByte()
            val messageOut = arrayOfNulls<Any>(1)
            decodeString(messageLength, messageChar, messageStart, messageOut)
            Log.warn(tag, (messageOut[0] as String).intern(), 5, callCount)
            return false
        }
        val objectLength = 5 - (ViewConfiguration.getScrollBarSize() shr 8)
        val objectChar = (35972 - AndroidCharacter.getMirror('0').code).toChar()
        val objectStart = View.resolveSizeAndState(0, 0, 0) + 1300
        val objectOut = arrayOfNulls<Any>(1)
        decodeString(objectLength, objectChar, objectStart, objectOut)
        val retryInfo = json.set((objectOut[0] as String).intern())
        val delayLength = Gravity.getAbsoluteGravity(0, 0) + 5
        val delayChar = (34396 - View.MeasureSpec.getMode(0)).toChar()
        val delayStart = 1357 - (ViewConfiguration.getEdgeSlop() shr 16)
        val delayOut = arrayOfNulls<Any>(1)
        decodeString(delayLength, delayChar, delayStart, delayOut)
        // The server sends the delay in seconds
        val delayMs = retryInfo.optInt((delayOut[0] as String).intern(), -1) * 1000
        if (immediate) {
            val tagLength = 11 - KeyEvent.getModifierMetaStateMask().toByte()
            val tagChar = TypedValue.complexToFloat(0).compareTo(0.0f).toChar()
            val tagStart = 8 - (KeyEvent.getMaxKeyCode() shr 16)
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(tagLength, tagChar, tagStart, tagOut)
            val tag = (tagOut[0] as String).intern()
            val messageLength = 18 - ViewConfiguration.getScrollFriction().compareTo(0.0f)
            val messageChar = (33374 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
            val messageStart = 1362 - ExpandableListView.getPackedPositionType(0L)
            val messageOut = arrayOfNulls<Any>(1)
            decodeString(messageLength, messageChar, messageStart, messageOut)
            Log.debug(tag, (messageOut[0] as String).intern())
            val args = arrayOf<Any?>(this, true)
            val firstToken = AchievementsRepo.Tokens.value()
            val secondToken = AchievementsRepo.Tokens.value()
            val thirdToken = AchievementsRepo.Tokens.value()
            // Uses the same key and offset as runUpdate, with true as the flag, so the retry runs
            // on this thread before handleRetry returns.
            dispatch(1583622946, AchievementsRepo.Tokens.value(), -1583622941, thirdToken, firstToken, secondToken, args)
            statefulIndex = (latestIndex + 41) % 128
        } else if (delayMs > 0) {
            val tagLength = Color.red(0) + 12
            val tagChar = View.resolveSize(0, 0).toChar()
            val tagStart = TextUtils.getTrimmedLength("") + 8
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(tagLength, tagChar, tagStart, tagOut)
            val tag = (tagOut[0] as String).intern()
            val messageLength = 28 - KeyEvent.getDeadChar(0, 0)
            val messageChar = (22483 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar()
            val messageStart = 1378 - MotionEvent.axisFromString("")
            val messageOut = arrayOfNulls<Any>(1)
            decodeString(messageLength, messageChar, messageStart, messageOut)
            Log.debug(tag, (messageOut[0] as String).intern(), delayMs)
            // The coroutine waits the server's delay and then runs performRetry. handleRetry
            // returns true long before that happens.
            launch {
                delay(delayMs.toLong())
                performRetry(this@MslAgent)
            }
        } else {
            val tagLength = 13 - SystemClock.uptimeMillis().compareTo(0L)
            val tagChar = Color.blue(0).toChar()
            val tagStart = 8 - Drawable.resolveOpacity(0, 0)
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(tagLength, tagChar, tagStart, tagOut)
            val tag = (tagOut[0] as String).intern()
            val messageLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 30
            val messageChar = ExpandableListView.getPackedPositionType(0L).toChar()
            val messageStart = View.MeasureSpec.getSize(0) + 1407
            val messageOut = arrayOfNulls<Any>(1)
            decodeString(messageLength, messageChar, messageStart, messageOut)
            Log.warn(tag, (messageOut[0] as String).intern())
            // Without a usable delay the retry still starts, just without waiting.
            launch {
                performRetry(this@MslAgent)
            }
        }
        // True tells handleResponse that the code was acted on, even though a scheduled retry may
        // still be pending.
        return true
    }

    private fun updateServerTime(json: JSONObject, elapsed: Long) {
        val keyLength = 18 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val keyChar = (PointF.length(0.0f, 0.0f).compareTo(0.0f) + 42875).toChar()
        val keyStart = ViewConfiguration.getScrollFriction().compareTo(0.0f) + 2018
        val keyOut = arrayOfNulls<Any>(1)
        decodeString(keyLength, keyChar, keyStart, keyOut)
        // Only an answer carrying the decoded time key updates the clock. Otherwise the recorded
        // server time is left unchanged.
        if (json.toString((keyOut[0] as String).intern())) {
            val timeLength = TextUtils.getCapsMode("", 0, 0) + 18
            val timeChar = (AndroidCharacter.getMirror('0').code + 42827).toChar()
            val timeStart = KeyEvent.getModifierMetaStateMask().toByte() + 2020
            val timeOut = arrayOfNulls<Any>(1)
            decodeString(timeLength, timeChar, timeStart, timeOut)
            // The server's time, read as seconds and converted to milliseconds below.
            val serverSeconds = json.getMetric((timeOut[0] as String).intern())
            val tagLength = 12 - ExpandableListView.getPackedPositionType(0L)
            val tagChar = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
            val tagStart = 8 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(tagLength, tagChar, tagStart, tagOut)
            val tag = (tagOut[0] as String).intern()
            val message = StringBuilder(111)
            val prefixLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 52
            val prefixChar = (TextUtils.indexOf("", "", 0, 0) + 43881).toChar()
            val prefixStart = MotionEvent.axisFromString("") + 2038
            val prefixOut = arrayOfNulls<Any>(1)
            decodeString(prefixLength, prefixChar, prefixStart, prefixOut)
            val withTime = message.append((prefixOut[0] as String).intern()).append(serverSeconds)
            val suffixLength = ExpandableListView.getPackedPositionChild(0L) + 20
            val suffixChar = (TextUtils.getTrimmedLength("") + 44362).toChar()
            val suffixStart = 2089 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
            val suffixOut = arrayOfNulls<Any>(1)
            decodeString(suffixLength, suffixChar, suffixStart, suffixOut)
            Log.debug(tag, withTime.append((suffixOut[0] as String).intern()).append(elapsed).toString())
            // Server time in ms, shifted by half of the elapsed time
            ServerClock.recordServerTimeMs(getContext(), serverSeconds * 1000L + elapsed / 2L)
            statefulIndex = (latestIndex + 5) % 128
        }
        val next = statefulIndex + 55
        latestIndex = next % 128
        if (next % 2 != 0) {
            49 / 0
        }
    }

    /**
     * Delegates to errorHandler.toStatus and requires a non-null status from it.
     */
    override fun handleMslError(error: MslErrorException): Status {
        val next = latestIndex + 99
        statefulIndex = next % 128
        if (next % 2 == 0) {
            val status = toStatus(error)!!
            16 / 0
            return status
        }
        return toStatus(error)!!
    }

    /**
     * Reads the status code from the answer and picks a handler. Code 2 goes to the backoff-driven
     * update, 7 to handleRetry and 13 to handleStatusCode13. Any other code returns false, and an
     * answer without a code also returns false after a warning.
     */
    private fun handleResponse(json: JSONObject, immediate: Boolean): Boolean {
        val next = latestIndex + 53
        statefulIndex = next % 128
        val hasCode = if (next % 2 == 0) {
            val keyLength = 21 shr TypedValue.complexToFloat(1).compareTo(1.0f)
            val keyChar = (ViewConfiguration.getScrollBarFadeDuration() shl 122).toChar()
            val keyStart = 17177 - TypedValue.complexToFloat(1).compareTo(0.0f)
            val keyOut = arrayOfNulls<Any>(1)
            decodeString(keyLength, keyChar, keyStart, keyOut)
            json.toString((keyOut[0] as String).intern())
        } else {
            val keyLength = 8 - TypedValue.complexToFloat(0).compareTo(0.0f)
            val keyChar = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
            val keyStart = 1512 - TypedValue.complexToFloat(0).compareTo(0.0f)
            val keyOut = arrayOfNulls<Any>(1)
            decodeString(keyLength, keyChar, keyStart, keyOut)
            json.toString((keyOut[0] as String).intern())
        }
        // With no code in the answer, the method warns and returns false, so callers treat the
        // answer as unhandled.
        if (!hasCode) {
            val tagLength = Color.alpha(0) + 12
            val tagChar = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
            val tagStart = AndroidCharacter.getMirror('0').code - 40
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(tagLength, tagChar, tagStart, tagOut)
            val tag = (tagOut[0] as String).intern()
            val messageLength = 43 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
            val messageChar = (62515 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
            val messageStart = 1519 - TextUtils.indexOf("", '0')
            val messageOut = arrayOfNulls<Any>(1)
            decodeString(messageLength, messageChar, messageStart, messageOut)
            Log.warn(tag, (messageOut[0] as String).intern())
            return false
        }
        val codeLength = 8 - Color.blue(0)
        val codeChar = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
        val codeStart = View.combineMeasuredStates(0, 0) + 1512
        val codeOut = arrayOfNulls<Any>(1)
        decodeString(codeLength, codeChar, codeStart, codeOut)
        // The code is read as an Int. For example, 7 runs handleRetry, while 4 matches no branch
        // and returns false without logging.
        return when (json.putMetric((codeOut[0] as String).intern())) {
            2 -> {
                val handled = handleStatusCode2(immediate)
                statefulIndex = (latestIndex + 125) % 128
                handled
            }
            7 -> handleStatusCode7(json, immediate)
            13 -> {
                val handled = handleStatusCode13()
                val counter = statefulIndex + 45
                latestIndex = counter % 128
                if (counter % 2 != 0) {
                    throw NullPointerException()
                }
                handled
            }
            else -> false
        }
    }

    /**
     * Created by defaultBackoffConfig. It is read only through validator, which putMetric consults
     * before each update it runs or schedules.
     */
    private val backoff: ExponentialBackoff
    /**
     * Filled by lookUpDeviceAuthAgent on the first read through the dispatcher's device-auth
     * routine.
     */
    private val deviceAuthAgentLazy: Lazy<DeviceAuthAgent>

    private fun updateEntry(json: com.netflix.android.org.json.JSONObject, value: Long, flag: Boolean) {
        if (shouldSkip(json, flag)) {
            val tagArgs = arrayOfNulls<Any>(1)
            decodeString(
                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 11,
                (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                (ViewConfiguration.getTouchSlop() shr 8) + 8,
                tagArgs
            )
            val tag = (tagArgs[0] as String).intern()
            val messageArgs = arrayOfNulls<Any>(1)
            decodeString(
                37 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                (View.MeasureSpec.getMode(0) + 10549).toChar(),
                1014 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                messageArgs
            )
            Log.write(tag, (messageArgs[0] as String).intern())
            return
        }
        // The flag is applied before the value, so an exception from applyFlag stops applyValue
        // from running.
        applyFlag(json, flag)
        applyValue(json, value)
    }

    @Throws(MslException::class)
    override fun submit(first: String, second: String) {
        // Hands the pair straight to the client's setProperty. An MslException from it propagates,
        // as the @Throws annotation declares for Java callers.
        mslClient.setProperty(first, second)
    }

    /**
     * Reads the preference under a decoded key. CompositeMetrics(Boolean) decodes with exactly the
     * same length, key and offset and uses the result as its log reason.
     */
    private fun readConfiguredFlag(defaultValue: Boolean): Boolean {
        val keyArgs = arrayOfNulls<Any>(1)
        decodeString(
            ExpandableListView.getPackedPositionGroup(0L) + 11,
            (60033 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
            1563 - TextUtils.indexOf("", '0', 0),
            keyArgs
        )
        return readFlag((keyArgs[0] as String).intern(), defaultValue)
    }

    override fun verify(first: String, second: String): Boolean {
        // Returns the client's addHeader result unchanged, and needs the client to have been
        // built.
        return mslClient.addHeader(first, second)
    }

    /**
     * Any Exception from the client, including the one from a client that was never built, makes
     * this return null after logging and a FAILURE report. Errors that are not Exceptions are not
     * caught.
     */
    override fun processPayload(data: ByteArray): ByteArray? {
        try {
            return mslClient.transform(data)
        } catch (e: Exception) {
            val tagArgs = arrayOfNulls<Any>(1)
            decodeString(
                12 - (ViewConfiguration.getLongPressTimeout() shr 16),
                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                SystemClock.currentThreadTimeMillis().compareTo(-1L) + 7,
                tagArgs
            )
            val tag = (tagArgs[0] as String).intern()
            val builder = StringBuilder(31)
            val messageArgs = arrayOfNulls<Any>(1)
            decodeString(
                CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0) + 15,
                ((ViewConfiguration.getTouchSlop() shr 8) + 3309).toChar(),
                2486 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                messageArgs
            )
            Log.writeWithError(tag, builder.append((messageArgs[0] as String).intern()).append(data).toString(), e)
            // sessionInfo().describe() fills the session-id slot of the report, for example
            // "MslAgent esn=null" when no context exists.
            reportFailure(CommonStatus.FAILURE, sessionInfo().describe(), e)
            return null
        }
    }

    /**
     * isProfileValid and isUserKnown both come here. A null id never reaches the client, so it
     * cannot throw for a missing client.
     */
    override fun isKnown(id: String?): Boolean {
        if (id == null) {
            return false
        }
        return mslClient.find(id) != null
    }

    // The body runs through the shared dispatcher.
    private fun applyFlag(json: com.netflix.android.org.json.JSONObject, flag: Boolean) {
        val args = arrayOf<Any?>(this, json, flag)
        val key = (null as AchievementsRepo.KeySource?)!!.key()
        val key1 = (null as AchievementsRepo.KeySource?)!!.key()
        val key2 = (null as AchievementsRepo.KeySource?)!!.key()
        dispatch(-2109896572, (null as AchievementsRepo.KeySource?)!!.key(), 2109896575, key2, key, key1, args)
    }

    // The body runs through the shared dispatcher.
    private fun runUpdate(flag: Boolean) {
        val args = arrayOf<Any?>(this, flag)
        val key = (null as AchievementsRepo.KeySource?)!!.key()
        val key1 = (null as AchievementsRepo.KeySource?)!!.key()
        val key2 = (null as AchievementsRepo.KeySource?)!!.key()
        dispatch(1583622946, (null as AchievementsRepo.KeySource?)!!.key(), -1583622941, key2, key, key1, args)
    }

    // The body runs through the shared dispatcher.
    private fun transform(name: String, data: ByteArray, flag: Boolean): ByteArray? {
        val args = arrayOf<Any?>(this, name, data, flag)
        val key = (null as AchievementsRepo.KeySource?)!!.key()
        val key1 = (null as AchievementsRepo.KeySource?)!!.key()
        val key2 = (null as AchievementsRepo.KeySource?)!!.key()
        return dispatch(1089952423, (null as AchievementsRepo.KeySource?)!!.key(), -1089952416, key2, key, key1, args) as ByteArray?
    }
    /**
     * Counts update attempts in putMetric. Nothing here resets it, so from the sixth call on,
     * putMetric refuses before it ever asks the backoff.
     */
    private var errorCount: Int = 0

    /** runUpdate under the name the putMetric fragments call it by. */
    private fun diff(flag: Boolean) = runUpdate(flag)

    /** handleResponse under the name the putMetric fragments call it by. */
    private fun CompositeMetrics(p0: JSONObject, p1: Boolean): Boolean = handleResponse(p0, p1)

    /** The backoff under the names the putMetric fragments call it by: may another try go, and after how long. */
    private val validator = object {
        // canRetry decides whether putMetric may run or schedule another update at all.
        fun getMetric(): Boolean = backoff.canRetry()

        // The delay putMetric waits before an asynchronous update; for a synchronous one it is
        // only logged.
        fun putMetric(): Long = backoff.nextDelayMs()
    }
    /**
     * The handler for status code 2. It decodes the same string as readConfiguredFlag's key,
     * passes it to putMetric as the reason and returns putMetric's answer.
     */
    private fun CompositeMetrics(p0: Boolean): Boolean {
        val counter = stateCounter + 45
        latestIndex = counter % 128
        val reasonLength = ExpandableListView.getPackedPositionGroup(0L) + 11
        val reasonSeed = (60033 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar()
        val reasonOffset = 1563 - TextUtils.indexOf("", '0', 0)
        val reasonOut = arrayOfNulls<Any>(1)
        a(reasonLength, reasonSeed, reasonOffset, reasonOut)
        val result = putMetric((reasonOut[0] as String).intern(), p0)
        val counter2 = latestIndex + 63
        stateCounter = counter2 % 128
        if ((if (counter2 % 2 == 0) 88 else 97) == 88) {
            throw NullPointerException()
        }
        return result
    }

    // Schedules another attempt; gives up after five or when the validator refuses.
    private fun putMetric(reason: String, sync: Boolean): Boolean {
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val tagLength = elapsedRealtimeNanos.compareTo(0L) + 11
        val tagSeed = ExpandableListView.getPackedPositionType(0L).toChar()
        val tagOffset = 8 - View.MeasureSpec.getSize(0)
        val tagOut = arrayOfNulls<Any>(1)
        a(tagLength, tagSeed, tagOffset, tagOut)
        val tag = (tagOut[0] as String).intern()
        val builder = StringBuilder(43)
        val prefixLength = (android.os.Process.myTid() shr 22) + 9
        val prefixSeed = (KeyEvent.getDeadChar(0, 0) + 16260).toChar()
        val prefixOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1576
        val prefixOut = arrayOfNulls<Any>(1)
        a(prefixLength, prefixSeed, prefixOffset, prefixOut)
        val builder1 = builder.append((prefixOut[0] as String).intern()).append(reason)
        val suffixLength = 18 - Color.alpha(0)
        val suffixSeed = (50877 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val suffixOffset = 1585 - currentThreadTimeMillis.compareTo(-1L)
        val suffixOut = arrayOfNulls<Any>(1)
        a(suffixLength, suffixSeed, suffixOffset, suffixOut)
        Log.getMetric(tag, builder1.append((suffixOut[0] as String).intern()).toString())
        // Incremented before the limit test, so attempts one to five continue and the sixth is
        // refused before the backoff is consulted.
        val attempts = this.errorCount + 1
        this.errorCount = attempts
        if (attempts > 5) {
            val builder2 = StringBuilder(68)
            val startLength = 36 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val startSeed = (53754 - ExpandableListView.getPackedPositionChild(0L)).toChar()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val startOffset = packedPositionForGroup.compareTo(0L) + 683
            val startOut = arrayOfNulls<Any>(1)
            a(startLength, startSeed, startOffset, startOut)
            val builder3 = builder2.append((startOut[0] as String).intern()).append(attempts)
            val endLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5
            val endSeed = (View.MeasureSpec.getMode(0) + 30679).toChar()
            val endOffset = 1602 - View.combineMeasuredStates(0, 0)
            val endOut = arrayOfNulls<Any>(1)
            a(endLength, endSeed, endOffset, endOut)
            Log.CompositeMetrics(tag, builder3.append((endOut[0] as String).intern()).append(reason).toString())
            val counter = latestIndex + 61
            stateCounter = counter % 128
            if ((if (counter % 2 == 0) 0 else 1) == 0) {
                throw NullPointerException()
            }
            return false
        }
        // Reached only while the count is within five. A refusal from the backoff returns false
        // without undoing the increment.
        if (!validator.getMetric()) {
            val currentCount = this.errorCount
            val builder2 = StringBuilder(83)
            val startLength = 46 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val startSeed = (TextUtils.indexOf("", "", 0, 0) + 7874).toChar()
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val startOffset = 1608 - elapsedCpuTime.compareTo(0L)
            val startOut = arrayOfNulls<Any>(1)
            a(startLength, startSeed, startOffset, startOut)
            val builder3 = builder2.append((startOut[0] as String).intern()).append(currentCount)
            val endLength = (android.os.Process.myPid() shr 22) + 10
            val endSeed = (View.resolveSize(0, 0) + 8974).toChar()
            val minVolume = AudioTrack.getMinVolume()
            val endOffset = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1653
            val endOut = arrayOfNulls<Any>(1)
            a(endLength, endSeed, endOffset, endOut)
            Log.CompositeMetrics(tag, builder3.append((endOut[0] as String).intern()).append(reason).toString())
            return false
        }
        // Taken even when the update is synchronous, where the delay only appears in the log line
        // below.
        val delayMs = validator.putMetric()
        val formatLength = 35 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val formatSeed = ExpandableListView.getPackedPositionType(0L).toChar()
        val formatOffset = 1663 - TextUtils.getOffsetAfter("", 0)
        val formatOut = arrayOfNulls<Any>(1)
        a(formatLength, formatSeed, formatOffset, formatOut)
        val format = (formatOut[0] as String).intern()
        // The log line carries the attempt count, the limit of five, the delay and the reason.
        Log.diff(tag, format, this.errorCount, 5, delayMs, reason)
        // When sync is set, the update runs on this thread with false as its flag, and any
        // throwable becomes a logged false. Otherwise a coroutine waits the backoff delay and runs
        // runUpdate(false), and true is returned at once.
        if (sync) {
            val counter = stateCounter + 1
            latestIndex = counter % 128
            try {
                val args = arrayOf<Any?>(this, false)
                val key1 = AchievementsRepo.Seed.next()
                val key2 = AchievementsRepo.Seed.next()
                val key3 = AchievementsRepo.Seed.next()
                diff(1583622946, AchievementsRepo.Seed.next(), -1583622941, key3, key1, key2, args)
            } catch (e: Throwable) {
                val currentCount = this.errorCount
                val builder2 = StringBuilder(67)
                val startLength = Gravity.getAbsoluteGravity(0, 0) + 30
                val startSeed = ((KeyEvent.getMaxKeyCode() shr 16) + 57209).toChar()
                val startOffset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1698
                val startOut = arrayOfNulls<Any>(1)
                a(startLength, startSeed, startOffset, startOut)
                val builder3 = builder2.append((startOut[0] as String).intern()).append(currentCount)
                val midLength = (android.os.Process.myTid() shr 22) + 4
                val midSeed = (Color.rgb(0, 0, 0) + 16777216).toChar()
                val midOffset = 1728 - TextUtils.getOffsetBefore("", 0)
                val midOut = arrayOfNulls<Any>(1)
                a(midLength, midSeed, midOffset, midOut)
                val builder4 = builder3.append((midOut[0] as String).intern()).append(reason)
                val endLength = TextUtils.indexOf("", '0') + 7
                val endSeed = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                val endOffset = 1732 - (ViewConfiguration.getEdgeSlop() shr 16)
                val endOut = arrayOfNulls<Any>(1)
                a(endLength, endSeed, endOffset, endOut)
                Log.putMetric(tag, e, builder4.append((endOut[0] as String).intern()).toString())
                return false
            }
        } else {
            (this as CoroutineScope).launch {
                delay(delayMs)
                diff(false)
            }
        }
        // True means an update ran without throwing or was scheduled. CompositeMetrics(Boolean)
        // passes it back to handleResponse as the result for code 2.
        return true
    }

}
