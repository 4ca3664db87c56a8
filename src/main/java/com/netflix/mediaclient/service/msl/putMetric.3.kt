/*
 * Decides what happens after a response to a request: a static helper pulls a decoded byte payload
 * out of a response object, and an instance method decides whether, when and how to make another
 * attempt. extractPayload checks for a root key, takes a nested body object, and returns null when
 * the body reports an error, carries no encoded string, or fails to decode; otherwise it returns
 * the decoded bytes. scheduleRetry counts requested retries per instance, stops after
 * MAX_RETRY_COUNT, and then either dispatches at once, waits the requested delay in a coroutine,
 * or launches at once. The companion counters branchSeed and branchState are shared by every
 * instance and are stepped on each path.
 */
package com.netflix.mediaclient.service.msl

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Handler
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.netflix.android.org.json.JSONException
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.deviceauth.e.hashCode
import com.netflix.msl.MslErrorException
import com.netflix.msl.MslException
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementsRepo

import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each instance keeps its own retry count, so the limit applies per object; retries run through
 * this object, either as the first element of the diff argument array or as a CoroutineScope.
 */
class putMetric : com.netflix.mediaclient.service.CompositeMetrics, hashCode, set {

    /**
     * Only scheduleRetry changes this, with a pre-increment before the limit check, so every
     * refused retry still raises the count.
     */
    private var retryCount = 0

    private var msl: com.netflix.msl.client.getMetrics? = null

    private val handler: Handler

    companion object {
        /**
         * Because the check is ++retryCount > 5, five retries are allowed: the sixth request
         * raises the count to 6, which is refused.
         */
        private const val MAX_RETRY_COUNT = 5

        // Branch-state counters updated along each path.
        private var branchSeed = 1
        /**
         * These live in the companion, so all instances and threads share them; every update takes
         * a sum modulo 128, which keeps both in 0..127.
         */
        private var branchState = 0

        /**
         * Reads the encoded payload from the response and decodes it.
         * Returns null if the payload is absent or the response reports an error.
         */
        @JvmStatic
        private fun extractPayload(json: com.netflix.android.org.json.getMetric): ByteArray? {
            // Worked case: with branchSeed at its initial 1, seed is 56, branchState becomes 56,
            // and since 56 is even the else branch runs; both branches do the same key lookup,
            // only with different arguments to a.
            val seed = branchSeed + 55
            branchState = seed % 128
            // Stays null on every early exit and when decoding throws, so callers only get a
            // non-null array after a successful decode.
            var payload: ByteArray? = null
            if (seed % 2 != 0) {
                val rootLength = 19 shr View.resolveSize(1, 0)
                val rootMask = KeyEvent.keyCodeFromString("").toChar()
                val rootOffset = 7295 % TextUtils.indexOf("", '-', 1)
                val rootKey = arrayOfNulls<Any>(1)
                a(rootLength, rootMask, rootOffset, rootKey)
                // The key is read from slot 0 of the one-element array after the call and
                // interned; when the check on it is false the method returns null before any body
                // lookup.
                if (!json.toString((rootKey[0] as String).intern())) {
                    return payload
                }
            } else {
                val rootLength = View.resolveSize(0, 0) + 9
                val rootMask = KeyEvent.keyCodeFromString("").toChar()
                val rootOffset = TextUtils.indexOf("", '0', 0) + 1051
                val rootKey = arrayOfNulls<Any>(1)
                a(rootLength, rootMask, rootOffset, rootKey)
                if (!json.toString((rootKey[0] as String).intern())) {
                    return payload
                }
            }
            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val bodyLength = (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 8
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val bodyMask = ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar()
            val bodyOffset = ExpandableListView.getPackedPositionGroup(0L) + 1050
            val bodyKey = arrayOfNulls<Any>(1)
            a(bodyLength, bodyMask, bodyOffset, bodyKey)
            // Every later check (error flag, error code, encoded string) reads this nested object
            // rather than the top-level json.
            val body = json.set((bodyKey[0] as String).intern())
            val errorLength = Gravity.getAbsoluteGravity(0, 0) + 5
            val errorMask = Gravity.getAbsoluteGravity(0, 0).toChar()
            val errorOffset = 1059 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val errorKey = arrayOfNulls<Any>(1)
            a(errorLength, errorMask, errorOffset, errorKey)
            // An error flag in the body wins over any encoded data: the method logs and returns
            // null without looking for the payload.
            if (body.toString((errorKey[0] as String).intern())) {
                val origin = PointF.length(0.0f, 0.0f)
                val codeLength = (if (origin > 0.0f) 1 else if (origin == 0.0f) 0 else -1) + 5
                val codeMask = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                val codeOffset = (ViewConfiguration.getWindowTouchSlop() shr 8) + 1059
                val codeKey = arrayOfNulls<Any>(1)
                a(codeLength, codeMask, codeOffset, codeKey)
                // Falls back to 0 when the body has no code under that key, so the log call always
                // gets an int.
                val errorCode = body.set((codeKey[0] as String).intern(), 0)
                val tagLength = 12 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                val tagNanos = SystemClock.elapsedRealtimeNanos()
                val tagMask = (1 - (if (tagNanos < 0L) -1 else if (tagNanos == 0L) 0 else 1)).toChar()
                val tagOffsetNanos = SystemClock.elapsedRealtimeNanos()
                val tagOffset = (if (tagOffsetNanos < 0L) -1 else if (tagOffsetNanos == 0L) 0 else 1) + 7
                val tagOut = arrayOfNulls<Any>(1)
                a(tagLength, tagMask, tagOffset, tagOut)
                val tag = (tagOut[0] as String).intern()
                val messageNanos = SystemClock.elapsedRealtimeNanos()
                val messageLength = 57 - (if (messageNanos < 0L) -1 else if (messageNanos == 0L) 0 else 1)
                val complex = TypedValue.complexToFloat(0)
                val messageMask = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toChar()
                val messageOffset = TextUtils.indexOf("", "", 0, 0) + 1064
                val messageOut = arrayOfNulls<Any>(1)
                a(messageLength, messageMask, messageOffset, messageOut)
                val message = (messageOut[0] as String).intern()
                // Tag, message and the numeric code go to Log.diff before the null return.
                Log.diff(tag, message, errorCode)
                return null
            }
            val dataLength = ExpandableListView.getPackedPositionChild(0L) + 8
            val dataMask = TextUtils.indexOf("", "", 0).toChar()
            val dataOffset = (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1120
            val dataKey = arrayOfNulls<Any>(1)
            a(dataLength, dataMask, dataOffset, dataKey)
            // Null is passed as the default, so a missing entry gives null rather than an
            // exception and sends control into the branch below.
            val encoded: String? = body.getMetric((dataKey[0] as String).intern(), null)
            // A missing encoded string is logged as a plain message and yields null; branchState
            // is stepped from branchSeed + 63 first.
            if (encoded == null) {
                val missingSeed = branchSeed + 63
                branchState = missingSeed % 128
                val tagNanos = SystemClock.elapsedRealtimeNanos()
                val tagLength = 13 - (if (tagNanos < 0L) -1 else if (tagNanos == 0L) 0 else 1)
                val tagMask = Color.red(0).toChar()
                val tagOffset = 8 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                val tagOut = arrayOfNulls<Any>(1)
                a(tagLength, tagMask, tagOffset, tagOut)
                val tag = (tagOut[0] as String).intern()
                val messageLength = 85 - View.MeasureSpec.getMode(0)
                val messageMask = (android.os.Process.myPid() shr 22).toChar()
                val minVolume = AudioTrack.getMinVolume()
                val messageOffset = 1127 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                val messageOut = arrayOfNulls<Any>(1)
                a(messageLength, messageMask, messageOffset, messageOut)
                Log.CompositeMetrics(tag, (messageOut[0] as String).intern())
                return null
            }
            val tagLength = View.resolveSizeAndState(0, 0, 0) + 12
            val tagMask = Drawable.resolveOpacity(0, 0).toChar()
            val uptime = SystemClock.uptimeMillis()
            val tagOffset = (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 7
            val tagOut = arrayOfNulls<Any>(1)
            a(tagLength, tagMask, tagOffset, tagOut)
            val tag = (tagOut[0] as String).intern()
            val messageLength = TextUtils.indexOf("", "", 0) + 46
            val messageMask = (AndroidCharacter.getMirror('0').code + 17242).toChar()
            val messageOffset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 1212
            val messageOut = arrayOfNulls<Any>(1)
            a(messageLength, messageMask, messageOffset, messageOut)
            // The encoded string is passed to the log call before decoding, so it is recorded even
            // when decoding then fails.
            Log.getMetric(tag, (messageOut[0] as String).intern(), encoded)
            // Decoding is the last step; any Throwable is caught, handed to Log.putMetric together
            // with the exception, and the still-null payload is returned.
            try {
                payload = com.netflix.mediaclient.util.getMetrics.getMetric(encoded)
            } catch (e: Throwable) {
                val failNanos = SystemClock.elapsedRealtimeNanos()
                val failTagLength = 13 - (if (failNanos < 0L) -1 else if (failNanos == 0L) 0 else 1)
                val failTagMask = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                val failTagOffset = 7 - TextUtils.indexOf("", '0', 0)
                val failTagOut = arrayOfNulls<Any>(1)
                a(failTagLength, failTagMask, failTagOffset, failTagOut)
                val failTag = (failTagOut[0] as String).intern()
                val complex = TypedValue.complexToFloat(0)
                val failMessageLength = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 42
                val maxVolume = AudioTrack.getMaxVolume()
                val failMessageMask = ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 55816).toChar()
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val failMessageOffset = 1258 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                val failMessageOut = arrayOfNulls<Any>(1)
                a(failMessageLength, failMessageMask, failMessageOffset, failMessageOut)
                Log.putMetric(failTag, e, (failMessageOut[0] as String).intern())
                return payload
            }
            // Only the successful decode path writes branchSeed from branchState; the early exits
            // write branchState alone.
            val doneSeed = branchState + 85
            branchSeed = doneSeed % 128
            return payload
        }

        @JvmStatic
        private fun dispatch(metric: putMetric) {
            val seed = branchSeed + 23
            branchState = seed % 128
            try {
                // diff gets the instance and the flag in this two-element array, together with the
                // fixed numbers and the four getMetric results below.
                val args = arrayOf<Any?>(metric, false)
                val repo: AchievementsRepo.set? = null
                val first = repo!!.getMetric()
                val second = repo.getMetric()
                val third = repo.getMetric()
                // The four getMetric results are passed in the order fourth, third, first, second,
                // between the two fixed numbers and ahead of the array.
                diff(1583622946, repo.getMetric(), -1583622941, third, first, second, args)
            } catch (e: Throwable) {
                val tagLength = (KeyEvent.getMaxKeyCode() shr 16) + 12
                val tagMask = View.combineMeasuredStates(0, 0).toChar()
                val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val tagOffset = (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 7
                val tagOut = arrayOfNulls<Any>(1)
                a(tagLength, tagMask, tagOffset, tagOut)
                val tag = (tagOut[0] as String).intern()
                val messageLength = 40 - Color.argb(0, 0, 0, 0)
                val messageMask = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                val messageOffset = (ViewConfiguration.getTouchSlop() shr 8) + 2500
                val messageOut = arrayOfNulls<Any>(1)
                a(messageLength, messageMask, messageOffset, messageOut)
                Log.putMetric(tag, e, (messageOut[0] as String).intern())
                return
            }
            val endSeed = branchSeed + 15
            branchState = endSeed % 128
            if (endSeed % 2 != 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * Schedules another attempt when the response asks for a retry.
     * Returns false if no retry is requested or the retry limit is reached.
     */
    @Throws(JSONException::class, IOException::class, MslException::class, MslErrorException::class)
    private fun scheduleRetry(json: com.netflix.android.org.json.getMetric, immediate: Boolean): Boolean {
        // Looks for the retry key on the response first; when the check fails, false is returned
        // at once, retryCount stays unchanged and branchSeed is stepped.
        val retryLength = ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 5
        val retryMask = (AndroidCharacter.getMirror('0').code + 35876).toChar()
        val retryOffset = 1299 - TextUtils.indexOf("", '0', 0, 0)
        val retryKey = arrayOfNulls<Any>(1)
        a(retryLength, retryMask, retryOffset, retryKey)
        if (!json.toString((retryKey[0] as String).intern())) {
            val seed = branchState + 39
            branchSeed = seed % 128
            return false
        }

        // The count rises before the comparison, so each request for a retry uses up one of the
        // five allowed attempts, whether or not it is refused.
        if (++retryCount > MAX_RETRY_COUNT) {
            val tagLength = 12 - TextUtils.getOffsetBefore("", 0)
            val tagMask = (ViewConfiguration.getPressedStateDuration() shr 16).toChar()
            val tagOffset = TextUtils.indexOf("", '0', 0) + 9
            val tagOut = arrayOfNulls<Any>(1)
            a(tagLength, tagMask, tagOffset, tagOut)
            val tag = (tagOut[0] as String).intern()
            val messageLength = (ViewConfiguration.getWindowTouchSlop() shr 8) + 52
            val messageMask = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
            val messageOffset = 1304 - KeyEvent.getModifierMetaStateMask().toByte()
            val messageOut = arrayOfNulls<Any>(1)
            a(messageLength, messageMask, messageOffset, messageOut)
            // The log call gets both the limit and the current count, for example 5 and 6 on the
            // first refusal.
            Log.diff(tag, (messageOut[0] as String).intern(), MAX_RETRY_COUNT, retryCount)
            return false
        }

        val objectLength = 5 - (ViewConfiguration.getScrollBarSize() shr 8)
        val objectMask = (35972 - AndroidCharacter.getMirror('0').code).toChar()
        val objectOffset = View.resolveSizeAndState(0, 0, 0) + 1300
        val objectKey = arrayOfNulls<Any>(1)
        a(objectLength, objectMask, objectOffset, objectKey)
        // The delay is read from this nested retry object, not from the top-level response.
        val retryObject = json.set((objectKey[0] as String).intern())
        val delayLength = Gravity.getAbsoluteGravity(0, 0) + 5
        val delayMask = (34396 - View.MeasureSpec.getMode(0)).toChar()
        val delayOffset = 1357 - (ViewConfiguration.getEdgeSlop() shr 16)
        val delayKey = arrayOfNulls<Any>(1)
        a(delayLength, delayMask, delayOffset, delayKey)
        // The response gives the delay in seconds.
        val delayMillis = retryObject.set((delayKey[0] as String).intern(), -1) * 1000
        // Immediate mode ignores the delay entirely and dispatches synchronously through diff with
        // true as the flag, the same call dispatch makes with false.
        if (immediate) {
            val tagLength = 11 - KeyEvent.getModifierMetaStateMask().toByte()
            val complex = TypedValue.complexToFloat(0)
            val tagMask = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toChar()
            val tagOffset = 8 - (KeyEvent.getMaxKeyCode() shr 16)
            val tagOut = arrayOfNulls<Any>(1)
            a(tagLength, tagMask, tagOffset, tagOut)
            val tag = (tagOut[0] as String).intern()
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val messageLength = 18 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
            val messageMask = (33374 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
            val messageOffset = 1362 - ExpandableListView.getPackedPositionType(0L)
            val messageOut = arrayOfNulls<Any>(1)
            a(messageLength, messageMask, messageOffset, messageOut)
            Log.getMetric(tag, (messageOut[0] as String).intern())
            val args = arrayOf<Any?>(this, true)
            val repo: AchievementsRepo.set? = null
            val first = repo!!.getMetric()
            val second = repo.getMetric()
            val third = repo.getMetric()
            putMetric.diff(1583622946, repo.getMetric(), -1583622941, third, first, second, args)
            // branchSeed is stepped only after the diff call returns, so an exception thrown from
            // diff leaves the counters as they were.
            val seed = branchState + 41
            branchSeed = seed % 128
        } else if (delayMillis > 0) {
            val tagLength = Color.red(0) + 12
            val tagMask = View.resolveSize(0, 0).toChar()
            val tagOffset = TextUtils.getTrimmedLength("") + 8
            val tagOut = arrayOfNulls<Any>(1)
            a(tagLength, tagMask, tagOffset, tagOut)
            val tag = (tagOut[0] as String).intern()
            val messageLength = 28 - KeyEvent.getDeadChar(0, 0)
            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val messageMask = (22483 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1)).toChar()
            val messageOffset = 1378 - MotionEvent.axisFromString("")
            val messageOut = arrayOfNulls<Any>(1)
            a(messageLength, messageMask, messageOffset, messageOut)
            Log.getMetric(tag, (messageOut[0] as String).intern(), delayMillis)
            (this as CoroutineScope).launch {
                // delay suspends only the coroutine; the caller's thread is not blocked while it
                // waits.
                delay(delayMillis.toLong())
                putMetric.getMetric(this@putMetric)
            }
        } else {
            // Reached when not immediate and the delay is zero or negative, including a missing
            // delay key; the attempt is started in a coroutine with no wait.
            val uptime = SystemClock.uptimeMillis()
            val tagLength = 13 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
            val tagMask = Color.blue(0).toChar()
            val tagOffset = 8 - Drawable.resolveOpacity(0, 0)
            val tagOut = arrayOfNulls<Any>(1)
            a(tagLength, tagMask, tagOffset, tagOut)
            val tag = (tagOut[0] as String).intern()
            val messageLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 30
            val messageMask = ExpandableListView.getPackedPositionType(0L).toChar()
            val messageOffset = View.MeasureSpec.getSize(0) + 1407
            val messageOut = arrayOfNulls<Any>(1)
            a(messageLength, messageMask, messageOffset, messageOut)
            Log.diff(tag, (messageOut[0] as String).intern())
            (this as CoroutineScope).launch {
                // Unlike the immediate path, this one goes through putMetric.getMetric in a
                // coroutine rather than calling diff directly.
                putMetric.getMetric(this@putMetric)
            }
        }

        // True means another attempt has been made, queued after a delay, or launched; false is
        // returned only when no retry key is present or the limit is exceeded.
        return true
    }
}
