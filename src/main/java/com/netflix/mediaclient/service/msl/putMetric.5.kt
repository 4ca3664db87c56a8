/*
 * Sends MSL requests and raw data through the client held in mslClient, adding user credential
 * registries to outgoing requests and logging and reporting any failure. handleRequest first
 * copies a header value from Apollo requests into a credential lookup and a shortened header. It
 * then either logs the registry a request already has or gives it the default registry from the
 * user agent. The logging, user agent, device auth and snapshot services are each resolved lazily,
 * once, through helpers in the companion object. equals and getMetric pass calls to mslClient; on
 * an exception they log it and call set with a Status and the snapshot's createMetrics() value,
 * then return null.
 */
package com.netflix.mediaclient.service.msl

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Handler
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.deviceauth.e.hashCode
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.CpuMetrics
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementsRepo
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest

/**
 * Wraps the MSL client and attaches user credentials to MSL requests.
 */
class putMetric : com.netflix.mediaclient.service.CompositeMetrics(), hashCode, set {
    /**
     * Any access before this is assigned throws UninitializedPropertyAccessException, which equals
     * and getMetric catch and treat like a client failure.
     */
    private lateinit var mslClient: com.netflix.msl.client.getMetrics
    private val handler: Handler
    private val metricHelper: com.netflix.mediaclient.util.d.putMetric
    /**
     * Each lazy runs its companion helper on first access only, under Kotlin's default
     * synchronized mode; if the helper throws, the value stays unset and the next access runs it
     * again.
     */
    private val loggingLazy: Lazy<com.netflix.mediaclient.service.logging.CompositeMetrics> =
        lazy { compositeMetricsOf(this) }
    private val userAgentLazy: Lazy<UserAgent> = lazy { userAgentOf(this) }
    private val deviceAuthLazy: Lazy<com.netflix.mediaclient.service.deviceauth.diff> = lazy { deviceAuthOf(this) }
    private val snapshotLazy: Lazy<com.netflix.nfgsdk.internal.g.getMetrics> = lazy { snapshotOf(this) }

    /**
     * Attaches a user credential registry to [request] unless it already carries one.
     *
     * @param  request   the MSL request to be sent
     */
    private fun handleRequest(request: MSLVolleyRequest<*>) {
        // Only NetflixApolloMslVolleyRequest instances take the header step; the catch wraps just
        // that step, so a failure there is logged and execution still reaches the registry check
        // below.
        if (request is NetflixApolloMslVolleyRequest) try {
            // If this map is null, the lookup two steps below throws, and the catch handles it.
            val headers = request.CompositeMetricsCollectorBuilder()
            val keyArgs = arrayOfNulls<Any>(1)
            // The one-element array is read back after the call and cast to String; a null or
            // non-String slot makes the cast throw, which the catch handles.
            a(
                31 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 30426).toChar(),
                2261 - View.resolveSize(0, 0),
                keyArgs
            )
            // requestType is null when the header is absent; that null is passed to
            // CpuMetrics.diff, and only the cut-down header write below relies on it being
            // non-null.
            val requestType = headers.get((keyArgs[0] as String).intern())
            val tagArgs = arrayOfNulls<Any>(1)
            a(
                Drawable.resolveOpacity(0, 0) + 12,
                View.resolveSizeAndState(0, 0, 0).toChar(),
                8 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                tagArgs
            )
            val tag = (tagArgs[0] as String).intern()
            val complexToFloat = TypedValue.complexToFloat(0)
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val messageArgs = arrayOfNulls<Any>(1)
            a(
                25 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2292,
                messageArgs
            )
            // The capacity of 41 only sizes the builder's initial buffer; longer messages still
            // grow it.
            Log.getMetric(tag, StringBuilder(41).append((messageArgs[0] as String).intern()).append(requestType).toString())
            // Only when CpuMetrics.diff accepts the header value does the request get a registry
            // keyed by that value and a shortened header copy.
            if (CpuMetrics.diff(requestType)) {
                // Counter update example: with branchCounterAlt at 0, next is 89 and branchCounter
                // becomes 89; the result always stays within 0 to 127.
                val next = branchCounterAlt + 89
                branchCounter = next % 128
                val userAgentArgs = arrayOf<Any?>(this)
                val first = AchievementsRepo.set.getMetric()
                val second = AchievementsRepo.set.getMetric()
                val third = AchievementsRepo.set.getMetric()
                // The value diff returns for this call is cast to UserAgent, so any other type
                // throws ClassCastException into the catch.
                val userCredentialRegistry = (diff(
                    957231643,
                    AchievementsRepo.set.getMetric(),
                    -957231639,
                    third,
                    first,
                    second,
                    userAgentArgs
                ) as UserAgent).getMSLUserCredentialRegistry(requestType)
                // The registry chosen for requestType is handed to the request; the later non-null
                // check on CpuFrequencyMetricsCollectorInitializer1() decides whether the default
                // registry is attached afterwards.
                request.diff(userCredentialRegistry)
                val requestHeaders = headers!!
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val shortKeyArgs = arrayOfNulls<Any>(1)
                a(
                    31 - (android.os.Process.myPid() shr 22),
                    (30427 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                    TextUtils.getOffsetBefore("", 0) + 2261,
                    shortKeyArgs
                )
                // requestType!! throws when the header was missing. Math.min cuts the value to at
                // most five characters: a value of length 8 becomes its first 5 characters, and
                // one of length 3 stays whole.
                val shortKey = (shortKeyArgs[0] as String).intern()
                // Keeps at most the first five characters of the header value
                requestHeaders.put(shortKey, requestType!!.substring(0, Math.min(requestType.length, 5)))
            }
        } catch (e: Exception) {
            // The exception itself is not passed to the log call; only a fixed tag and message are
            // written, and the method carries on below.
            val tagArgs = arrayOfNulls<Any>(1)
            a(
                (android.os.Process.myPid() shr 22) + 12,
                Color.green(0).toChar(),
                View.MeasureSpec.getSize(0) + 8,
                tagArgs
            )
            val tag = (tagArgs[0] as String).intern()
            val messageArgs = arrayOfNulls<Any>(1)
            a(
                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 21,
                (42081 - MotionEvent.axisFromString("")).toChar(),
                (KeyEvent.getMaxKeyCode() shr 16) + 2317,
                messageArgs
            )
            Log.CompositeMetrics(tag, (messageArgs[0] as String).intern())
        }
        // A request that already returns a non-null value here is only logged and the method
        // returns early, so the default registry is never attached to it.
        if (request.CpuFrequencyMetricsCollectorInitializer1() != null) {
            val complexToFloat = TypedValue.complexToFloat(0)
            val length = PointF.length(0.0f, 0.0f)
            val tagArgs = arrayOfNulls<Any>(1)
            a(
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 12,
                (-1 - ImageFormat.getBitsPerPixel(0)).toChar(),
                8 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                tagArgs
            )
            val tag = (tagArgs[0] as String).intern()
            // The message is prefix, then set()'s output, then a separator, then the request's
            // current value, which is fetched a second time at the next step.
            val description = set()
            val registry = request.CpuFrequencyMetricsCollectorInitializer1()
            val complexToFloatAgain = TypedValue.complexToFloat(0)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val prefixArgs = arrayOfNulls<Any>(1)
            a(
                (if (complexToFloatAgain > 0.0f) 1 else if (complexToFloatAgain == 0.0f) 0 else -1) + 8,
                (23434 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                View.getDefaultSize(0, 0) + 2338,
                prefixArgs
            )
            val prefix = (prefixArgs[0] as String).intern()
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val separatorArgs = arrayOfNulls<Any>(1)
            a(
                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 51,
                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                2346 - KeyEvent.getDeadChar(0, 0),
                separatorArgs
            )
            Log.getMetric(
                tag,
                StringBuilder(90).append(prefix).append(description)
                    .append((separatorArgs[0] as String).intern()).append(registry).toString()
            )
            return
        }
        // Reached only when the request has no value from
        // CpuFrequencyMetricsCollectorInitializer1(); the argument-less
        // getMSLUserCredentialRegistry() supplies the registry.
        val next = branchCounterAlt + 35
        branchCounter = next % 128
        val userAgentArgs = arrayOf<Any?>(this)
        val first = AchievementsRepo.set.getMetric()
        val second = AchievementsRepo.set.getMetric()
        val third = AchievementsRepo.set.getMetric()
        request.diff(
            (diff(
                957231643,
                AchievementsRepo.set.getMetric(),
                -957231639,
                third,
                first,
                second,
                userAgentArgs
            ) as UserAgent).getMSLUserCredentialRegistry()
        )
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val after = branchCounterAlt + 77
        branchCounter = after % 128
    }

    /**
     * Looks up a service by its class object through b_().getMetric; the !! throws when nothing is
     * registered for that class.
     */
    private fun agentMetrics(): com.netflix.mediaclient.service.b.getMetric {
        val next = branchCounterAlt + 39
        branchCounter = next % 128
        if (next % 2 == 0) {
            val agent = b_().getMetric(com.netflix.mediaclient.service.b.getMetric::class.java)!!
            agent as com.netflix.mediaclient.service.b.getMetric
            throw NullPointerException()
        }
        val agent = b_().getMetric(com.netflix.mediaclient.service.b.getMetric::class.java)!!
        return agent as com.netflix.mediaclient.service.b.getMetric
    }

    /**
     * Returns the logging service from loggingLazy, so the first call resolves it through
     * compositeMetricsOf.
     */
    private fun systemMetricsLogger(): com.netflix.mediaclient.service.logging.CompositeMetrics {
        val next = branchCounterAlt + 39
        branchCounter = next % 128
        val value: com.netflix.mediaclient.service.logging.CompositeMetrics
        if (next % 2 != 0) {
            value = loggingLazy.value
        } else {
            value = loggingLazy.value
            34 / 0
        }
        return value
    }

    /**
     * Each call returns the same snapshot service, first resolved by snapshotOf. Counter example:
     * with branchCounterAlt 0, branchCounter becomes 59, after is 78, and branchCounterAlt becomes
     * 78.
     */
    private fun snapshotMetrics(): com.netflix.nfgsdk.internal.g.getMetrics {
        val next = branchCounterAlt + 59
        branchCounter = next % 128
        val value = snapshotLazy.value
        val after = branchCounter + 19
        branchCounterAlt = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * @return the value reported by the MSL client, or null when the client fails
     */
    override fun equals(): String? {
        // result is assigned only when the client call succeeds, and nothing after that call can
        // throw, so the catch path always returns null.
        var result: String? = null
        try {
            // This check only updates a counter; it does not skip the client call, so an
            // unassigned client still throws at the next step and lands in the catch.
            if (!this::mslClient.isInitialized) {
                val missing = branchCounter + 73
                branchCounterAlt = missing % 128
            }
            result = mslClient.SystemMetricsLogger()
            val next = branchCounter + 9
            branchCounterAlt = next % 128
            return result
        } catch (e: Exception) {
            val logArgs = arrayOf<Any?>(e)
            val complexToFloat = TypedValue.complexToFloat(0)
            val complexToFloatAgain = TypedValue.complexToFloat(0)
            val tagArgs = arrayOfNulls<Any>(1)
            a(
                MotionEvent.axisFromString("") + 13,
                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                (if (complexToFloatAgain > 0.0f) 1 else if (complexToFloatAgain == 0.0f) 0 else -1) + 8,
                tagArgs
            )
            val tag = (tagArgs[0] as String).intern()
            val complexToFloatLast = TypedValue.complexToFloat(0)
            val messageArgs = arrayOfNulls<Any>(1)
            a(
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 24,
                (if (complexToFloatLast > 0.0f) 1 else if (complexToFloatLast == 0.0f) 0 else -1).toChar(),
                2461 - (ViewConfiguration.getPressedStateDuration() shr 16),
                messageArgs
            )
            // The exception goes into the log call as a vararg argument, then set reports it with
            // the CpuFrequencyMetrics status and the snapshot's createMetrics() value.
            Log.diff(tag, (messageArgs[0] as String).intern(), *logArgs)
            set(
                com.netflix.mediaclient.android.app.set.CpuFrequencyMetrics as Status,
                snapshotMetrics().createMetrics(),
                e
            )
            return result
        }
    }

    /**
     * @param  bytes   data handed to the MSL client
     * @return the MSL client's result, or null when it fails
     */
    override fun getMetric(bytes: ByteArray): ByteArray? {
        // The client is called only when next is even, for example branchCounter 1 gives next 82;
        // on odd values the thrown exception goes to the catch, which logs and returns null.
        val next = branchCounter + 81
        branchCounterAlt = next % 128
        try {
            if (next % 2 == 0) {
                return mslClient.diff(bytes)
            }
            throw NullPointerException()
        } catch (e: Exception) {
            val threadTime = SystemClock.currentThreadTimeMillis()
            val tagArgs = arrayOfNulls<Any>(1)
            a(
                12 - (ViewConfiguration.getLongPressTimeout() shr 16),
                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 7,
                tagArgs
            )
            val tag = (tagArgs[0] as String).intern()
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val threadTimeAgain = SystemClock.currentThreadTimeMillis()
            val messageArgs = arrayOfNulls<Any>(1)
            a(
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 15,
                ((ViewConfiguration.getTouchSlop() shr 8) + 3309).toChar(),
                2486 - (if (threadTimeAgain < -1L) -1 else if (threadTimeAgain == -1L) 0 else 1),
                messageArgs
            )
            // bytes goes through StringBuilder.append(Any), so the message holds the array's
            // type-and-hash string, not its contents; set then reports the checkNotNull status.
            Log.diff(tag, StringBuilder(31).append((messageArgs[0] as String).intern()).append(bytes).toString(), e)
            set(
                com.netflix.mediaclient.android.app.set.checkNotNull as Status,
                snapshotMetrics().createMetrics(),
                e
            )
        }

        // Reached only after the catch, so a failed or skipped client call always yields null.
        return null
    }

    /**
     * The two counters are shared by every instance. Each helper sets one counter from the other
     * plus a positive constant modulo 128, so both stay within 0 to 127, starting from 1 and 0.
     */
    companion object {
        /** Counters that drive the branch checks in this class. */
        private var branchCounter = 1
        private var branchCounterAlt = 0

        /**
         * Initializer for loggingLazy; it looks up the logging service by its class object through
         * b_().getMetric.
         */
        private fun compositeMetricsOf(metric: putMetric): com.netflix.mediaclient.service.logging.CompositeMetrics {
            val next = branchCounterAlt + 3
            branchCounter = next % 128
            val agent = metric.b_().getMetric(com.netflix.mediaclient.service.logging.CompositeMetrics::class.java)
            val after = branchCounter + 85
            branchCounterAlt = after % 128
            return agent
        }

        /**
         * args[0] must be a putMetric or the cast throws. The method returns that instance's user
         * agent, resolving userAgentLazy on first use.
         */
        private fun userAgentFrom(args: Array<Any?>): Any? {
            val metric = args[0] as putMetric
            val next = branchCounter + 83
            branchCounterAlt = next % 128
            val odd = if (next % 2 != 0) 1 else 0
            val value = metric.userAgentLazy.value
            if (odd != 0) {
                90 / 0
            }
            val after = branchCounterAlt + 17
            branchCounter = after % 128
            return value
        }

        /**
         * Initializer for userAgentLazy. Unlike the class-based lookups, it resolves the service
         * by an interned name string; a result of another type makes the cast throw, and the lazy
         * then retries on its next access.
         */
        private fun userAgentOf(metric: putMetric): UserAgent {
            val next = branchCounterAlt + 19
            branchCounter = next % 128
            val registry = metric.b_()
            val nameArgs = arrayOfNulls<Any>(1)
            a(
                TextUtils.lastIndexOf("", '0') + 10,
                (52061 - KeyEvent.normalizeMetaState(0)).toChar(),
                KeyEvent.keyCodeFromString("") + 2540,
                nameArgs
            )
            val agent = registry.getMetric((nameArgs[0] as String).intern()) as UserAgent
            val after = branchCounterAlt + 111
            branchCounter = after % 128
            if (after % 2 == 0) {
                throw NullPointerException()
            }
            return agent
        }

        /**
         * Same pattern as userAgentFrom, but it returns the instance's device auth service from
         * deviceAuthLazy.
         */
        private fun deviceAuthFrom(args: Array<Any?>): Any? {
            val metric = args[0] as putMetric
            val next = branchCounterAlt + 115
            branchCounter = next % 128
            val value = metric.deviceAuthLazy.value
            val after = branchCounter + 81
            branchCounterAlt = after % 128
            if (after % 2 != 0) {
                throw NullPointerException()
            }
            return value
        }

        /**
         * Initializer for deviceAuthLazy; it looks up the device auth service by name, and the
         * cast throws when the registered object has another type.
         */
        private fun deviceAuthOf(metric: putMetric): com.netflix.mediaclient.service.deviceauth.diff {
            val next = branchCounter + 59
            branchCounterAlt = next % 128
            val registry = metric.b_()
            val maxVolume = AudioTrack.getMaxVolume()
            val nameArgs = arrayOfNulls<Any>(1)
            a(
                16 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                (Color.rgb(0, 0, 0) + 16791033).toChar(),
                2549 - Color.alpha(0),
                nameArgs
            )
            val agent = registry.getMetric((nameArgs[0] as String).intern()) as com.netflix.mediaclient.service.deviceauth.diff
            val after = branchCounterAlt + 1
            branchCounter = after % 128
            return agent
        }

        /**
         * Initializer for snapshotLazy; it looks up the snapshot service by its class object and
         * casts the result explicitly.
         */
        private fun snapshotOf(metric: putMetric): com.netflix.nfgsdk.internal.g.getMetrics {
            val next = branchCounter + 103
            branchCounterAlt = next % 128
            val registry = metric.b_()
            val metrics = registry.getMetric(com.netflix.nfgsdk.internal.g.getMetrics::class.java) as com.netflix.nfgsdk.internal.g.getMetrics
            if (next % 2 != 0) {
                63 / 0
            }
            return metrics
        }
    }
}
