package com.netflix.mediaclient.service.msl

import android.graphics.Color
import android.media.AudioTrack
import android.os.Handler
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.deviceauth.e.hashCode
import com.netflix.msl.MslException
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementsRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class putMetric : com.netflix.mediaclient.service.CompositeMetrics, hashCode, set {
    /**
     * Counts retry attempts. Each putMetric(reason, sync) call adds one before the limit of five
     * is checked.
     */
    private var errorCount: Int = 0
    private var mslMetrics: com.netflix.msl.client.getMetrics? = null
    private val handler: Handler
    private val validator: com.netflix.mediaclient.util.d.putMetric

    companion object {
        /**
         * stateCounter and latestIndex are always reduced modulo 128, so they stay in 0..127.
         * Their parity picks which branch the methods below take.
         */
        private var stateCounter = 1
        private var decodeTable: CharArray? = null
        private var latestIndex = 0

        /**
         * os holds exactly [putMetric, response, Boolean sync], and any other element type fails
         * the casts. Returns null when the response lacks the checked field or when dispatch
         * accepts the body. Otherwise it logs and throws MslException.
         */
        private fun CompositeMetrics(os: Array<Any?>): Any? {
            val metric = os[0] as putMetric
            val response = os[1] as com.netflix.android.org.json.getMetric
            val sync = os[2] as Boolean
            val counter = stateCounter + 1
            latestIndex = counter % 128
            // Both branches look up a field name and check that the response has it. They differ
            // only in how the lookup arguments are derived.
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
            // The body field is required once the first field is present. A missing body throws
            // NullPointerException here.
            val body = response.set((bodyOut[0] as String).intern())!!
            // A body the dispatcher accepts ends handling with no exception.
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
            // The body is logged before the exception so the rejected content stays visible even
            // if the caller drops the exception.
            Log.set(tag, (logOut[0] as String).intern(), body)
            val error = com.netflix.msl.toString.getMetric
            val formatLength = 40 - View.resolveSize(0, 0)
            val formatSeed = Color.blue(0).toChar()
            val formatOffset = (android.os.Process.myPid() shr 22) + 1472
            val formatOut = arrayOfNulls<Any>(1)
            a(formatLength, formatSeed, formatOffset, formatOut)
            // The body is the only format argument, so the format string may hold at most one
            // placeholder that consumes an argument.
            val message = String.format((formatOut[0] as String).intern(), body)
            throw MslException(error, message)
        }
    }

    // Dispatches on the type field of the response body.
    private fun CompositeMetrics(p0: com.netflix.android.org.json.getMetric, p1: Boolean): Boolean {
        val counter = latestIndex + 53
        stateCounter = counter % 128
        val found: Boolean
        // Both branches test whether the type field is present and set found. The else branch uses
        // the same offset as the later lookup of the type value.
        if ((if (counter % 2 == 0) 72 else 62) != 62) {
            val complexToFloat = TypedValue.complexToFloat(1)
            val keyLength = 21 shr (if (complexToFloat > 1.0f) 1 else if (complexToFloat == 1.0f) 0 else -1)
            val keySeed = (ViewConfiguration.getScrollBarFadeDuration() shl 122).toChar()
            val complexToFloat1 = TypedValue.complexToFloat(1)
            val keyOffset = 17177 - (if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1)
            val keyOut = arrayOfNulls<Any>(1)
            a(keyLength, keySeed, keyOffset, keyOut)
            found = (if (!p0.toString((keyOut[0] as String).intern())) 0 else 1) == 1
        } else {
            val complexToFloat = TypedValue.complexToFloat(0)
            val keyLength = 8 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val keySeed = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
            val complexToFloat1 = TypedValue.complexToFloat(0)
            val keyOffset = 1512 - (if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1)
            val keyOut = arrayOfNulls<Any>(1)
            a(keyLength, keySeed, keyOffset, keyOut)
            found = p0.toString((keyOut[0] as String).intern())
        }
        // A response without a type field is logged and rejected rather than treated as an unknown
        // type.
        if (!found) {
            val tagLength = Color.alpha(0) + 12
            val tagSeed = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
            val tagOffset = AndroidCharacter.getMirror('0').code - 40
            val tagOut = arrayOfNulls<Any>(1)
            a(tagLength, tagSeed, tagOffset, tagOut)
            val tag = (tagOut[0] as String).intern()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val logLength = 43 - packedPositionForChild.compareTo(0L)
            val logSeed = (62515 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
            val logOffset = 1519 - TextUtils.indexOf("", '0')
            val logOut = arrayOfNulls<Any>(1)
            a(logLength, logSeed, logOffset, logOut)
            Log.diff(tag, (logOut[0] as String).intern())
            return false
        }
        val keyLength = 8 - Color.blue(0)
        val keySeed = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
        val keyOffset = View.combineMeasuredStates(0, 0) + 1512
        val keyOut = arrayOfNulls<Any>(1)
        a(keyLength, keySeed, keyOffset, keyOut)
        val type = p0.putMetric((keyOut[0] as String).intern())
        // Dispatch on the type value: 2 retries through CompositeMetrics(p1), 7 goes to diff(p0,
        // p1), 13 returns build(), and any other value returns false.
        if (type != 2) {
            if (type != 7) {
                if (type != 13) {
                    return false
                }
                val result = build()
                val counter2 = stateCounter + 45
                latestIndex = counter2 % 128
                if ((if (counter2 % 2 != 0) 18 else 37) == 18) {
                    throw NullPointerException()
                }
                return result
            }
            return diff(p0, p1)
        }
        val result = CompositeMetrics(p1)
        val counter2 = latestIndex + 125
        stateCounter = counter2 % 128
        return result
    }

    /**
     * Wraps the retry with a fixed reason string and passes sync through unchanged.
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
        val attempts = this.errorCount + 1
        this.errorCount = attempts
        // The counter is bumped before this check, so calls one to five go on and the sixth logs
        // and returns false. errorCount then stays above five, so every later call here also
        // returns false.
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
        // A refusal keeps the increment already made for this attempt and logs that count with the
        // reason.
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
        // The wait before the next attempt comes from the validator, not from this class.
        val delayMs = validator.putMetric()
        val formatLength = 35 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
        val formatSeed = ExpandableListView.getPackedPositionType(0L).toChar()
        val formatOffset = 1663 - TextUtils.getOffsetAfter("", 0)
        val formatOut = arrayOfNulls<Any>(1)
        a(formatLength, formatSeed, formatOffset, formatOut)
        val format = (formatOut[0] as String).intern()
        // Logs the attempt number against the limit of 5, together with the delay and the reason.
        Log.diff(tag, format, this.errorCount, 5, delayMs, reason)
        // The synchronous path runs the retry on the calling thread. Any Throwable is logged with
        // the count and reason and turns into false. The asynchronous path returns true at once
        // and retries after delayMs.
        if (sync) {
            val counter = stateCounter + 1
            latestIndex = counter % 128
            try {
                // The argument array carries this instance and false, matching the diff(false)
                // call on the asynchronous path.
                val args = arrayOf<Any?>(this, false)
                val key1 = AchievementsRepo.set.getMetric()
                val key2 = AchievementsRepo.set.getMetric()
                val key3 = AchievementsRepo.set.getMetric()
                diff(1583622946, AchievementsRepo.set.getMetric(), -1583622941, key3, key1, key2, args)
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
        // True means a retry was scheduled or run without throwing, not that the retried request
        // succeeded.
        return true
    }
}
