package com.netflix.mediaclient.service.msl

import android.graphics.Color
import android.media.AudioTrack
import android.os.Handler
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.deviceauth.client.DeviceAuthClient
import com.netflix.mediaclient.service.logging.LoggingComponent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.network.ExponentialBackoff
import com.netflix.msl.MslException
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementsRepo
import kotlin.Lazy

class MslAgent : ServiceAgent, DeviceAuthClient, MslService {

    /**
     * This is lateinit, so submit, verify, processPayload or isKnown called before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mslClient: com.netflix.msl.client.getMetrics
    private val handler: Handler
    private val backoff: ExponentialBackoff
    private val userAgentLazy: Lazy<UserAgent>
    private val deviceAuthAgentLazy: Lazy<DeviceAuthAgent>

    private fun updateEntry(json: com.netflix.android.org.json.getMetric, value: Long, flag: Boolean) {
        // When shouldSkip holds, the entry is left untouched. Only a log line is written, and
        // neither the flag nor the value is applied.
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
        // The flag is applied before the value. Both run only when shouldSkip returned false.
        applyFlag(json, flag)
        applyValue(json, value)
    }

    @Throws(MslException::class)
    override fun submit(first: String, second: String) {
        // Unlike processPayload, failures here propagate, since MslException is declared and not
        // caught.
        mslClient.CompositeMetrics(first, second)
    }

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
        return mslClient.putMetric(first, second)
    }

    override fun processPayload(data: ByteArray): ByteArray? {
        try {
            return mslClient.diff(data)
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
            // Appending the ByteArray uses its default toString, so the log carries the array's
            // identity, not its bytes.
            Log.writeWithError(tag, builder.append((messageArgs[0] as String).intern()).append(data).toString(), e)
            // Any Exception from diff is reported as a failure with the session description, and
            // null is returned in place of a result. Callers must handle null, because nothing is
            // rethrown.
            reportFailure(CommonStatus.FAILURE, sessionInfo().describe(), e)
            return null
        }
    }

    override fun isKnown(id: String?): Boolean {
        // A null id counts as unknown without consulting the client.
        if (id == null) {
            return false
        }
        // An id is known exactly when the client's lookup returns non-null.
        return mslClient.set(id) != null
    }

    // The body runs through the shared dispatcher.
    private fun applyFlag(json: com.netflix.android.org.json.getMetric, flag: Boolean) {
        // The receiver goes first in args, matching the companion helpers that read args[0] as the
        // MslAgent.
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

    companion object {
        private fun defaultBackoffConfig(): ExponentialBackoff {
            // A new ExponentialBackoff is built on every call, so callers never share one instance.
            return ExponentialBackoff(1000, 0.5, 2.0, 60000, 900000)
        }

        @JvmStatic
        private fun runUpdateSafely(agent: MslAgent) {
            // Throwable is caught, not just Exception, so any failure in runUpdate, Errors
            // included, is only logged and never reaches the caller.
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

        @JvmStatic
        private fun lookUpLogging(agent: MslAgent): LoggingComponent {
            // The logging component is looked up by class. Other agents here are looked up by
            // name.
            return agent.getAgentContext().getComponent(LoggingComponent::class.java)
        }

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
            // The agent is looked up by name. If it is absent or not a UserAgent, the cast throws
            // instead of returning null.
            return context.getAgent((nameArgs[0] as String).intern()) as UserAgent
        }

        @JvmStatic
        private fun getDeviceAuthAgent(args: Array<Any?>): Any? {
            // args[0] must be an MslAgent, or the cast throws. Reading value runs the lazy
            // initializer on first access only.
            val agent = args[0] as MslAgent
            return agent.deviceAuthAgentLazy.value
        }

        @JvmStatic
        private fun getUserAgent(args: Array<Any?>): Any? {
            // args[0] must be an MslAgent, or the cast throws. Reading value runs the lazy
            // initializer on first access only.
            val agent = args[0] as MslAgent
            return agent.userAgentLazy.value
        }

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
            // The agent is looked up by name. If it is absent or not a DeviceAuthAgent, the cast
            // throws instead of returning null.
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
}
