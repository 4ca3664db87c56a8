/*
 * Maps failures of MSL client setup and MSL error exceptions to Status values, logs them and
 * reports DRM error events. getLatestDiffAndReset() runs getLatestDiff() and turns its outcome
 * into a Status. Success and unrecognised MSL errors end in a shared default status. Recognised
 * MSL errors pass first through diff(MslErrorException), which counts repeats, and then through
 * set(MslErrorException), which branches on the error code. The companion getMetric builds the
 * device-auth, user-agent and client-auth pieces for an instance, creates the client and stores it
 * on that instance, and every failure path there and in getLatestDiffAndReset() reports through
 * the private set(status, source, throwable) before returning.
 */
package com.netflix.mediaclient.service.msl

import android.content.Context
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
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.deviceauth.e.hashCode
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.checkNotNull
import com.netflix.msl.EsnMigrationFailedNoNetworkException
import com.netflix.msl.MslErrorException
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementsRepo

/**
 * Holds per-instance state: the repeat-error count, the created client and its client auth.
 * putMetric(MslErrorException) is the override through which callers get a Status for an MSL
 * error.
 */
class putMetric : com.netflix.mediaclient.service.CompositeMetrics, hashCode, set {
    /**
     * Count of MSL errors whose code passes checkNotNull.set; diff(MslErrorException) uses it to
     * decide when to stop handling them normally.
     */
    private var equals_3: Int = 0
    /**
     * Client created by the companion getMetric; stays null until a creation succeeds.
     */
    private var getMetric: com.netflix.msl.client.getMetrics? = null
    /**
     * Client auth built in the companion getMetric, assigned before client creation is attempted.
     */
    private var setIsValid_3: com.netflix.msl.client.a.setIsValid? = null
    /**
     * Maps non-MSL throwables to a Status and receives the bad-challenge reports made in
     * CompositeMetrics(error).
     */
    private val set_5: com.netflix.mediaclient.service.deviceauth.e.getMetric
    private val diff: Handler
    private val isValid: com.netflix.mediaclient.util.d.putMetric
    private val createMetrics: Lazy<*>

    /**
     * Reports a DRM error event for the given status.
     */
    private fun set(status: Status, source: String?, throwable: Throwable) {
        // Fills the event from status: its putMetric() value supplies the name, and the string of
        // that value's CompositeMetrics() is added. Log.set renders the throwable, and the
        // platform's game SDK type is included. The event is handed to whatever a_() returns.
        a_().set(ErrorOccurred(null, ErrorType.drm, null,
                ErrorDetails(status.putMetric().name, status.putMetric().CompositeMetrics().toString(), null,
                        Log.set(throwable), null),
                source, NetflixPlatformProvider.getGameSdkType(), null))
        val counter = getLatestDiffAndReset + 17
        StatefulSystemMetricsCollector = counter % 128
        val parity = counter % 2
    }

    /**
     * Runs getLatestDiff() and returns a Status for each outcome instead of letting an exception
     * escape. An MslErrorException goes through diff(e), any other Throwable is mapped by
     * set_5.set(e), and a normal return falls through to the success path at the end.
     */
    private fun getLatestDiffAndReset(): Status {
        val counter = StatefulSystemMetricsCollector + 29
        getLatestDiffAndReset = counter % 128
        val parity = counter % 2
        // MslErrorException is caught before Throwable so it gets the counting and code-based
        // handling; swapping the catches would send it down the generic path.
        try {
            getLatestDiff()
        } catch (e: MslErrorException) {
            val tagLength = 12 - (ViewConfiguration.getScrollBarSize() shr 8)
            val tagKey = (-1 - MotionEvent.axisFromString("")).toChar()
            val tagOffset = 7 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)
            val tagOut = arrayOfNulls<Any>(1)
            // a(...) writes its result into the one-element array, which is read back as a String
            // and interned for use as the log tag. The same pattern builds every log tag and
            // message in this class.
            a(tagLength, tagKey, tagOffset, tagOut)
            val tag = (tagOut[0] as String).intern()
            val messageLength = TextUtils.indexOf("", '0') + 33
            val messageKey = (33405 - SystemClock.elapsedRealtime().compareTo(0L)).toChar()
            val messageOffset = ExpandableListView.getPackedPositionType(0L) + 227
            val messageOut = arrayOfNulls<Any>(1)
            a(messageLength, messageKey, messageOffset, messageOut)
            Log.getMetric(tag, e, (messageOut[0] as String).intern())
            // diff(e) returns null when set(error) recognises none of the code checks; a non-null
            // status is reported as a DRM event, logged and returned at once.
            val status = diff(e)
            if (status != null) {
                set(status, SystemMetricsCollector().createMetrics(), e)
                val resultTagLength = (android.os.Process.myPid() shr 22) + 12
                val resultTagKey = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                val resultTagOffset = 8 - TextUtils.getOffsetBefore("", 0)
                val resultTagOut = arrayOfNulls<Any>(1)
                a(resultTagLength, resultTagKey, resultTagOffset, resultTagOut)
                val resultTag = (resultTagOut[0] as String).intern()
                val resultLength = 24 - Gravity.getAbsoluteGravity(0, 0)
                val resultKey = (12573 - AndroidCharacter.getMirror('0').code).toChar()
                val resultOffset = 259 - Color.blue(0)
                val resultOut = arrayOfNulls<Any>(1)
                a(resultLength, resultKey, resultOffset, resultOut)
                Log.getMetric(resultTag, (resultOut[0] as String).intern())
                return status
            }
            // Reached when diff(e) gave null. It makes the same call and returns the same shared
            // status as a successful getLatestDiff(), so an unrecognised MSL error looks like
            // success to the caller.
            com.netflix.mediaclient.service.deviceauth.e.putMetric.diff_3.putMetric(c_())
            return com.netflix.mediaclient.android.app.set.diff as Status
        } catch (e: Throwable) {
            // Non-MSL failures are mapped by set_5. The logged message appends the status's
            // putMetric() value, and the failure is reported as a DRM event before the status is
            // returned.
            val status = set_5.set(e)
            val tagLength = KeyEvent.getDeadChar(0, 0) + 12
            val tagKey = (AndroidCharacter.getMirror('0').code - 48).toChar()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val tagOffset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 8
            val tagOut = arrayOfNulls<Any>(1)
            a(tagLength, tagKey, tagOffset, tagOut)
            val tag = (tagOut[0] as String).intern()
            val code = status.putMetric()
            val builder = StringBuilder(45)
            val messageLength = (android.os.Process.myTid() shr 22) + 29
            val minVolume = AudioTrack.getMinVolume()
            val messageKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
            val messageOffset = Drawable.resolveOpacity(0, 0) + 283
            val messageOut = arrayOfNulls<Any>(1)
            a(messageLength, messageKey, messageOffset, messageOut)
            Log.putMetric(tag, e, builder.append((messageOut[0] as String).intern()).append(code).toString())
            set(status, SystemMetricsCollector().createMetrics(), e)
            return status
        }
        val successCounter = StatefulSystemMetricsCollector + 89
        getLatestDiffAndReset = successCounter % 128
        val successParity = successCounter % 2
        // Success path: passes the context from c_() to diff_3.putMetric and returns the shared
        // status that is also used for unrecognised MSL errors and for successful client creation.
        com.netflix.mediaclient.service.deviceauth.e.putMetric.diff_3.putMetric(c_())
        return com.netflix.mediaclient.android.app.set.diff as Status
    }

    /**
     * Delegates to set(error). The !! turns a null from set, which happens when the error code
     * matches none of its checks, into a NullPointerException, so callers get either a Status or
     * that exception.
     */
    override fun putMetric(error: MslErrorException): Status {
        val counter = getLatestDiffAndReset + 99
        StatefulSystemMetricsCollector = counter % 128
        val status: Status
        if (counter % 2 != 0) {
            status = set(error)!!
        } else {
            status = set(error)!!
            val crash = 16 / 0
        }
        return status
    }

    /**
     * Chooses handling by error code, testing checkNotNull predicates in order. When
     * CompositeMetrics(code) is false, a putMetric match goes to getMetric(error), otherwise a
     * getMetric match goes to CompositeMetrics(error), otherwise the result is null. When
     * CompositeMetrics(code) is true, the work goes to the seven-argument diff. The order decides
     * the outcome when a code satisfies more than one predicate.
     */
    private fun set(error: MslErrorException): Status? {
        val errorCode = error.CompositeMetrics()
        if (!checkNotNull.CompositeMetrics(errorCode)) {
            if (checkNotNull.putMetric(errorCode)) {
                val tagLength = 12 - View.resolveSize(0, 0)
                val tagKey = (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar()
                val tagOffset = 8 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val tagOut = arrayOfNulls<Any>(1)
                a(tagLength, tagKey, tagOffset, tagOut)
                val tag = (tagOut[0] as String).intern()
                val messageLength = 123 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val messageKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                val messageOffset = 412 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val messageOut = arrayOfNulls<Any>(1)
                a(messageLength, messageKey, messageOffset, messageOut)
                Log.getMetric(tag, (messageOut[0] as String).intern())
                val status = getMetric(error)
                val counter = getLatestDiffAndReset + 123
                StatefulSystemMetricsCollector = counter % 128
                val parity = counter % 2
                return status
            }
            if (checkNotNull.getMetric(errorCode)) {
                val counter = StatefulSystemMetricsCollector + 123
                getLatestDiffAndReset = counter % 128
                val parity = counter % 2
                val tagLength = 12 - (android.os.Process.myPid() shr 22)
                val tagKey = (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar()
                val tagOffset = View.getDefaultSize(0, 0) + 8
                val tagOut = arrayOfNulls<Any>(1)
                a(tagLength, tagKey, tagOffset, tagOut)
                val tag = (tagOut[0] as String).intern()
                val messageLength = Gravity.getAbsoluteGravity(0, 0) + 106
                val messageKey = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
                val messageOffset = TextUtils.indexOf("", '0', 0) + 536
                val messageOut = arrayOfNulls<Any>(1)
                a(messageLength, messageKey, messageOffset, messageOut)
                Log.getMetric(tag, (messageOut[0] as String).intern())
                // A code passing checkNotNull.getMetric is treated as a bad challenge and handled
                // through CompositeMetrics(error).
                return CompositeMetrics(error)
            }
            return null
        }
        val tagLength = 12 - (ViewConfiguration.getWindowTouchSlop() shr 8)
        val tagKey = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
        val tagOffset = 8 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
        val tagOut = arrayOfNulls<Any>(1)
        a(tagLength, tagKey, tagOffset, tagOut)
        val tag = (tagOut[0] as String).intern()
        val messageLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 100
        val messageKey = (1 - SystemClock.elapsedRealtime().compareTo(0L)).toChar()
        val messageOffset = 311 - TextUtils.lastIndexOf("", '0', 0)
        val messageOut = arrayOfNulls<Any>(1)
        a(messageLength, messageKey, messageOffset, messageOut)
        Log.getMetric(tag, (messageOut[0] as String).intern())
        // this is wrapped in a one-element array for the seven-argument diff, which also gets two
        // fixed integers and four values from AchievementsRepo.set.getMetric(). The values are
        // fetched as first, second, third, then one inline, but passed as inline, third, first,
        // second, so keep both orders when editing. The result is cast to Status, and any other
        // type throws ClassCastException.
        val args = arrayOf<Any?>(this)
        val first = AchievementsRepo.set.getMetric()
        val second = AchievementsRepo.set.getMetric()
        val third = AchievementsRepo.set.getMetric()
        return diff(-1014983472, AchievementsRepo.set.getMetric(), 1014983472, third, first,
                second, args) as Status
    }

    /**
     * Gives up with a terminal status once more than five matching errors were seen.
     */
    private fun diff(error: MslErrorException): Status? {
        val counter = StatefulSystemMetricsCollector + 39
        getLatestDiffAndReset = counter % 128
        if (counter % 2 != 0) {
            checkNotNull.set(error.CompositeMetrics())
            throw NullPointerException()
        }
        // Only codes passing checkNotNull.set are counted; every other code skips the limit and
        // goes straight to set(error).
        if (checkNotNull.set(error.CompositeMetrics())) {
            val matchCounter = getLatestDiffAndReset + 113
            StatefulSystemMetricsCollector = matchCounter % 128
            val matchParity = matchCounter % 2
            val tagLength = TextUtils.getOffsetAfter("", 0) + 12
            val tagKey = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
            val tagOffset = View.resolveSizeAndState(0, 0, 0) + 8
            val tagOut = arrayOfNulls<Any>(1)
            a(tagLength, tagKey, tagOffset, tagOut)
            val tag = (tagOut[0] as String).intern()
            val messageLength = KeyEvent.keyCodeFromString("") + 42
            val messageKey = (65201 - ExpandableListView.getPackedPositionGroup(0L)).toChar()
            val messageOffset = 642 - SystemClock.elapsedRealtime().compareTo(0L)
            val messageOut = arrayOfNulls<Any>(1)
            a(messageLength, messageKey, messageOffset, messageOut)
            Log.getMetric(tag, (messageOut[0] as String).intern())
            // equals_3 is incremented before the comparison, and nothing in this class resets it.
            // Starting at 0, the first five matches reach 1..5 and fall through to set(error). The
            // sixth makes it 6 > 5 and returns the terminal status, as does every later match.
            if (++this.equals_3 > 5) {
                val limitTagLength = 12 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                val limitTagKey = TextUtils.indexOf("", "", 0, 0).toChar()
                val limitTagOffset = SystemClock.currentThreadTimeMillis().compareTo(-1L) + 7
                val limitTagOut = arrayOfNulls<Any>(1)
                a(limitTagLength, limitTagKey, limitTagOffset, limitTagOut)
                val limitTag = (limitTagOut[0] as String).intern()
                val errorCount = this.equals_3
                val builder = StringBuilder(58)
                val prefixLength = 36 - View.resolveSize(0, 0)
                val prefixKey = (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 53754).toChar()
                val prefixOffset = 682 - KeyEvent.getModifierMetaStateMask().toByte()
                val prefixOut = arrayOfNulls<Any>(1)
                a(prefixLength, prefixKey, prefixOffset, prefixOut)
                val withCount = builder.append((prefixOut[0] as String).intern()).append(errorCount)
                val suffixLength = ExpandableListView.getPackedPositionChild(0L) + 12
                val suffixKey = TextUtils.getCapsMode("", 0, 0).toChar()
                val suffixOffset = TextUtils.indexOf("", '0', 0) + 720
                val suffixOut = arrayOfNulls<Any>(1)
                a(suffixLength, suffixKey, suffixOffset, suffixOut)
                // The limit message is the prefix string, the current count and then the suffix,
                // built in one StringBuilder and logged through Log.CompositeMetrics.
                Log.CompositeMetrics(limitTag, withCount.append((suffixOut[0] as String).intern()).toString())
                // The terminal status comes from set.toString instead of set(error), so code-based
                // handling is skipped for every match once the limit is passed.
                val status = com.netflix.mediaclient.android.app.set.toString as Status
                val limitCounter = StatefulSystemMetricsCollector + 29
                getLatestDiffAndReset = limitCounter % 128
                if (limitCounter % 2 != 0) {
                    val crash = 91 / 0
                }
                return status
            }
        }
        // Non-matching codes, and matching ones still under the limit, go to set(error), which may
        // return null.
        return set(error)
    }

    private fun CompositeMetrics(error: MslErrorException): Status {
        val counter = getLatestDiffAndReset + 15
        StatefulSystemMetricsCollector = counter % 128
        if (counter % 2 != 0) {
            // Reports the error to set_5 under the msl category with StatusCode.MSL_BAD_CHALLENGE,
            // and takes the shared SystemMetricsLogger status as its result.
            set_5.CompositeMetrics(com.netflix.mediaclient.service.error.b.CompositeMetrics.msl,
                    StatusCode.MSL_BAD_CHALLENGE, error)
            val status = com.netflix.mediaclient.android.app.set.SystemMetricsLogger as Status
            val nextCounter = getLatestDiffAndReset + 41
            StatefulSystemMetricsCollector = nextCounter % 128
            val parity = nextCounter % 2
            return status
        }
        set_5.CompositeMetrics(com.netflix.mediaclient.service.error.b.CompositeMetrics.msl,
                StatusCode.MSL_BAD_CHALLENGE, error)
        val status = com.netflix.mediaclient.android.app.set.SystemMetricsLogger as Status
        throw NullPointerException()
    }

    companion object {
        /**
         * Counters shared by every instance. Each path adds a constant to one of them and stores
         * the result mod 128 in the other, so both stay within 0..127. For example, with this at
         * 1, getLatestDiffAndReset() sets getLatestDiffAndReset to (1 + 29) % 128 = 30.
         */
        private var StatefulSystemMetricsCollector: Int = 1
        private var getLatestDiff: Long = 0L
        private var getLatestDiffAndReset: Int = 0

        /**
         * Creates the MSL client for the given instance; failures are logged, reported and
         * mapped to a Status.
         */
        private fun getMetric(args: Array<Any?>): Any? {
            // args[0] must be a putMetric, and the cast throws otherwise. The same instance is
            // passed, each time in a fresh one-element array, to the seven-argument diff to obtain
            // its device-auth object and its UserAgent.
            val metric = args[0] as putMetric
            val deviceAuthArgs = arrayOf<Any?>(metric)
            val first = AchievementsRepo.set.getMetric()
            val second = AchievementsRepo.set.getMetric()
            val third = AchievementsRepo.set.getMetric()
            val deviceAuth = diff(-1604182589,
                    AchievementsRepo.set.getMetric(), 1604182591, third, first, second,
                    deviceAuthArgs) as com.netflix.mediaclient.service.deviceauth.diff
            // The device-auth object is wrapped by setIsValid into the provider that is later
            // passed to client creation.
            val provider = com.netflix.mediaclient.service.msl.setIsValid(deviceAuth) as com.netflix.msl.client.a.toString
            val userAgentArgs = arrayOf<Any?>(metric)
            val context: Context = metric.c_()
            val fourth = AchievementsRepo.set.getMetric()
            val fifth = AchievementsRepo.set.getMetric()
            val sixth = AchievementsRepo.set.getMetric()
            val agent = diff(957231643, AchievementsRepo.set.getMetric(), -957231639, sixth,
                    fourth, fifth, userAgentArgs) as UserAgent
            val metricsSource = metric.StatefulSystemMetricsCollector()
            val deviceAuthHandler = metric.set_5
            // The context, the UserAgent, the instance's StatefulSystemMetricsCollector() value,
            // set_5 and b_().CompositeMetrics() are combined by isValid into the client auth.
            val appState = metric.b_().CompositeMetrics()
            val clientAuth = com.netflix.mediaclient.service.msl.isValid(context,
                    agent, metricsSource, deviceAuthHandler, appState) as com.netflix.msl.client.a.setIsValid
            // Stored before the client is created, so setIsValid_3 holds the new client auth even
            // when creation fails, while getMetric keeps its previous value.
            metric.setIsValid_3 = clientAuth
            val client = try {
                com.netflix.msl.client.hashCode.diff(provider, clientAuth)
            } catch (e: EsnMigrationFailedNoNetworkException) {
                val tagLength = TextUtils.indexOf("", "", 0, 0) + 12
                val tagKey = (-1 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L)).toChar()
                val tagOffset = 8 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val tagOut = arrayOfNulls<Any>(1)
                a(tagLength, tagKey, tagOffset, tagOut)
                val tag = (tagOut[0] as String).intern()
                val messageLength = 82 - ExpandableListView.getPackedPositionGroup(0L)
                val messageKey = (53153 - android.os.Process.getElapsedCpuTime().compareTo(0L)).toChar()
                val messageOffset = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 121
                val messageOut = arrayOfNulls<Any>(1)
                a(messageLength, messageKey, messageOffset, messageOut)
                Log.putMetric(tag, e, (messageOut[0] as String).intern())
                val status = com.netflix.mediaclient.android.app.set.getReader as Status
                metric.set(status, metric.SystemMetricsCollector().createMetrics(), e)
                return status
            } catch (e: Throwable) {
                val length = PointF.length(0.0f, 0.0f)
                val tagLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 12
                val tagKey = (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toChar()
                val tagOffset = 8 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val tagOut = arrayOfNulls<Any>(1)
                a(tagLength, tagKey, tagOffset, tagOut)
                val tag = (tagOut[0] as String).intern()
                val messageLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 24
                val messageKey = (-16776791 - Color.rgb(0, 0, 0)).toChar()
                val messageOffset = ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 202
                val messageOut = arrayOfNulls<Any>(1)
                a(messageLength, messageKey, messageOffset, messageOut)
                Log.putMetric(tag, e, (messageOut[0] as String).intern())
                val status = com.netflix.mediaclient.android.app.set.setIsValid as Status
                metric.set(status, metric.SystemMetricsCollector().createMetrics(), e)
                return status
            }
            val counter = StatefulSystemMetricsCollector + 107
            getLatestDiffAndReset = counter % 128
            val parity = counter % 2
            // Only a successful creation reaches here. The !! throws if hashCode.diff returned
            // null. The client is stored on the instance before cp.equals.set() runs and the
            // shared success status is produced.
            metric.getMetric = client!!
            com.netflix.nfgsdk.internal.storage.cp.equals.set()
            val status = com.netflix.mediaclient.android.app.set.diff as Status
            val nextCounter = StatefulSystemMetricsCollector + 37
            getLatestDiffAndReset = nextCounter % 128
            if (nextCounter % 2 != 0) {
                throw NullPointerException()
            }
            return status
        }
    }
}
