/*
 * Defines a service component that turns JSON responses into decoded payloads or errors, reports
 * device-level failures and schedules retries governed by an exponential backoff policy.
 * readPayload and checkResponse both confirm that an outer key exists and then read a nested
 * object obtained through set. readPayload returns decoded bytes or null. checkResponse hands the
 * nested object to processResult and throws an MslException when it fails. scheduleRetry keeps a
 * per-instance failure count, asks the backoff policy for permission and a delay, and then
 * restarts either directly or from a launched coroutine. Every log tag, message and JSON key comes
 * from decodeString, which writes its result into a one-slot array.
 */
package com.netflix.mediaclient.service.msl

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Handler
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.netflix.android.org.json.JSONObject
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.ServiceComponent
import com.netflix.mediaclient.service.deviceauth.support.DeviceAuthClient
import com.netflix.mediaclient.service.deviceauth.support.ErrorReporter
import com.netflix.mediaclient.service.error.model.ErrorSource
import com.netflix.mediaclient.util.EncodingUtils
import com.netflix.mediaclient.util.network.ExponentialBackoff
import com.netflix.msl.MslError
import com.netflix.msl.MslErrorException
import com.netflix.msl.MslException
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementsRepo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Takes three collaborators: an error reporter for fatal status codes, a Handler named
 * responseCache that the shown members never use, and the backoff policy that scheduleRetry
 * consults before each retry.
 */
class MslService(
    private val errorHandler: ErrorReporter,
    private val responseCache: Handler,
    private val retryPolicy: ExponentialBackoff
) : ServiceComponent(), DeviceAuthClient, MslProvider {
    /**
     * Shared helpers take the service instance as an argument. They read and write two static
     * counters, so every instance and every call shares the same counter state.
     */
    companion object {
        /**
         * Both counters are rewritten modulo 128, so they stay within 0..127 after the first
         * update, and the parity of each new value selects branches below.
         */
        private var counter = 1
        private var lastCounter = 0

        // Reads the nested object of a response and decodes its encoded value.
        private fun readPayload(response: JSONObject): ByteArray? {
            // The parity of counter + 55 picks which argument set decodeString receives for the
            // outer key. For example, counter 1 gives 56, which is even and takes the second
            // branch.
            val next = counter + 55
            lastCounter = next % 128
            if (next % 2 != 0) {
                val keyOut = arrayOfNulls<Any>(1)
                decodeString(
                    19 shr View.resolveSize(1, 0),
                    KeyEvent.keyCodeFromString("").toChar(),
                    7295 % TextUtils.indexOf("", '-', 1),
                    keyOut
                )
                // A response without the outer key is treated as having no payload, and null is
                // returned before any nested read.
                if (!response.has((keyOut[0] as String).intern())) {
                    return null
                }
            } else {
                val keyOut = arrayOfNulls<Any>(1)
                decodeString(
                    View.resolveSize(0, 0) + 9,
                    KeyEvent.keyCodeFromString("").toChar(),
                    TextUtils.indexOf("", '0', 0) + 1051,
                    keyOut
                )
                if (!response.has((keyOut[0] as String).intern())) {
                    return null
                }
            }
            val nestedKeyOut = arrayOfNulls<Any>(1)
            decodeString(
                ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 8,
                (ViewConfiguration.getScrollFriction().compareTo(0.0f) - 1).toChar(),
                ExpandableListView.getPackedPositionGroup(0L) + 1050,
                nestedKeyOut
            )
            // The nested object is fetched by the decoded key through set. The checks below assume
            // it is non-null, because an absent nested object would fail at the has call.
            val nested = response.set((nestedKeyOut[0] as String).intern())
            val errorKeyOut = arrayOfNulls<Any>(1)
            decodeString(
                Gravity.getAbsoluteGravity(0, 0) + 5,
                Gravity.getAbsoluteGravity(0, 0).toChar(),
                1059 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                errorKeyOut
            )
            // When the nested object carries the error key, the error code is logged and the
            // method returns null without looking for a value.
            if (nested.has((errorKeyOut[0] as String).intern())) {
                val codeKeyOut = arrayOfNulls<Any>(1)
                decodeString(
                    PointF.length(0.0f, 0.0f).compareTo(0.0f) + 5,
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 1059,
                    codeKeyOut
                )
                // optInt falls back to 0, so an error entry with a missing or non-numeric code is
                // still logged, with code 0.
                val code = nested.optInt((codeKeyOut[0] as String).intern(), 0)
                val tagOut = arrayOfNulls<Any>(1)
                decodeString(
                    12 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                    (1 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar(),
                    SystemClock.elapsedRealtimeNanos().compareTo(0L) + 7,
                    tagOut
                )
                val tag = (tagOut[0] as String).intern()
                val messageOut = arrayOfNulls<Any>(1)
                decodeString(
                    57 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                    TypedValue.complexToFloat(0).compareTo(0.0f).toChar(),
                    TextUtils.indexOf("", "", 0, 0) + 1064,
                    messageOut
                )
                val message = (messageOut[0] as String).intern()
                Log.infoFormat(tag, message, code)
                return null
            }
            val valueKeyOut = arrayOfNulls<Any>(1)
            decodeString(
                ExpandableListView.getPackedPositionChild(0L) + 8,
                TextUtils.indexOf("", "", 0).toChar(),
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1120,
                valueKeyOut
            )
            // A null default, rather than an empty string, lets the next check tell an absent
            // value apart from a present one.
            val encoded = nested.optString((valueKeyOut[0] as String).intern(), null)
            // Reaching this point means there was no error entry and no encoded value. The case is
            // logged as a warning, and null is returned like the other failure paths.
            if (encoded == null) {
                lastCounter = (counter + 63) % 128
                val tagOut = arrayOfNulls<Any>(1)
                decodeString(
                    13 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                    Color.red(0).toChar(),
                    8 - ((Process.getThreadPriority(0) + 20) shr 6),
                    tagOut
                )
                val tag = (tagOut[0] as String).intern()
                val messageOut = arrayOfNulls<Any>(1)
                decodeString(
                    85 - View.MeasureSpec.getMode(0),
                    (Process.myPid() shr 22).toChar(),
                    1127 - AudioTrack.getMinVolume().compareTo(0.0f),
                    messageOut
                )
                Log.warn(tag, (messageOut[0] as String).intern())
                return null
            }
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(
                View.resolveSizeAndState(0, 0, 0) + 12,
                Drawable.resolveOpacity(0, 0).toChar(),
                SystemClock.uptimeMillis().compareTo(0L) + 7,
                tagOut
            )
            val tag = (tagOut[0] as String).intern()
            val messageOut = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.indexOf("", "", 0) + 46,
                (AndroidCharacter.getMirror('0').code + 17242).toChar(),
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 1212,
                messageOut
            )
            // The raw encoded string is logged at debug level before decoding, so it appears in
            // logs even when decoding then fails.
            Log.debugValue(tag, (messageOut[0] as String).intern(), encoded)
            val payload: ByteArray
            // Any Throwable from EncodingUtils.decode is caught and logged with its stack, and the
            // caller sees null, as it does for a missing value.
            try {
                payload = EncodingUtils.decode(encoded)
            } catch (e: Throwable) {
                val errorTagOut = arrayOfNulls<Any>(1)
                decodeString(
                    13 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                    (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                    7 - TextUtils.indexOf("", '0', 0),
                    errorTagOut
                )
                val errorTag = (errorTagOut[0] as String).intern()
                val errorMessageOut = arrayOfNulls<Any>(1)
                decodeString(
                    TypedValue.complexToFloat(0).compareTo(0.0f) + 42,
                    (AudioTrack.getMaxVolume().compareTo(0.0f) + 55816).toChar(),
                    1258 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                    errorMessageOut
                )
                Log.errorFormat(errorTag, e, (errorMessageOut[0] as String).intern())
                return null
            }
            // The static counter moves forward only on the successful path, just before the
            // decoded bytes are returned.
            counter = (lastCounter + 85) % 128
            return payload
        }

        /**
         * Arguments arrive packed in an array: index 0 is the MslService, index 1 is the
         * JSONObject response and index 2 is the strict flag passed through to processResult.
         * Wrong types at these positions raise ClassCastException.
         */
        private fun checkResponse(args: Array<Any?>): Any? {
            val service = args[0] as MslService
            val response = args[1] as JSONObject
            val strict = args[2] as Boolean
            val next = counter + 1
            lastCounter = next % 128
            if (next % 2 != 0) {
                val keyOut = arrayOfNulls<Any>(1)
                decodeString(
                    2 % ExpandableListView.getPackedPositionChild(0L),
                    (Process.getThreadPriority(1) % 20).toChar(),
                    467 / ExpandableListView.getPackedPositionChild(1L),
                    keyOut
                )
                // As in readPayload, a response missing the outer key produces a null result and
                // no exception.
                if (!response.has((keyOut[0] as String).intern())) {
                    return null
                }
            } else {
                val keyOut = arrayOfNulls<Any>(1)
                decodeString(
                    4 - ExpandableListView.getPackedPositionChild(0L),
                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                    ExpandableListView.getPackedPositionChild(0L) + 1060,
                    keyOut
                )
                if (!response.has((keyOut[0] as String).intern())) {
                    return null
                }
            }
            val nestedKeyOut = arrayOfNulls<Any>(1)
            decodeString(
                Color.argb(0, 0, 0, 0) + 5,
                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                AudioTrack.getMinVolume().compareTo(0.0f) + 1059,
                nestedKeyOut
            )
            // The non-null assertion makes a response that has the outer key but no nested object
            // throw NullPointerException instead of returning null.
            val nested = response.set((nestedKeyOut[0] as String).intern())!!
            // When processResult accepts the nested object, checkResponse returns null. Callers
            // can only tell success apart from a missing outer key by the absence of an exception.
            if (service.processResult(nested, strict)) {
                val next2 = lastCounter + 63
                counter = next2 % 128
                if (next2 % 2 == 0) {
                    val quotient = 2 / 0
                }
                return null
            }
            val tagOut = arrayOfNulls<Any>(1)
            decodeString(
                11 - TextUtils.lastIndexOf("", '0', 0, 0),
                (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                TextUtils.getCapsMode("", 0, 0) + 8,
                tagOut
            )
            val tag = (tagOut[0] as String).intern()
            val messageOut = arrayOfNulls<Any>(1)
            decodeString(
                View.MeasureSpec.getMode(0) + 35,
                (21647 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                1437 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f),
                messageOut
            )
            // A rejected nested object is logged at error level with the object attached. Then a
            // detail string is built by formatting the nested object into a decoded format and
            // thrown with the MslError.getMetric error.
            Log.errorValue(tag, (messageOut[0] as String).intern(), nested)
            val error = MslError.getMetric
            val formatOut = arrayOfNulls<Any>(1)
            decodeString(
                40 - View.resolveSize(0, 0),
                Color.blue(0).toChar(),
                (Process.myPid() shr 22) + 1472,
                formatOut
            )
            val details = String.format((formatOut[0] as String).intern(), nested)
            throw MslException(error, details)
        }

        /**
         * Reports the fatal blacklisted-device status code with a null cause through the error
         * reporter, then returns StatusConstants.BLACKLISTED_DEVICE for the caller to propagate.
         */
        private fun reportBlacklistedDevice(args: Array<Any?>): Any? {
            val service = args[0] as MslService
            counter = (lastCounter + 81) % 128
            service.errorHandler.report(ErrorSource.msl, StatusCode.MSL_BLACKLISTED_DEVICE_FATAL, null)
            val status = StatusConstants.BLACKLISTED_DEVICE
            val next = lastCounter + 21
            counter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return status
        }
    }

    /**
     * Counts scheduleRetry calls on this instance. It is incremented before the limit check, so
     * the value logged later includes the current attempt.
     */
    private var failureCount = 0
    /**
     * Must be initialized before getSnapshot runs. Reading an uninitialized lateinit property
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var client: com.netflix.msl.client.getMetrics

    // Returns false once the retry limit is exceeded or the policy refuses a further attempt.
    private fun scheduleRetry(reason: String, immediate: Boolean): Boolean {
        val tagOut = arrayOfNulls<Any>(1)
        decodeString(
            SystemClock.elapsedRealtimeNanos().compareTo(0L) + 11,
            ExpandableListView.getPackedPositionType(0L).toChar(),
            8 - View.MeasureSpec.getSize(0),
            tagOut
        )
        val tag = (tagOut[0] as String).intern()
        val builder = StringBuilder(43)
        val prefixOut = arrayOfNulls<Any>(1)
        decodeString(
            (Process.myTid() shr 22) + 9,
            (KeyEvent.getDeadChar(0, 0) + 16260).toChar(),
            TextUtils.lastIndexOf("", '0', 0, 0) + 1576,
            prefixOut
        )
        // The reason is logged between a decoded prefix and a decoded suffix before any limit is
        // checked, so refused retries are also recorded at debug level.
        val withReason = builder.append((prefixOut[0] as String).intern()).append(reason)
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(
            18 - Color.alpha(0),
            (50877 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
            1585 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
            suffixOut
        )
        Log.debug(tag, withReason.append((suffixOut[0] as String).intern()).toString())
        val attempts = failureCount + 1
        failureCount = attempts
        // The hard limit is 5 attempts. With failureCount at 5, attempts becomes 6, the warning
        // with the count and reason is logged, and false is returned without consulting the
        // policy.
        if (attempts > 5) {
            val limitBuilder = StringBuilder(68)
            val limitPrefixOut = arrayOfNulls<Any>(1)
            decodeString(
                36 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                (53754 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 683,
                limitPrefixOut
            )
            val withAttempts = limitBuilder.append((limitPrefixOut[0] as String).intern()).append(attempts)
            val limitSuffixOut = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5,
                (View.MeasureSpec.getMode(0) + 30679).toChar(),
                1602 - View.combineMeasuredStates(0, 0),
                limitSuffixOut
            )
            Log.warn(tag, withAttempts.append((limitSuffixOut[0] as String).intern()).append(reason).toString())
            val next = lastCounter + 61
            counter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return false
        }
        // Even below the hard limit, the backoff policy can refuse a retry. The current count and
        // reason are then logged and false is returned, and failureCount keeps the increment
        // already made.
        if (!retryPolicy.canRetry()) {
            val count = failureCount
            val refusedBuilder = StringBuilder(83)
            val refusedPrefixOut = arrayOfNulls<Any>(1)
            decodeString(
                46 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                (TextUtils.indexOf("", "", 0, 0) + 7874).toChar(),
                1608 - Process.getElapsedCpuTime().compareTo(0L),
                refusedPrefixOut
            )
            val withCount = refusedBuilder.append((refusedPrefixOut[0] as String).intern()).append(count)
            val refusedSuffixOut = arrayOfNulls<Any>(1)
            decodeString(
                (Process.myPid() shr 22) + 10,
                (View.resolveSize(0, 0) + 8974).toChar(),
                AudioTrack.getMinVolume().compareTo(0.0f) + 1653,
                refusedSuffixOut
            )
            Log.warn(tag, withCount.append((refusedSuffixOut[0] as String).intern()).append(reason).toString())
            return false
        }
        // The delay is taken from the policy only once a retry is going ahead. The info log below
        // records the attempt number, the fixed limit of 5, this delay and the reason.
        val delayMs = retryPolicy.nextDelayMs()
        val formatOut = arrayOfNulls<Any>(1)
        decodeString(
            35 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            ExpandableListView.getPackedPositionType(0L).toChar(),
            1663 - TextUtils.getOffsetAfter("", 0),
            formatOut
        )
        val format = (formatOut[0] as String).intern()
        Log.infoFormat(tag, format, failureCount, 5, delayMs, reason)
        // An immediate retry runs synchronously through invokeIndirect with this service and false
        // as arguments. A delayed retry is left to a coroutine.
        if (immediate) {
            lastCounter = (counter + 1) % 128
            try {
                val args = arrayOf<Any?>(this, false)
                val first = (null as AchievementsRepo.IntSource?)!!.nextInt()
                val second = (null as AchievementsRepo.IntSource?)!!.nextInt()
                val third = (null as AchievementsRepo.IntSource?)!!.nextInt()
                invokeIndirect(1583622946, (null as AchievementsRepo.IntSource?)!!.nextInt(), -1583622941, third, first, second, args)
            } catch (e: Throwable) {
                val count = failureCount
                val failedBuilder = StringBuilder(67)
                val failedPrefixOut = arrayOfNulls<Any>(1)
                decodeString(
                    Gravity.getAbsoluteGravity(0, 0) + 30,
                    ((KeyEvent.getMaxKeyCode() shr 16) + 57209).toChar(),
                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1698,
                    failedPrefixOut
                )
                val withCount = failedBuilder.append((failedPrefixOut[0] as String).intern()).append(count)
                val failedMiddleOut = arrayOfNulls<Any>(1)
                decodeString(
                    (Process.myTid() shr 22) + 4,
                    (Color.rgb(0, 0, 0) + 16777216).toChar(),
                    1728 - TextUtils.getOffsetBefore("", 0),
                    failedMiddleOut
                )
                val withReason2 = withCount.append((failedMiddleOut[0] as String).intern()).append(reason)
                val failedSuffixOut = arrayOfNulls<Any>(1)
                decodeString(
                    TextUtils.indexOf("", '0') + 7,
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    1732 - (ViewConfiguration.getEdgeSlop() shr 16),
                    failedSuffixOut
                )
                Log.errorFormat(tag, e, withReason2.append((failedSuffixOut[0] as String).intern()).toString())
                return false
            }
        } else {
            // The coroutine waits for the backoff delay and then calls restart. scheduleRetry
            // returns true at once, before the wait ends, so true means scheduled rather than
            // completed.
            launch {
                delay(delayMs)
                restart()
            }
        }
        return true
    }

    /**
     * Before delegating, advances the shared counters by 75 modulo 128, the same stepping the
     * other members use.
     */
    override fun getSnapshot(): com.netflix.msl.getMetrics {
        val next = counter + 75
        lastCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        // The snapshot comes straight from the client, which must already be initialized.
        return client.getSnapshot()
    }

    /**
     * Reports the all-zeros signature challenge status code with the caught MslErrorException
     * attached. On the returning path it gives StatusConstants.SIGNATURE_CHALLENGE_FAILED, so
     * callers get a Status rather than the exception.
     */
    private fun reportSignatureError(error: MslErrorException): Status {
        val next = lastCounter + 97
        // The parity of lastCounter + 97 picks the path. For example, lastCounter 0 gives 97,
        // which is odd and skips the first block, so the report is made once below.
        counter = next % 128
        if (next % 2 == 0) {
            errorHandler.report(ErrorSource.msl, StatusCode.WIDEVINE_L1_ALL_ZEROS_SIGNATURE_CHALLENGE, error)
            throw NullPointerException()
        }
        errorHandler.report(ErrorSource.msl, StatusCode.WIDEVINE_L1_ALL_ZEROS_SIGNATURE_CHALLENGE, error)
        return StatusConstants.SIGNATURE_CHALLENGE_FAILED
    }
}
