/*
 * Holds an MSL client and turns MSL failures into Status results. A caught MslErrorException
 * enters handleRetryableError, which counts transient failures in retryCount and returns
 * RETRIES_EXCEEDED once that count passes five; every other case goes to classifyError, which
 * sends reset, reauth and challenge codes to their own handlers or returns null. getClientIdentity
 * and notifyClient both read the lateinit mslClient, so it must be assigned before either runs.
 * processUrlCommand checks a URL taken from a JSON command and handles it either on the calling
 * thread or on a coroutine. Most methods also step the shared companion counters flowState and
 * flowCheck.
 */
package com.netflix.mediaclient.service.msl

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.BaseService
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.deviceauth.api.ErrorReporter
import com.netflix.mediaclient.service.deviceauth.api.MslIdentityProvider
import com.netflix.mediaclient.service.error.category.ErrorCategory
import com.netflix.mediaclient.util.MslErrorCodes
import com.netflix.mediaclient.util.StringUtils
import com.netflix.mediaclient.util.misc.ServiceUtils
import com.netflix.msl.MslErrorException
import com.netflix.msl.client.getMetrics
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementsRepo
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Implements MslIdentityProvider through getClientIdentity and MslHandler through notifyClient.
 * The ClLogger goes up to BaseService, which makes it available as clLogger() for logDrmError. In
 * this class errorReporter is used only by reportBadChallenge.
 */
public class MslService(
    context: PlatformClientContext,
    private val errorReporter: ErrorReporter,
    parameters: List<String>,
    clLogger: ClLogger
) : BaseService(context, clLogger), MslIdentityProvider, MslHandler {
    /**
     * Per instance, and the shown code only ever increments it. Once it has passed five, every
     * later transient error on the same instance returns RETRIES_EXCEEDED.
     */
    private var retryCount = 0
    /**
     * Must be assigned before getClientIdentity or notifyClient reads it. An earlier read throws
     * UninitializedPropertyAccessException, which getClientIdentity catches and notifyClient does
     * not.
     */
    private lateinit var mslClient: getMetrics
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    private val serviceUtils: ServiceUtils = ServiceUtils()

    // Transient MSL errors are retried; after more than five attempts a final status is returned.
    private fun handleRetryableError(error: MslErrorException): Status? {
        // The sum is reduced modulo 128, which keeps flowCheck in 0..127. With flowState at its
        // initial 1 the sum is 40, which is even, so control moves on to the transient check.
        val i = flowState + 39
        flowCheck = i % 128
        if (i % 2 != 0) {
            MslErrorCodes.isTransient(error.CompositeMetrics())
            throw NullPointerException()
        }
        // Only transient codes count toward the retry limit. Any other code skips straight to
        // classifyError below.
        if (MslErrorCodes.isTransient(error.CompositeMetrics())) {
            flowState = (flowCheck + 113) % 128
            // Each decodeString call writes its String into slot 0 of the one-element out array,
            // which is then cast to String and interned. A slot left empty makes that cast throw.
            val tagLength = TextUtils.getOffsetAfter("", 0) + 12
            val tagKey = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
            val tagOffset = View.resolveSizeAndState(0, 0, 0) + 8
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(tagLength, tagKey, tagOffset, tagOut)
            val tag = (tagOut[0] as String).intern()
            val msgLength = KeyEvent.keyCodeFromString("") + 42
            val msgKey = (65201 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val msgOffset = 642 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
            val msgOut = arrayOfNulls<Any>(1)
            decodeString(msgLength, msgKey, msgOffset, msgOut)
            // Every transient failure is logged at debug level before the count is checked.
            Log.debug(tag, (msgOut[0] as String).intern())
            // This is a pre-increment. With retryCount at 5 it becomes 6, and 6 > 5 returns
            // RETRIES_EXCEEDED. So the sixth transient failure is the first to hit the limit, and
            // the first five fall through to classifyError.
            if (++retryCount > 5) {
                val limitTagLength = 12 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val limitTagKey = TextUtils.indexOf("", "", 0, 0).toChar()
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                val limitTagOffset = (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 7
                val limitTagOut = arrayOfNulls<Any>(1)
                decodeString(limitTagLength, limitTagKey, limitTagOffset, limitTagOut)
                val limitTag = (limitTagOut[0] as String).intern()
                // The count is captured after the increment, so the warning shows the value that
                // exceeded the limit, for example 6.
                val count = retryCount
                // The warning reads as a decoded prefix, then the retry count, then a decoded
                // suffix. The 58 is only the builder's starting capacity.
                val builder = StringBuilder(58)
                val prefixLength = 36 - View.resolveSize(0, 0)
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val prefixKey = ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 53754).toChar()
                val prefixOffset = 682 - KeyEvent.getModifierMetaStateMask().toByte()
                val prefixOut = arrayOfNulls<Any>(1)
                decodeString(prefixLength, prefixKey, prefixOffset, prefixOut)
                val builder1 = builder.append((prefixOut[0] as String).intern()).append(count)
                val suffixLength = ExpandableListView.getPackedPositionChild(0L) + 12
                val suffixKey = TextUtils.getCapsMode("", 0, 0).toChar()
                val suffixOffset = TextUtils.indexOf("", '0', 0) + 720
                val suffixOut = arrayOfNulls<Any>(1)
                decodeString(suffixLength, suffixKey, suffixOffset, suffixOut)
                Log.warn(limitTag, builder1.append((suffixOut[0] as String).intern()).toString())
                val retriesExceeded: Status = CommonStatus.RETRIES_EXCEEDED
                val next = flowState + 29
                flowCheck = next % 128
                if (next % 2 != 0) {
                    val divided = 91 / 0
                }
                return retriesExceeded
            }
        }
        // Reached by non-transient errors and by transient ones still under the limit. The result
        // may be null when no category in classifyError matches.
        return classifyError(error)
    }

    /**
     * Logs an ErrorOccurred event of type drm through the BaseService logger. The event carries
     * the status code's name and its numeric value as a string, the cause's stack trace from
     * Log.stackTraceOf, the caller's message and the platform's game SDK type. The remaining
     * fields are passed as null.
     */
    private fun logDrmError(status: Status, message: String?, cause: Throwable?) {
        clLogger().logEvent(
            ErrorOccurred(
                null, ErrorType.drm, null,
                ErrorDetails(
                    status.getStatusCode().name,
                    status.getStatusCode().getValue().toString(),
                    null, Log.stackTraceOf(cause), null
                ), message, NetflixPlatformProvider.INSTANCE.getGameSdkType(), null
            )
        )
        flowState = (flowCheck + 17) % 128
    }

    /**
     * Returns whatever mslClient.SystemMetricsLogger() yields, or null if any Exception is thrown.
     * On failure the exception is logged as an error and also reported through logDrmError with
     * FAILURE status and platformInfo's description as the message.
     */
    override fun getClientIdentity(): String? {
        try {
            // This check only advances the counters. An unassigned mslClient still reaches the
            // read below, and the resulting exception lands in the catch.
            if (!this::mslClient.isInitialized) {
                val i = flowState + 73
                flowCheck = i % 128
            }
            val identity = mslClient.SystemMetricsLogger()
            flowCheck = (flowState + 9) % 128
            return identity
        } catch (e: Exception) {
            val tagLength = MotionEvent.axisFromString("") + 13
            val complexToFloat = TypedValue.complexToFloat(0)
            val tagKey = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar()
            val complexToFloat1 = TypedValue.complexToFloat(0)
            val tagOffset = (if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1) + 8
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(tagLength, tagKey, tagOffset, tagOut)
            val tag = (tagOut[0] as String).intern()
            val msgLength = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 24
            val complexToFloat2 = TypedValue.complexToFloat(0)
            val msgKey = (if (complexToFloat2 > 0.0f) 1 else if (complexToFloat2 == 0.0f) 0 else -1).toChar()
            val msgOffset = 2461 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val msgOut = arrayOfNulls<Any>(1)
            decodeString(msgLength, msgKey, msgOffset, msgOut)
            // The caught exception is passed along so the log entry includes its stack trace.
            Log.error(tag, (msgOut[0] as String).intern(), e)
            val failure: Status = CommonStatus.FAILURE
            // The same exception becomes the event's cause, so the drm event and the error log
            // describe one failure.
            logDrmError(failure, platformInfo().getDescription(), e)
            return null
        }
    }

    /**
     * Forwards the handler callback to mslClient.equals(). mslClient must already be assigned,
     * because nothing here catches an access failure.
     */
    override fun notifyClient() {
        val i = flowCheck + 41
        flowState = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
        mslClient.equals()
        flowState = (flowCheck + 81) % 128
    }

    /**
     * Reports the error to errorReporter under the msl category with MSL_BAD_CHALLENGE. It then
     * returns MSL_CHALLENGE_FAILED for classifyError to pass on.
     */
    private fun reportBadChallenge(error: MslErrorException): Status {
        val i = flowCheck + 15
        flowState = i % 128
        if (i % 2 == 0) {
            errorReporter.report(ErrorCategory.msl, StatusCode.MSL_BAD_CHALLENGE, error)
            throw NullPointerException()
        }
        errorReporter.report(ErrorCategory.msl, StatusCode.MSL_BAD_CHALLENGE, error)
        val status: Status = CommonStatus.MSL_CHALLENGE_FAILED
        flowState = (flowCheck + 41) % 128
        return status
    }

    /**
     * Tests the error code against three MslErrorCodes groups in a fixed order: reset, then
     * reauth, then challenge. A code that matches several groups is handled by the first one. When
     * none match, the result is null.
     */
    private fun classifyError(error: MslErrorException): Status? {
        // The code is read once and reused by all three tests.
        val code = error.CompositeMetrics()
        // Reset codes are logged at debug level and then handed to dispatch. Its result is cast to
        // Status? and returned unchanged.
        if (MslErrorCodes.requiresReset(code)) {
            val tagLength = 12 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val tagKey = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
            val tagOffset = 8 - ((Process.getThreadPriority(0) + 20) shr 6)
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(tagLength, tagKey, tagOffset, tagOut)
            val tag = (tagOut[0] as String).intern()
            val msgLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 100
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val msgKey = (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
            val msgOffset = 311 - TextUtils.lastIndexOf("", '0', 0)
            val msgOut = arrayOfNulls<Any>(1)
            decodeString(msgLength, msgKey, msgOffset, msgOut)
            Log.debug(tag, (msgOut[0] as String).intern())
            // The dispatched routine receives this service as its only argument.
            val args = arrayOf<Any?>(this)
            val key1 = (null as AchievementsRepo.DispatchKey).getKey()
            val key2 = (null as AchievementsRepo.DispatchKey).getKey()
            val key3 = (null as AchievementsRepo.DispatchKey).getKey()
            return dispatch(
                -1014983472, (null as AchievementsRepo.DispatchKey).getKey(), 1014983472, key3, key1,
                key2, args
            ) as Status?
        }
        // Reauth codes are logged and then delegated to handleAuthError, whose Status is returned
        // as is.
        if (MslErrorCodes.requiresReauth(code)) {
            val tagLength = 12 - View.resolveSize(0, 0)
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val tagKey = (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
            val tagOffset = 8 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(tagLength, tagKey, tagOffset, tagOut)
            val tag = (tagOut[0] as String).intern()
            val msgLength = 123 - (ViewConfiguration.getWindowTouchSlop() shr 8)
            val msgKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
            val msgOffset = 412 - (ViewConfiguration.getFadingEdgeLength() shr 16)
            val msgOut = arrayOfNulls<Any>(1)
            decodeString(msgLength, msgKey, msgOffset, msgOut)
            Log.debug(tag, (msgOut[0] as String).intern())
            val status = handleAuthError(error)
            flowState = (flowCheck + 123) % 128
            return status
        }
        // Challenge codes end in reportBadChallenge. That makes this the only path in the class
        // that reaches errorReporter.
        if (MslErrorCodes.isChallengeError(code)) {
            flowCheck = (flowState + 123) % 128
            val tagLength = 12 - (Process.myPid() shr 22)
            val tagKey = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
            val tagOffset = View.getDefaultSize(0, 0) + 8
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(tagLength, tagKey, tagOffset, tagOut)
            val tag = (tagOut[0] as String).intern()
            val msgLength = Gravity.getAbsoluteGravity(0, 0) + 106
            val msgKey = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
            val msgOffset = TextUtils.indexOf("", '0', 0) + 536
            val msgOut = arrayOfNulls<Any>(1)
            decodeString(msgLength, msgKey, msgOffset, msgOut)
            Log.debug(tag, (msgOut[0] as String).intern())
            return reportBadChallenge(error)
        }
        // Null means the code fit no category, and handleRetryableError returns this null to its
        // own caller.
        return null
    }

    // Reads a URL from the JSON, validates it and handles it either inline or on a coroutine.
    private fun processUrlCommand(json: com.netflix.android.org.json.getMetric, synchronous: Boolean): Boolean {
        // Returns false when the JSON field test fails, or when the URL is empty or does not match
        // Patterns.WEB_URL. Returns true once the URL has been handed off, even if synchronous
        // handling then fails and is only logged.
        flowCheck = (flowState + 87) % 128
        val tagLength = TextUtils.indexOf("", '0', 0, 0) + 13
        val tagKey = View.getDefaultSize(0, 0).toChar()
        val tagOffset = 8 - View.MeasureSpec.getSize(0)
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(tagLength, tagKey, tagOffset, tagOut)
        val tag = (tagOut[0] as String).intern()
        val msgLength = 60 - TextUtils.indexOf("", '0', 0, 0)
        val msgKey = (2858 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
        val msgOffset = 1737 - Process.getGidForName("")
        val msgOut = arrayOfNulls<Any>(1)
        decodeString(msgLength, msgKey, msgOffset, msgOut)
        Log.debug(tag, (msgOut[0] as String).intern())
        val fieldLength = 15 - View.getDefaultSize(0, 0)
        val fieldKey = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val fieldOffset = 1800 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
        val fieldOut = arrayOfNulls<Any>(1)
        decodeString(fieldLength, fieldKey, fieldOffset, fieldOut)
        // json.toString with the decoded field name returns a Boolean here. False ends the command
        // with a warning and a false result, and nothing further is read from the JSON.
        if (!json.toString((fieldOut[0] as String).intern())) {
            val missingTagLength = TextUtils.indexOf("", "", 0, 0) + 12
            val missingTagKey = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
            val missingTagOffset = 8 - (ViewConfiguration.getTouchSlop() shr 8)
            val missingTagOut = arrayOfNulls<Any>(1)
            decodeString(missingTagLength, missingTagKey, missingTagOffset, missingTagOut)
            val missingTag = (missingTagOut[0] as String).intern()
            val missingMsgLength = 47 - TextUtils.getOffsetBefore("", 0)
            val missingMsgKey = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
            val missingMsgOffset = 1814 - KeyEvent.getDeadChar(0, 0)
            val missingMsgOut = arrayOfNulls<Any>(1)
            decodeString(missingMsgLength, missingMsgKey, missingMsgOffset, missingMsgOut)
            Log.warn(missingTag, (missingMsgOut[0] as String).intern())
            return false
        }
        val urlFieldLength = 15 - (ViewConfiguration.getJumpTapTimeout() shr 16)
        val urlFieldKey = Drawable.resolveOpacity(0, 0).toChar()
        val urlFieldOffset = Color.argb(0, 0, 0, 0) + 1799
        val urlFieldOut = arrayOfNulls<Any>(1)
        decodeString(urlFieldLength, urlFieldKey, urlFieldOffset, urlFieldOut)
        // The URL is read with json.diff, using a separately decoded key.
        val url = json.diff((urlFieldOut[0] as String).intern())
        // Because of short-circuiting, a null or empty URL is rejected before lowercase runs. The
        // URL is lowercased in the default locale before matching, so letter case alone cannot
        // make it fail Patterns.WEB_URL.
        if (StringUtils.isNullOrEmpty(url) || !Patterns.WEB_URL.matcher(url.lowercase(Locale.getDefault())).matches()) {
            val invalidTagLength = KeyEvent.normalizeMetaState(0) + 12
            val invalidTagKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val invalidTagOffset = 8 - (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1)
            val invalidTagOut = arrayOfNulls<Any>(1)
            decodeString(invalidTagLength, invalidTagKey, invalidTagOffset, invalidTagOut)
            val invalidTag = (invalidTagOut[0] as String).intern()
            val builder = StringBuilder(88)
            val prefixLength = TextUtils.getOffsetBefore("", 0) + 57
            val prefixKey = (38788 - TextUtils.getOffsetAfter("", 0)).toChar()
            val prefixOffset = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1861
            val prefixOut = arrayOfNulls<Any>(1)
            decodeString(prefixLength, prefixKey, prefixOffset, prefixOut)
            // The warning places the rejected URL between a decoded prefix and suffix, so a blank
            // or malformed value shows up verbatim.
            val builder1 = builder.append((prefixOut[0] as String).intern()).append(url)
            val suffixLength = Drawable.resolveOpacity(0, 0) + 15
            val suffixKey = ((Process.getThreadPriority(0) + 20) shr 6).toChar()
            val complexToFloat = TypedValue.complexToFloat(0)
            val suffixOffset = 1918 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val suffixOut = arrayOfNulls<Any>(1)
            decodeString(suffixLength, suffixKey, suffixOffset, suffixOut)
            Log.warn(invalidTag, builder1.append((suffixOut[0] as String).intern()).toString())
            val next = flowState + 93
            flowCheck = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        // When synchronous is true, dispatch runs on the calling thread and the method returns
        // only after it finishes. When false, a coroutine is launched and the method returns at
        // once.
        if (synchronous) {
            flowCheck = (flowState + 73) % 128
            try {
                // The arguments are this service, the URL, a null and true. The result is cast to
                // ByteArray?.
                val args = arrayOf<Any?>(this, url, null, true)
                val key1 = (null as AchievementsRepo.DispatchKey).getKey()
                val key2 = (null as AchievementsRepo.DispatchKey).getKey()
                val key3 = (null as AchievementsRepo.DispatchKey).getKey()
                val response = dispatch(
                    1089952423, (null as AchievementsRepo.DispatchKey).getKey(), -1089952416, key3,
                    key1, key2, args
                ) as ByteArray?
            } catch (e: Throwable) {
                // Any Throwable from the dispatch is logged together with the URL and then
                // swallowed, so the method still returns true.
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val failTagLength = 13 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val failTagKey = TextUtils.getOffsetBefore("", 0).toChar()
                val failTagOffset = 8 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val failTagOut = arrayOfNulls<Any>(1)
                decodeString(failTagLength, failTagKey, failTagOffset, failTagOut)
                val failTag = (failTagOut[0] as String).intern()
                val builder = StringBuilder(72)
                val prefixLength = Gravity.getAbsoluteGravity(0, 0) + 42
                val prefixKey = (Color.green(0) + 55793).toChar()
                val prefixOffset = 1932 - TextUtils.lastIndexOf("", '0', 0, 0)
                val prefixOut = arrayOfNulls<Any>(1)
                decodeString(prefixLength, prefixKey, prefixOffset, prefixOut)
                val builder1 = builder.append((prefixOut[0] as String).intern()).append(url)
                val suffixLength = 14 - TextUtils.indexOf("", "", 0)
                val suffixKey = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                val suffixOffset = KeyEvent.getModifierMetaStateMask().toByte() + 1976
                val suffixOut = arrayOfNulls<Any>(1)
                decodeString(suffixLength, suffixKey, suffixOffset, suffixOut)
                // errorFormat receives the throwable first, so its stack trace goes along with the
                // message that names the URL.
                Log.errorFormat(failTag, e, builder1.append((suffixOut[0] as String).intern()).toString())
            }
        } else {
            // The coroutine body calls buildRunnable with this service. It is not awaited, so the
            // true returned below says nothing about its outcome.
            launch {
                buildRunnable(this@MslService)
            }
            flowState = (flowCheck + 51) % 128
        }
        // True means the URL passed validation and was handed off, not that handling succeeded.
        return true
    }

    /**
     * The counters live in the companion, so every MslService instance reads and writes the same
     * pair.
     */
    companion object {
        // Flow counters updated across the class; some branches throw depending on their parity.
        private var flowState = 1
        /**
         * They start at 1 and 0, and every update is reduced modulo 128, which keeps both in
         * 0..127.
         */
        private var flowCheck = 0
    }
}
