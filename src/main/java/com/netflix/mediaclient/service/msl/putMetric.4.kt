/*
 * Decides whether a JSON response body is accepted by checking for keys built with the helper a,
 * then routing on an integer type read from the body. Each key is rebuilt on every call from a
 * length, a seed character and an offset passed to a, which returns the string in a one-element
 * array. Two companion counters are advanced modulo 128 as the method runs, and their parity
 * chooses between key-building branches. Types 2, 7 and 13 go to other handlers, and any other
 * type yields false.
 */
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
     * Starts null, and nothing here assigns it.
     */
    private var mslMetrics: com.netflix.msl.client.getMetrics? = null
    private val handler: Handler
    private val validator: com.netflix.mediaclient.util.d.putMetric

    companion object {
        /**
         * Shared by every instance. Each write to it or latestIndex is reduced modulo 128, so both
         * stay in 0..127.
         */
        private var stateCounter = 1
        private var decodeTable: CharArray? = null
        private var latestIndex = 0

    }

    // Dispatches on the type field of the response body.
    private fun CompositeMetrics(p0: com.netflix.android.org.json.getMetric, p1: Boolean): Boolean {
        // Reads latestIndex but writes stateCounter. For example, latestIndex 10 gives 63, which
        // is stored as 63, and its odd parity selects the else branch below.
        val counter = latestIndex + 53
        stateCounter = counter % 128
        val found: Boolean
        // Even counters take this branch. Both branches ask p0 whether the key is present; this
        // one turns the answer into 0 or 1 and compares it back to 1, which gives the same
        // Boolean.
        if ((if (counter % 2 == 0) 72 else 62) != 62) {
            val complexToFloat = TypedValue.complexToFloat(1)
            val keyLength = 21 shr (if (complexToFloat > 1.0f) 1 else if (complexToFloat == 1.0f) 0 else -1)
            val keySeed = (ViewConfiguration.getScrollBarFadeDuration() shl 122).toChar()
            val complexToFloat1 = TypedValue.complexToFloat(1)
            val keyOffset = 17177 - (if (complexToFloat1 > 0.0f) 1 else if (complexToFloat1 == 0.0f) 0 else -1)
            val keyOut = arrayOfNulls<Any>(1)
            // a writes its result into keyOut[0]. intern returns the canonical instance of that
            // string.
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
        // When the key is absent, a tag and a message are built the same way and logged through
        // Log.diff before the body is rejected.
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
        // These arguments work out to 8, char 0 and 1512, because Color.blue(0),
        // makeMeasureSpec(0, 0) and combineMeasuredStates(0, 0) are all zero.
        val keyLength = 8 - Color.blue(0)
        val keySeed = View.MeasureSpec.makeMeasureSpec(0, 0).toChar()
        val keyOffset = View.combineMeasuredStates(0, 0) + 1512
        val keyOut = arrayOfNulls<Any>(1)
        a(keyLength, keySeed, keyOffset, keyOut)
        // The integer read here selects the handler for the body.
        val type = p0.putMetric((keyOut[0] as String).intern())
        if (type != 2) {
            if (type != 7) {
                if (type != 13) {
                    return false
                }
                // Type 13 delegates to build(). The counter step that follows then updates
                // latestIndex from stateCounter.
                val result = build()
                val counter2 = stateCounter + 45
                latestIndex = counter2 % 128
                if ((if (counter2 % 2 != 0) 18 else 37) == 18) {
                    throw NullPointerException()
                }
                return result
            }
            // Type 7 passes both arguments on to diff.
            return diff(p0, p1)
        }
        // Type 2 uses the single-argument CompositeMetrics overload with p1. Afterwards
        // stateCounter is advanced from latestIndex.
        val result = CompositeMetrics(p1)
        val counter2 = latestIndex + 125
        stateCounter = counter2 % 128
        return result
    }

}
