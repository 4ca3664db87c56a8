/*
 * Builds a metrics component on CompositeMetrics that keeps a backoff configuration, a main-thread
 * handler and a key string that decrypt produces once at construction. set() returns that key.
 * CompositeMetrics() decodes and logs a tag and message, then calls the static diff dispatcher
 * with this instance to get a Status. On failure it logs a second decoded pair and passes
 * getLatestDiffAndReset() to getMetric; otherwise it logs a third pair and passes the status. The
 * companion counters flowStateA/B and decodeStateA/B are shared by every instance and advance
 * modulo 128 on set, CompositeMetrics, isValid and decrypt. decrypt builds strings from
 * cipherTable and cipherSeed through methods it looks up by reflection.
 */
package com.netflix.mediaclient.service.msl

import android.graphics.Color
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.deviceauth.e.hashCode
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementsRepo
import java.lang.reflect.Method

/**
 * The constructor passes context, userAgent and metricLogger to the CompositeMetrics superclass
 * and keeps settings as a field; the class also implements the hashCode and set interfaces.
 */
class putMetric constructor(
    context: PlatformClientContext,
    private val settings: com.netflix.mediaclient.service.deviceauth.e.getMetric,
    userAgent: List<String>,
    metricLogger: ClLogger
) : com.netflix.mediaclient.service.CompositeMetrics(context, userAgent, metricLogger), hashCode, set {
    private var flags: Int = 0

    private var metricSource: com.netflix.msl.client.getMetrics? = null

    private var validator: com.netflix.msl.client.a.setIsValid? = null

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread, whichever
     * thread posts it.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Built once per instance, and createMetricConfig returns a new object on each call, so
     * instances never share backoff state.
     */
    private val metricConfig: com.netflix.mediaclient.util.network.ExponentialBackoff =
        createMetricConfig() as com.netflix.mediaclient.util.network.ExponentialBackoff

    /**
     * Assigned exactly once, in the init block below, and only read by set().
     */
    private val metricsKey: String

    /**
     * Kotlin runs initializers in declaration order, so this block finishes before metricRunnable
     * and the lazies below are created.
     */
    init {
        // TextUtils.getTrimmedLength("") is 0, so 8 characters are decoded.
        val length = TextUtils.getTrimmedLength("") + 8
        val uptime = SystemClock.uptimeMillis()
        // uptimeMillis is positive once the device has booted, so the sign term is 1 and the key
        // is char 0.
        val key = (1 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)).toChar()
        val offset = TextUtils.getCapsMode("", 0, 0)
        val out = arrayOfNulls<Any>(1)
        decrypt(length, key, offset, out)
        // decrypt either stores a String in out[0] or throws, so the cast only runs after a
        // successful decode; intern lets repeated constructions share one String instance.
        metricsKey = (out[0] as String).intern()
    }

    /**
     * Created eagerly for each instance; the static helper isValid hands this object back to
     * callers.
     */
    private val metricRunnable: Runnable = Runnable { putMetric(this) }

    /**
     * Kotlin's default lazy is synchronized, so each factory here runs at most once per instance,
     * even when first touched from several threads.
     */
    private val diffMetric: Lazy<com.netflix.mediaclient.service.logging.CompositeMetrics> = lazy { diff(this) }

    private val setMetric: Lazy<UserAgent> = lazy { set(this) }

    private val compositeMetric: Lazy<com.netflix.mediaclient.service.deviceauth.diff> = lazy { CompositeMetrics(this) }

    private val equalsMetric: Lazy<com.netflix.nfgsdk.internal.g.getMetrics> = lazy { equals(this) }

    /**
     * Returns metricsKey and, along the way, advances the shared counters; the parity values are
     * computed but never used. With flowStateA at 0, next is 1, so flowStateB becomes 1, following
     * is 22 and flowStateA becomes 22.
     */
    public override fun set(): String {
        val next = flowStateA + 1
        flowStateB = next % 128
        val current = flowStateB
        val parity = next % 2
        val key = metricsKey
        val following = current + 21
        flowStateA = following % 128
        val followingParity = following % 2
        return key
    }

    /**
     * Every branch logs through Log.getMetric before handing a result to getMetric. The Status
     * comes from the static diff dispatcher, so whichever helper it selects for these arguments
     * must return a Status or the cast throws ClassCastException.
     */
    public override fun CompositeMetrics() {
        val next = flowStateA + 57
        flowStateB = next % 128
        val parity = next % 2
        val tagLength = 12 - KeyEvent.keyCodeFromString("")
        val tagKey = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
        val tagOffset = android.os.Process.getGidForName("") + 9
        val tagOut = arrayOfNulls<Any>(1)
        decrypt(tagLength, tagKey, tagOffset, tagOut)
        val tag = (tagOut[0] as String).intern()
        val messageLength = TextUtils.lastIndexOf("", '0') + 24
        val messageKey = (2083 - ExpandableListView.getPackedPositionType(0L)).toChar()
        val messageOffset = View.MeasureSpec.getMode(0) + 20
        val messageOut = arrayOfNulls<Any>(1)
        decrypt(messageLength, messageKey, messageOffset, messageOut)
        Log.getMetric(tag, (messageOut[0] as String).intern())
        // The dispatcher receives this instance as its only argument; the selector values come
        // from AchievementsRepo.set.getMetric() calls made just before the dispatch.
        val args = arrayOf<Any?>(this)
        val selectorFifth = AchievementsRepo.set.getMetric()
        val selectorSixth = AchievementsRepo.set.getMetric()
        val selectorFourth = AchievementsRepo.set.getMetric()
        val status = diff(-123526963, AchievementsRepo.set.getMetric(), 123526964, selectorFourth,
            selectorFifth, selectorSixth, args) as Status
        // A false result from status.getMetric() takes the branch that reports the latest diff
        // instead of the status.
        if ((if (status.getMetric()) 1 else 0) != 1) {
            // Fetched before any failure logging, so the diff is read and reset even if logging
            // throws afterwards.
            val latestDiffAndReset = getLatestDiffAndReset()
            val failTagLength = 12 - (ViewConfiguration.getEdgeSlop() shr 16)
            val failTagKey = (ViewConfiguration.getTouchSlop() shr 8).toChar()
            val failTagOffset = 8 - TextUtils.getTrimmedLength("")
            val failTagOut = arrayOfNulls<Any>(1)
            decrypt(failTagLength, failTagKey, failTagOffset, failTagOut)
            val failTag = (failTagOut[0] as String).intern()
            val threadTime = SystemClock.currentThreadTimeMillis()
            // currentThreadTimeMillis is never negative, so the comparison with -1 yields 1 and
            // the length is 38.
            val failMessageLength = 39 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
            val failMessageKey = (48 - AndroidCharacter.getMirror('0').code).toChar()
            val failMessageOffset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 83
            val failMessageOut = arrayOfNulls<Any>(1)
            decrypt(failMessageLength, failMessageKey, failMessageOffset, failMessageOut)
            Log.getMetric(failTag, (failMessageOut[0] as String).intern())
            // Returning here skips the success log and the final counter update at the end of the
            // method.
            getMetric(latestDiffAndReset)
            return
        }
        val doneTagLength = 12 - TextUtils.indexOf("", "", 0)
        val doneTagKey = ExpandableListView.getPackedPositionGroup(0L).toChar()
        val doneTagOffset = 8 - (KeyEvent.getMaxKeyCode() shr 16)
        val doneTagOut = arrayOfNulls<Any>(1)
        decrypt(doneTagLength, doneTagKey, doneTagOffset, doneTagOut)
        val doneTag = (doneTagOut[0] as String).intern()
        val realtimeNanos = SystemClock.elapsedRealtimeNanos()
        // elapsedRealtimeNanos is positive on a running device, so the length is 40.
        val doneMessageLength = (if (realtimeNanos < 0L) -1 else if (realtimeNanos == 0L) 0 else 1) + 39
        val doneMessageKey = (43188 - TextUtils.indexOf("", '0')).toChar()
        val doneMessageOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 43
        val doneMessageOut = arrayOfNulls<Any>(1)
        decrypt(doneMessageLength, doneMessageKey, doneMessageOffset, doneMessageOut)
        Log.getMetric(doneTag, (doneMessageOut[0] as String).intern())
        // Only reached when the status reported success, and the status object itself is what gets
        // passed on.
        getMetric(status)
        // Runs only on the success path, so flowStateA moves forward differently depending on
        // which branch was taken.
        val tail = flowStateB + 51
        flowStateA = tail % 128
        val tailParity = tail % 2
    }

    /**
     * All of this state is shared by every instance and is read and written without any
     * synchronization.
     */
    companion object {
        private var decodeStateA: Int = 0
        private var decodeStateB: Int = 1
        private var flowStateB: Int = 1
        private var initCounter: Int = 1
        /**
         * decrypt reads this table; reading it before it has been assigned throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var cipherTable: CharArray
        private var cipherSeed: Long = 0L
        private var flowStateA: Int = 0
        private var initResult: Int = 0

        /**
         * Runs CompositeMetricsCollectorBuilder() first, then a series of platform calls whose
         * results are thrown away, and finally a parity check on initCounter.
         */
        init {
            CompositeMetricsCollectorBuilder()
            val fallback = 0
            ExpandableListView.getPackedPositionForChild(0, 0)
            KeyEvent.normalizeMetaState(0)
            TypedValue.complexToFraction(0, 0.0f, 0.0f)
            AudioTrack.getMaxVolume()
            MotionEvent.axisFromString("")
            CdmaCellLocation.convertQuartSecToDecDegrees(0)
            ViewConfiguration.getZoomControlsTimeout()
            TextUtils.lastIndexOf("", '0', 0, 0)
            ExpandableListView.getPackedPositionForGroup(0)
            ViewConfiguration.getKeyRepeatDelay()
            MotionEvent.axisFromString("")
            ViewConfiguration.getMaximumDrawingCacheSize()
            AudioTrack.getMaxVolume()
            MotionEvent.axisFromString("")
            ViewConfiguration.getMinimumFlingVelocity()
            CdmaCellLocation.convertQuartSecToDecDegrees(0)
            ViewConfiguration.getKeyRepeatTimeout()
            TypedValue.complexToFraction(0, 0.0f, 0.0f)
            ExpandableListView.getPackedPositionType(0L)
            SystemClock.uptimeMillis()
            ViewConfiguration.getTapTimeout()
            ViewConfiguration.getScrollBarFadeDuration()
            ViewConfiguration.getScrollDefaultDelay()
            AudioTrack.getMinVolume()
            AndroidCharacter.getMirror('0')
            ViewConfiguration.getScrollBarSize()
            ViewConfiguration.getTouchSlop()
            SystemClock.uptimeMillis()
            ViewConfiguration.getScrollBarFadeDuration()
            android.os.Process.getThreadPriority(0)
            ViewConfiguration.getTapTimeout()
            TextUtils.lastIndexOf("", '0', 0)
            ViewConfiguration.getEdgeSlop()
            // With initCounter at 1, seedStep is 104, so initResult becomes 104 and the even value
            // skips the throw below.
            val seedStep = initCounter + 103
            initResult = seedStep % 128
            // An odd seedStep throws NullPointerException, which makes class initialization fail.
            if ((if (seedStep % 2 == 0) 1 else fallback) != 1) {
                throw NullPointerException()
            }
        }

        /**
         * Returns a new object on every call, with fixed arguments 1000, 0.5, 2.0, 60000 and
         * 900000.
         */
        private fun createMetricConfig(): com.netflix.mediaclient.util.network.ExponentialBackoff {
            return com.netflix.mediaclient.util.network.ExponentialBackoff(1000, 0.5, 2.0, 60000, 900000)
        }

        // Picks the static helper to run from the mixed selector arithmetic.
        @JvmStatic
        fun diff(first: Int, second: Int, third: Int, fourth: Int, fifth: Int, sixth: Int, args: Array<Any?>): Any? {
            // All of this arithmetic uses Int, so products and sums wrap around modulo 2^32
            // silently instead of failing.
            val notThird = third.inv()
            val maskA = (notThird or fifth).inv()
            val notFirst = first.inv()
            val notFifth = fifth.inv()
            val orA = notFifth or third
            val mixA = (notFirst or third).inv() or maskA or orA.inv()
            val orB = notThird or first
            val mixB = maskA or orB.inv()
            val mixC = (fifth or orB).inv() or (notThird or notFirst or notFifth).inv() or (orA or first).inv()
            // The sum is squared below and feeds both the hash and the selector, so every one of
            // the seven inputs affects which helper runs.
            val sum = third + first + sixth + -1254723898 * fourth + -1667789834 * second
            val sumSquared = sum * sum
            val hash = third * -402395399 - 1316031342 + first * -402392591 + mixA * -936 + mixB * 1872 +
                mixC * 936 + sixth * -402393527 + fourth * -1219896714 + second * -610841306 +
                sumSquared * -825819136
            // Only the exact values 1 through 7 pick a named helper; any other value, including
            // every negative result, falls through to set(args).
            val result: Any?
            when (-534547663 * third + 1379663872 + -481802647 * first + -17581672 * mixA + 35163344 * mixB +
                17581672 * mixC + -499384320 * sixth + -1033371648 * fourth + -106430464 * second +
                1552875520 * sumSquared + hash * hash * -1063190528) {
                1 -> result = getMetric(args)
                2 -> result = diff(args)
                3 -> result = CompositeMetrics(args)
                4 -> result = putMetric(args)
                5 -> result = toString(args)
                6 -> result = isValid(args)
                7 -> result = getMetrics(args)
                else -> result = set(args)
            }
            return result
        }

        /**
         * Expects args[0] to be a putMetric, or the cast throws. The runnable is read before the
         * parity check, yet an even counter value throws NullPointerException instead of returning
         * it. With flowStateA at 0, next is 101, which is odd, so the runnable is returned.
         */
        private fun isValid(args: Array<Any?>): Any? {
            val metric = args[0] as putMetric
            val next = flowStateA + 101
            flowStateB = next % 128
            val odd = if (next % 2 != 0) 1 else 0
            val runnable = metric.metricRunnable
            if (odd != 1) {
                throw NullPointerException()
            }
            return runnable
        }

        // Decodes length characters of the cipher table, starting at offset, into a string stored in out[0].
        private fun decrypt(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Phase one fills decoded, one slot per character, from cipherTable and cipherSeed;
            // phase two turns those values into chars. Both phases index through
            // cursor.CompositeMetrics and rely on a reflective step call to move it forward, since
            // the code never increments it directly. With length 0, both loop checks fail at once
            // and out[0] becomes an empty String.
            val cursor = com.c.b.CompositeMetrics()
            val decoded = LongArray(length)
            cursor.CompositeMetrics = 0
            val start = decodeStateA + 83
            decodeStateB = start % 128
            val startParity = start % 2
            var failure: Throwable? = null
            while (true) {
                // The value 54 means characters remain to decode; any other value moves on to
                // building the string.
                if ((if (cursor.CompositeMetrics < length) 54 else 37) != 54) {
                    val chars = CharArray(length)
                    cursor.CompositeMetrics = 0
                    while (true) {
                        if ((if (cursor.CompositeMetrics < length) 0 else 1) != 0) {
                            // This is the only normal exit, and it always writes out[0] before
                            // returning.
                            out[0] = String(chars)
                            return
                        }
                        // Converting a Long to Char keeps only its low 16 bits.
                        chars[cursor.CompositeMetrics] = decoded[cursor.CompositeMetrics].toInt().toChar()
                        try {
                            val stepArgs = arrayOf<Any?>(cursor, cursor)
                            // The method is looked up by a numeric id, and only when that lookup
                            // returns null is it built through setIsValid.set.
                            var method: Any? = com.netflix.mediaclient.a.setIsValid.CompositeMetrics(-1445822548)
                            if (method == null) {
                                method = com.netflix.mediaclient.a.setIsValid.set(
                                    TextUtils.getOffsetAfter("", 0).toChar(),
                                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 57, 121 - Color.alpha(0),
                                    -1681461719, false, "z", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                            }
                            (method as Method).invoke(null, *stepArgs)
                        } catch (t: Throwable) {
                            // Breaking out of both loops leads to the rethrow at the end of the
                            // method.
                            failure = t
                            break
                        }
                    }
                    break
                }
                val step = decodeStateB + 123
                decodeStateA = step % 128
                val stepParity = step % 2
                val index = cursor.CompositeMetrics
                // offset plus index must stay inside cipherTable; an out-of-range index throws
                // ArrayIndexOutOfBoundsException here, outside any try, so it escapes directly.
                val tableChar = cipherTable[offset + index]
                val transformed: Long = try {
                    val charArgs = arrayOf<Any?>(tableChar.code)
                    var method: Any? = com.netflix.mediaclient.a.setIsValid.CompositeMetrics(1772997744)
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = com.netflix.mediaclient.a.setIsValid.set(
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                            57 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), 121 - View.resolveSize(0, 0),
                            1538874869, false, "C", arrayOf<Class<*>>(Int::class.java))
                    }
                    (method as Method).invoke(null, *charArgs) as Long
                } catch (t: Throwable) {
                    failure = t
                    break
                }
                val position = index.toLong()
                val seed = cipherSeed
                // The transformed char, its position, cipherSeed and the key are combined by a
                // reflectively invoked method into one Long.
                val mixed: Long = try {
                    val mixArgs = arrayOfNulls<Any>(4)
                    mixArgs[3] = key.code
                    mixArgs[2] = seed
                    mixArgs[1] = position
                    mixArgs[0] = transformed
                    var method: Any? = com.netflix.mediaclient.a.setIsValid.CompositeMetrics(1728223476)
                    if (method == null) {
                        method = com.netflix.mediaclient.a.setIsValid.set(KeyEvent.keyCodeFromString("").toChar(),
                            57 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            KeyEvent.getModifierMetaStateMask().toByte() + 122, 1427507569, false, "A",
                            arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java, Int::class.java))
                    }
                    (method as Method).invoke(null, *mixArgs) as Long
                } catch (t: Throwable) {
                    failure = t
                    break
                }
                decoded[index] = mixed
                try {
                    val stepArgs = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = com.netflix.mediaclient.a.setIsValid.CompositeMetrics(-1445822548)
                    if (method == null) {
                        val mirrorKey = (48 - AndroidCharacter.getMirror('0').code).toChar()
                        val base = 57 - (android.os.Process.myPid() shr 22)
                        val minVolume = AudioTrack.getMinVolume()
                        method = com.netflix.mediaclient.a.setIsValid.set(mirrorKey, base,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 121, -1681461719,
                            false, "z", arrayOf<Class<*>>(Any::class.java, Any::class.java))
                    }
                    (method as Method).invoke(null, *stepArgs)
                    // A successful step returns to the length check; the break below is only
                    // reached after a caught failure.
                    continue
                } catch (t: Throwable) {
                    failure = t
                }
                break
            }
            // Every break path assigns failure first, so it is non-null here.
            val error = failure!!
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the underlying cause is thrown when there is one.
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }
    }
}
