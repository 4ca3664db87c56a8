/*
 * Wraps a client object that starts out null and is assigned elsewhere, and forwards most
 * interface calls to it, throwing UninitializedPropertyAccessException while it is still unset.
 * handleUrl reads a URL from a response, checks it, and then either runs a dispatcher call at once
 * or launches getMetric in a coroutine. applyServerTime reads a server time from a response and
 * stores it scaled by 1000 plus half the elapsed value. putMetric(MSLRequest) attaches the client,
 * collectors, a user agent, this object and the handler to a volley request before passing it on
 * to diff. Every log tag, message and JSON key comes from decodeString filling a one-element
 * array, which the caller then casts to String and interns.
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
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.deviceauth.e.hashCode
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.CpuMetrics
import com.netflix.mediaclient.util.readFieldAsS
import com.netflix.msl.MslException
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementsRepo
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The cast to CoroutineScope in handleUrl succeeds only if one of these supertypes extends
 * CoroutineScope; otherwise that branch throws ClassCastException.
 */
class MslMetricsReporter : com.netflix.mediaclient.service.CompositeMetrics, hashCode, set {

    // Behaves like a lateinit property: reading it before assignment throws.
    private var metricsClient: com.netflix.msl.client.getMetrics? = null
    /**
     * Handed to each outgoing request as its last setting in putMetric(MSLRequest).
     */
    private val handler: Handler
    private val utilDelegate: com.netflix.mediaclient.util.d.putMetric

    /**
     * Returns false when the response lacks the URL key or the URL is rejected, and true
     * otherwise. A synchronous call that fails is caught and logged, so it still returns true. The
     * asynchronous path also returns true without waiting for the coroutine.
     */
    private fun handleUrl(response: com.netflix.android.org.json.getMetric, synchronous: Boolean): Boolean {
        val start = counter + 87
        lastCounter = start % 128
        val tagArgs = arrayOfNulls<Any>(1)
        // decodeString writes its result into slot 0 of the array passed last, and the code below
        // reads it from there.
        decodeString(
            TextUtils.indexOf("", '0', 0, 0) + 13,
            View.getDefaultSize(0, 0).toChar(),
            8 - View.MeasureSpec.getSize(0),
            tagArgs
        )
        val tag = (tagArgs[0] as String).intern()
        val messageArgs = arrayOfNulls<Any>(1)
        decodeString(
            60 - TextUtils.indexOf("", '0', 0, 0),
            (2858 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
            1737 - android.os.Process.getGidForName(""),
            messageArgs
        )
        // Logged on every call, before any check of the response.
        Log.getMetric(tag, (messageArgs[0] as String).intern())
        val hasKeyLength = 15 - View.getDefaultSize(0, 0)
        val hasKeyChar = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val hasKeyOffset = 1800 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)
        val hasKeyArgs = arrayOfNulls<Any>(1)
        decodeString(hasKeyLength, hasKeyChar, hasKeyOffset, hasKeyArgs)
        // The Boolean form of toString(key) serves as a presence test, so a missing key is logged
        // through the error-style call and ends the method before the URL is read.
        if (!response.toString((hasKeyArgs[0] as String).intern())) {
            val missingTagArgs = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.indexOf("", "", 0, 0) + 12,
                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                8 - (ViewConfiguration.getTouchSlop() shr 8),
                missingTagArgs
            )
            val missingTag = (missingTagArgs[0] as String).intern()
            val missingMessageArgs = arrayOfNulls<Any>(1)
            decodeString(
                47 - TextUtils.getOffsetBefore("", 0),
                (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                1814 - KeyEvent.getDeadChar(0, 0),
                missingMessageArgs
            )
            Log.CompositeMetrics(missingTag, (missingMessageArgs[0] as String).intern())
            return false
        }
        val urlKeyArgs = arrayOfNulls<Any>(1)
        decodeString(
            15 - (ViewConfiguration.getJumpTapTimeout() shr 16),
            Drawable.resolveOpacity(0, 0).toChar(),
            Color.argb(0, 0, 0, 0) + 1799,
            urlKeyArgs
        )
        // The URL string is read only after the presence test above has passed.
        val url = response.diff((urlKeyArgs[0] as String).intern())
        // The value is rejected if CpuMetrics.getMetric flags it or if, once lowercased in the
        // default locale, it fails the whole-string Patterns.WEB_URL match. Either case logs the
        // URL between a decoded prefix and suffix and returns false.
        if (CpuMetrics.getMetric(url) || !Patterns.WEB_URL.matcher(url.lowercase(Locale.getDefault())).matches()) {
            val invalidTagLength = KeyEvent.normalizeMetaState(0) + 12
            val invalidTagChar = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
            val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val invalidTagOffset = 8 - (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1)
            val invalidTagArgs = arrayOfNulls<Any>(1)
            decodeString(invalidTagLength, invalidTagChar, invalidTagOffset, invalidTagArgs)
            val invalidTag = (invalidTagArgs[0] as String).intern()
            // The capacity is only an initial size, and the builder grows if the URL is longer.
            val builder = StringBuilder(88)
            val prefixArgs = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.getOffsetBefore("", 0) + 57,
                (38788 - TextUtils.getOffsetAfter("", 0)).toChar(),
                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1861,
                prefixArgs
            )
            builder.append((prefixArgs[0] as String).intern()).append(url)
            val suffixLength = Drawable.resolveOpacity(0, 0) + 15
            val suffixChar = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
            val complexToFloat = TypedValue.complexToFloat(0)
            val suffixOffset = 1918 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val suffixArgs = arrayOfNulls<Any>(1)
            decodeString(suffixLength, suffixChar, suffixOffset, suffixArgs)
            Log.CompositeMetrics(invalidTag, builder.append((suffixArgs[0] as String).intern()).toString())
            val check = counter + 93
            lastCounter = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return false
        }
        // The synchronous path blocks the caller on the dispatcher call. The asynchronous path
        // returns at once.
        if (synchronous) {
            val check = counter + 73
            lastCounter = check % 128
            try {
                // Arguments for the dispatcher: this object, the URL, a null slot and true.
                val args = arrayOf<Any?>(this, url, null, true)
                val metric1 = AchievementsRepo.set.getMetric()
                val metric2 = AchievementsRepo.set.getMetric()
                val metric3 = AchievementsRepo.set.getMetric()
                // The fourth value is fetched inline, while the three fetched above are passed in
                // the order metric3, metric1, metric2. The result is cast to ByteArray and
                // discarded, so a wrong return type also lands in the catch below.
                diff(1089952423, AchievementsRepo.set.getMetric(), -1089952416, metric3, metric1, metric2, args) as ByteArray
            } catch (e: Throwable) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val failTagLength = 13 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                val failTagArgs = arrayOfNulls<Any>(1)
                decodeString(
                    failTagLength,
                    TextUtils.getOffsetBefore("", 0).toChar(),
                    8 - (ViewConfiguration.getPressedStateDuration() shr 16),
                    failTagArgs
                )
                val failTag = (failTagArgs[0] as String).intern()
                val builder = StringBuilder(72)
                val prefixArgs = arrayOfNulls<Any>(1)
                decodeString(
                    Gravity.getAbsoluteGravity(0, 0) + 42,
                    (Color.green(0) + 55793).toChar(),
                    1932 - TextUtils.lastIndexOf("", '0', 0, 0),
                    prefixArgs
                )
                builder.append((prefixArgs[0] as String).intern()).append(url)
                val suffixArgs = arrayOfNulls<Any>(1)
                decodeString(
                    14 - TextUtils.indexOf("", "", 0),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                    KeyEvent.getModifierMetaStateMask().toByte() + 1976,
                    suffixArgs
                )
                Log.putMetric(failTag, e, builder.append((suffixArgs[0] as String).intern()).toString(), arrayOf<Any?>())
            }
        } else {
            // Deferred to a coroutine in this object's own scope
            (this as CoroutineScope).launch {
                // Runs later in the scope's context, so handleUrl has already returned true and
                // never sees whether this call fails.
                getMetric(this@MslMetricsReporter)
            }
            val done = lastCounter + 51
            counter = done % 128
        }
        return true
    }

    /**
     * Does nothing except the counter update unless the response holds the decoded key. The stored
     * time is derived only from the value read under a second decoded key.
     */
    private fun applyServerTime(response: com.netflix.android.org.json.getMetric, elapsed: Long) {
        val keyLength = 18 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val length = PointF.length(0.0f, 0.0f)
        val keyChar = ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 42875).toChar()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val keyOffset = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2018
        val keyArgs = arrayOfNulls<Any>(1)
        decodeString(keyLength, keyChar, keyOffset, keyArgs)
        if (response.toString((keyArgs[0] as String).intern())) {
            val valueKeyArgs = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.getCapsMode("", 0, 0) + 18,
                (AndroidCharacter.getMirror('0').code + 42827).toChar(),
                KeyEvent.getModifierMetaStateMask().toByte() + 2020,
                valueKeyArgs
            )
            // Read as a number, since it is multiplied as a Long below.
            val serverTime = response.getMetric((valueKeyArgs[0] as String).intern())
            val tagArgs = arrayOfNulls<Any>(1)
            decodeString(
                12 - ExpandableListView.getPackedPositionType(0L),
                (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                8 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                tagArgs
            )
            val tag = (tagArgs[0] as String).intern()
            val builder = StringBuilder(111)
            val prefixArgs = arrayOfNulls<Any>(1)
            decodeString(
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 52,
                (TextUtils.indexOf("", "", 0, 0) + 43881).toChar(),
                MotionEvent.axisFromString("") + 2038,
                prefixArgs
            )
            builder.append((prefixArgs[0] as String).intern()).append(serverTime)
            val middleArgs = arrayOfNulls<Any>(1)
            decodeString(
                ExpandableListView.getPackedPositionChild(0L) + 20,
                (TextUtils.getTrimmedLength("") + 44362).toChar(),
                2089 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                middleArgs
            )
            // Logs the server value and elapsed together before storing, so the log shows the raw
            // inputs of the computation on the next line.
            Log.getMetric(tag, builder.append((middleArgs[0] as String).intern()).append(elapsed).toString())
            // Stores the server value times 1000 plus half of elapsed, using integer division. For
            // example, serverTime 100 and elapsed 301 give 100000 + 150 = 100150.
            readFieldAsS.set(c_(), serverTime * 1000L + elapsed / 2L)
            val done = lastCounter + 5
            counter = done % 128
        }
        val check = counter + 55
        lastCounter = check % 128
        if (check % 2 == 0) {
            return
        }
        throw ArithmeticException("/ by zero")
    }

    /**
     * Forwards both strings to the client's CompositeMetrics. Any MslException it throws passes
     * straight to the caller.
     */
    @Throws(MslException::class)
    override fun set(first: String, second: String) {
        val start = counter + 43
        lastCounter = start % 128
        val metrics = metricsClient
        if (metrics == null) {
            val check = lastCounter + 17
            counter = check % 128
            throw UninitializedPropertyAccessException("")
        }
        metrics.CompositeMetrics(first, second)
    }

    /**
     * Returns whatever the client's putMetric returns for the same pair. It throws if the client
     * has not been assigned.
     */
    override fun CompositeMetrics(first: String, second: String): Boolean {
        val start = lastCounter + 103
        counter = start % 128
        val metrics = metricsClient
        if (metrics == null) {
            val check = counter + 77
            lastCounter = check % 128
            throw UninitializedPropertyAccessException("")
        }
        return metrics.putMetric(first, second)
    }

    /**
     * Calls the client's no-argument equals method, which is declared by the client type and is
     * not Any.equals.
     */
    override fun isValid() {
        val start = lastCounter + 41
        counter = start % 128
        if (start % 2 == 0) {
            throw NullPointerException()
        }
        val metrics = metricsClient ?: throw UninitializedPropertyAccessException("")
        metrics.equals()
        val done = lastCounter + 81
        counter = done % 128
    }

    /**
     * Asks the client for a fresh getSnapshot on every read, and nothing is cached here.
     */
    override val metrics: com.netflix.msl.getMetrics
        get() {
            val start = counter + 75
            lastCounter = start % 128
            if (start % 2 != 0) {
                throw NullPointerException()
            }
            val metrics = metricsClient ?: throw UninitializedPropertyAccessException("")
            return metrics.getSnapshot()
        }

    /**
     * A null value returns false before the client is touched, so it works even while the client
     * is unset. A non-null value returns true only when the client's set(value) returns non-null.
     */
    override fun putMetric(value: String?): Boolean {
        if (value == null) {
            return false
        }
        val metrics = metricsClient
        if (metrics == null) {
            val check = lastCounter + 25
            counter = check % 128
            throw UninitializedPropertyAccessException("")
        }
        if (metrics.set(value) != null) {
            val current = counter
            lastCounter = (current + 81) % 128
            val check = current + 105
            lastCounter = check % 128
            if (check % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        return false
    }

    /**
     * The unchecked cast is outside the try, so a request that is not an MSLVolleyRequest throws
     * ClassCastException to the caller instead of being logged.
     */
    override fun putMetric(request: MSLRequest) {
        val mslRequest: MSLVolleyRequest<*> = request as MSLVolleyRequest<*>
        // Only attaching the client is guarded. On any failure the request is logged and dropped,
        // and none of the setup below runs.
        try {
            val metrics = metricsClient
            if (metrics == null) {
                val check = counter + 61
                lastCounter = check % 128
                throw UninitializedPropertyAccessException("")
            }
            mslRequest.set(metrics)
        } catch (th: Throwable) {
            val tagArgs = arrayOfNulls<Any>(1)
            decodeString(
                Drawable.resolveOpacity(0, 0) + 12,
                TextUtils.indexOf("", "", 0).toChar(),
                KeyEvent.keyCodeFromString("") + 8,
                tagArgs
            )
            val tag = (tagArgs[0] as String).intern()
            val messageArgs = arrayOfNulls<Any>(1)
            decodeString(
                153 - Color.green(0),
                (56085 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar(),
                2108 - (ViewConfiguration.getPressedStateDuration() shr 16),
                messageArgs
            )
            Log.putMetric(tag, th, (messageArgs[0] as String).intern(), arrayOf<Any?>())
            return
        }
        val check = counter + 49
        lastCounter = check % 128
        val deviceAuthArgs = arrayOf<Any?>(this)
        val metric = AchievementsRepo.set.getMetric()
        val metric1 = AchievementsRepo.set.getMetric()
        val metric2 = AchievementsRepo.set.getMetric()
        // The dispatcher is called with this object. Its result is cast to the deviceauth type and
        // discarded, so only the side effects of the call and the type check remain.
        diff(
            -1604182589,
            AchievementsRepo.set.getMetric(),
            1604182591,
            metric2,
            metric,
            metric1,
            deviceAuthArgs
        ) as com.netflix.mediaclient.service.deviceauth.diff
        // A new collector and logger delegate are created for each request, so requests share
        // neither.
        mslRequest.putMetric(StatefulSystemMetricsCollector())
        mslRequest.set(SystemMetricsLoggerDelegate())
        val userAgentArgs = arrayOf<Any?>(this)
        val metric3 = AchievementsRepo.set.getMetric()
        val metric4 = AchievementsRepo.set.getMetric()
        val metric5 = AchievementsRepo.set.getMetric()
        // The user agent comes from a second dispatcher call with this object as the only
        // argument. The cast throws if that call returns some other type.
        mslRequest.CompositeMetrics(
            diff(
                957231643,
                AchievementsRepo.set.getMetric(),
                -957231639,
                metric5,
                metric3,
                metric4,
                userAgentArgs
            ) as UserAgent
        )
        // Registers this object under its set interface, the same one whose set(first, second)
        // forwards to the client.
        mslRequest.putMetric(this as set)
        mslRequest.set(c_())
        mslRequest.CompositeMetrics(handler)

        // This collector is a new instance, separate from the one given to the request above.
        StatefulSystemMetricsCollector().equals()
        // Passes the request on only after every setter above has run. Calling it earlier would
        // send a request that is only partly configured.
        diff(mslRequest)
    }

    companion object {
        /**
         * Shared by all instances through the companion. Each update takes a sum modulo 128,
         * keeping the value in the range 0 to 127.
         */
        private var counter = 1
        private var decodeTable: CharArray? = null
        private var lastCounter = 0

        /**
         * Logs one decoded tag and message and returns true on every call. The decodeString
         * arguments are computed from platform calls with fixed inputs.
         */
        private fun logDefaultState(): Boolean {
            val start = lastCounter + 5
            counter = start % 128
            val maxVolume = AudioTrack.getMaxVolume()
            val tagLength = 13 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val tagChar = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val tagOffset = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 7
            val tagArgs = arrayOfNulls<Any>(1)
            decodeString(tagLength, tagChar, tagOffset, tagArgs)
            val tag = (tagArgs[0] as String).intern()
            val length = PointF.length(0.0f, 0.0f)
            val messageLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 30
            val messageChar = ExpandableListView.getPackedPositionType(0L).toChar()
            val messageOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 1990
            val messageArgs = arrayOfNulls<Any>(1)
            decodeString(messageLength, messageChar, messageOffset, messageArgs)
            Log.getMetric(tag, (messageArgs[0] as String).intern())
            val done = counter + 39
            lastCounter = done % 128
            return true
        }
    }
}
