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
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusValues
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.config.ConfigAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.deviceauth.impl.DeviceAuthErrorHandler
import com.netflix.mediaclient.service.deviceauth.impl.DeviceAuthListener
import com.netflix.mediaclient.service.deviceauth.impl.DeviceAuthNotifier
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.helper.AgentHelper
import com.netflix.msl.EsnMigrationFailedNoNetworkException
import com.netflix.msl.MslErrorException
import com.netflix.nfgsdk.internal.game.GameAgent
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementsRepo
import com.netflix.nfgsdk.internal.storage.cp.CpStorage
import kotlinx.coroutines.launch

/**
 * Agent that creates and holds the MSL client.
 */
class MslAgent : ServiceAgent, DeviceAuthListener, MslClientProvider {

    /**
     * Assigned only in createMslClientImpl, after the client has been built without an exception.
     * Any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mslClient: com.netflix.msl.client.getMetrics

    /**
     * Set in createMslClientImpl before the client is built. It therefore stays assigned even when
     * building the client fails.
     */
    private lateinit var mslContext: com.netflix.msl.client.a.setIsValid

    private val errorHandler: DeviceAuthErrorHandler

    private val handler: Handler

    private val agentHelper: AgentHelper

    private val loggingAgentLazy: Lazy<LoggingAgent>

    private val userAgentLazy: Lazy<UserAgent>

    private val gameAgentLazy: Lazy<GameAgent>

    /**
     * The counter step below keeps branchCounter in 0..127. For example, branchCounterNext = 100
     * gives (100 + 39) % 128 = 11.
     */
    private fun getConfigAgent(): ConfigAgent {
        val counter = branchCounterNext + 39
        branchCounter = counter % 128
        if (counter % 2 == 0) {
            getAgentProvider().getAgent(ConfigAgent::class.java) as ConfigAgent
            throw NullPointerException()
        }
        return getAgentProvider().getAgent(ConfigAgent::class.java) as ConfigAgent
    }

    private fun getGameAgent(): GameAgent {
        branchCounter = (branchCounterNext + 59) % 128
        val value = gameAgentLazy.value
        val counter = branchCounter + 19
        branchCounterNext = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
        return value
    }

    /**
     * Reaches its target through dispatch. The fixed key/offset pair picks the routine, and the
     * four Seed values fill the remaining selector inputs.
     */
    private fun getDeviceAuthAgent(): DeviceAuthAgent? {
        val args = arrayOf<Any?>(this)
        val opaque1 = AchievementsRepo.Seed.next()
        val opaque2 = AchievementsRepo.Seed.next()
        val opaque3 = AchievementsRepo.Seed.next()
        return dispatch(-1604182589, AchievementsRepo.Seed.next(), 1604182591, opaque3, opaque1, opaque2, args) as DeviceAuthAgent?
    }

    private fun getLoggingAgent(): LoggingAgent {
        val counter = branchCounterNext + 39
        branchCounter = counter % 128
        if (counter % 2 == 0) {
            val value = loggingAgentLazy.value
            val trap = 34 / 0
            return value
        }
        return loggingAgentLazy.value
    }

    /**
     * Same routing as getDeviceAuthAgent, with its own key/offset pair. The result is a Status, or
     * null.
     */
    private fun ensureMslClient(): Status? {
        val args = arrayOf<Any?>(this)
        val opaque1 = AchievementsRepo.Seed.next()
        val opaque2 = AchievementsRepo.Seed.next()
        val opaque3 = AchievementsRepo.Seed.next()
        return dispatch(-1014983472, AchievementsRepo.Seed.next(), 1014983472, opaque3, opaque1, opaque2, args) as Status?
    }

    /**
     * Same routing, with the pair that createMslClientImpl serves.
     */
    private fun createMslClient(): Status? {
        val args = arrayOf<Any?>(this)
        val opaque1 = AchievementsRepo.Seed.next()
        val opaque2 = AchievementsRepo.Seed.next()
        val opaque3 = AchievementsRepo.Seed.next()
        return dispatch(-123526963, AchievementsRepo.Seed.next(), 123526964, opaque3, opaque1, opaque2, args) as Status?
    }

    private fun checkMslClient() {
        if (!this::mslClient.isInitialized) {
            branchCounter = (branchCounterNext + 31) % 128
        }
        // When getMetrics() is true, the existing client is updated through dispatch with (this,
        // TRUE), and no new client task is started.
        if (mslClient.getMetrics()) {
            branchCounter = (branchCounterNext + 109) % 128
            val tagLength = 11 - MotionEvent.axisFromString("")
            val tagKey = Color.argb(0, 0, 0, 0).toChar()
            val tagStart = View.resolveSize(0, 0) + 8
            val tagOut = arrayOfNulls<Any>(1)
            // decode writes its result into tagOut[0]. Length, key and start together choose the
            // text, so changing any term changes the logged tag.
            decode(tagLength, tagKey, tagStart, tagOut)
            val tag = (tagOut[0] as String).intern()
            val msgLength = (ViewConfiguration.getTapTimeout() shr 16) + 50
            val msgKey = (ExpandableListView.getPackedPositionChild(0L) + 60744).toChar()
            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val msgStart = (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 729
            val msgOut = arrayOfNulls<Any>(1)
            decode(msgLength, msgKey, msgStart, msgOut)
            Log.info(tag, (msgOut[0] as String).intern())
            val updateArgs = arrayOf<Any?>(this, java.lang.Boolean.TRUE)
            val opaque1 = AchievementsRepo.Seed.next()
            val opaque2 = AchievementsRepo.Seed.next()
            val opaque3 = AchievementsRepo.Seed.next()
            dispatch(1583622946, AchievementsRepo.Seed.next(), -1583622941, opaque3, opaque1, opaque2, updateArgs)
            return
        }
        val tagLength = 12 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val tagKey = (-1 - android.os.Process.getGidForName("")).toChar()
        val maxVolume = AudioTrack.getMaxVolume()
        val tagStart = 9 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val tagOut = arrayOfNulls<Any>(1)
        decode(tagLength, tagKey, tagStart, tagOut)
        val tag = (tagOut[0] as String).intern()
        val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val msgLength = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 53
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val msgKey = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar()
        val msgStart = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 780
        val msgOut = arrayOfNulls<Any>(1)
        decode(msgLength, msgKey, msgStart, msgOut)
        Log.info(tag, (msgOut[0] as String).intern())
        // launch returns at once. Anything clientTask throws is not seen by the catch blocks in
        // verifyMslClient.
        launch {
            clientTask(this@MslAgent)
        }
    }

    /**
     * Returns OK when checkMslClient finishes normally, even while a task it launched is still
     * running.
     */
    private fun verifyMslClient(): Status {
        branchCounterNext = (branchCounter + 29) % 128
        // MslErrorException must stay caught before Throwable. Otherwise the MSL-specific mapping
        // in statusForMslError would never run.
        try {
            checkMslClient()
        } catch (e: MslErrorException) {
            val tagLength = 12 - (ViewConfiguration.getScrollBarSize() shr 8)
            val tagKey = (-1 - MotionEvent.axisFromString("")).toChar()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            val tagStart = 7 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
            val tagOut = arrayOfNulls<Any>(1)
            decode(tagLength, tagKey, tagStart, tagOut)
            val tag = (tagOut[0] as String).intern()
            val msgLength = TextUtils.indexOf("", '0') + 33
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val msgKey = (33405 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar()
            val msgStart = ExpandableListView.getPackedPositionType(0L) + 227
            val msgOut = arrayOfNulls<Any>(1)
            decode(msgLength, msgKey, msgStart, msgOut)
            Log.info(tag, e, (msgOut[0] as String).intern())
            // A null status means this MSL error does not block readiness. The code then notifies
            // readiness and returns OK instead of failing.
            val status = statusForMslError(e)
            if (status != null) {
                // Reported before the follow-up log, so the report goes out whether or not that
                // log succeeds.
                reportStatus(status, getGameAgent().getSessionId(), e)
                val reportTagLength = (android.os.Process.myPid() shr 22) + 12
                val reportTagKey = (-16777216 - Color.rgb(0, 0, 0)).toChar()
                val reportTagStart = 8 - TextUtils.getOffsetBefore("", 0)
                val reportTagOut = arrayOfNulls<Any>(1)
                decode(reportTagLength, reportTagKey, reportTagStart, reportTagOut)
                val reportTag = (reportTagOut[0] as String).intern()
                val reportMsgLength = 24 - Gravity.getAbsoluteGravity(0, 0)
                val reportMsgKey = (12573 - AndroidCharacter.getMirror('0').code).toChar()
                val reportMsgStart = 259 - Color.blue(0)
                val reportMsgOut = arrayOfNulls<Any>(1)
                decode(reportMsgLength, reportMsgKey, reportMsgStart, reportMsgOut)
                Log.info(reportTag, (reportMsgOut[0] as String).intern())
                return status
            }
            DeviceAuthNotifier.DEFAULT.notifyMslReady(getContext())
            return StatusValues.OK
        } catch (e: Throwable) {
            // Every other failure is turned into a Status by errorHandler. It is logged together
            // with that status code and reported under the game session id.
            val status = errorHandler.toStatus(e)
            val tagLength = KeyEvent.getDeadChar(0, 0) + 12
            val tagKey = (AndroidCharacter.getMirror('0').code - 48).toChar()
            val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val tagStart = (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1) + 8
            val tagOut = arrayOfNulls<Any>(1)
            decode(tagLength, tagKey, tagStart, tagOut)
            val tag = (tagOut[0] as String).intern()
            val code = status.getStatusCode()
            // 45 is only the builder's starting capacity. Longer messages still fit.
            val builder = StringBuilder(45)
            val msgLength = (android.os.Process.myTid() shr 22) + 29
            val minVolume = AudioTrack.getMinVolume()
            val msgKey = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
            val msgStart = Drawable.resolveOpacity(0, 0) + 283
            val msgOut = arrayOfNulls<Any>(1)
            decode(msgLength, msgKey, msgStart, msgOut)
            Log.error(tag, e, builder.append((msgOut[0] as String).intern()).append(code).toString())
            reportStatus(status, getGameAgent().getSessionId(), e)
            return status
        }
        branchCounterNext = (branchCounter + 89) % 128
        // Readiness is announced only on this path and the null-status path above. A reported
        // error never notifies.
        DeviceAuthNotifier.DEFAULT.notifyMslReady(getContext())
        return StatusValues.OK
    }

    /**
     * These counters are shared by every instance, and their updates are not synchronized.
     */
    companion object {
        private var branchCounter = 1
        private var decoderCounter = 1
        private lateinit var decoderTable: CharArray
        private var decoderKey = 0L
        private var branchCounterNext = 0
        private var decoderSeed = 0

        /**
         * Logs once and always returns true.
         */
        private fun logAndConfirm(): Boolean {
            branchCounter = (branchCounterNext + 5) % 128
            val maxVolume = AudioTrack.getMaxVolume()
            val tagLength = 13 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val tagKey = ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar()
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val tagStart = (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 7
            val tagOut = arrayOfNulls<Any>(1)
            decode(tagLength, tagKey, tagStart, tagOut)
            val tag = (tagOut[0] as String).intern()
            val length = PointF.length(0.0f, 0.0f)
            val msgLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 30
            val msgKey = ExpandableListView.getPackedPositionType(0L).toChar()
            val msgStart = TextUtils.lastIndexOf("", '0', 0, 0) + 1990
            val msgOut = arrayOfNulls<Any>(1)
            decode(msgLength, msgKey, msgStart, msgOut)
            Log.info(tag, (msgOut[0] as String).intern())
            branchCounterNext = (branchCounter + 39) % 128
            return true
        }

        /**
         * Routes to the static implementation selected by the mixed key and offset.
         */
        @JvmStatic
        fun dispatch(key: Int, opaque4: Int, offset: Int, opaque3: Int, opaque1: Int, opaque2: Int, args: Array<Any?>): Any? {
            // All of this arithmetic is 32-bit Int and wraps on overflow, and the selector relies
            // on that wrap. Widening any term to Long would change which case runs.
            val notOffset = offset.inv()
            val notOffsetNorOpaque = (notOffset or opaque1).inv()
            val notKey = key.inv()
            val notOpaque1 = opaque1.inv()
            val notOpaqueOrOffset = notOpaque1 or offset
            val leftTerm = (notKey or offset).inv() or notOffsetNorOpaque or notOpaqueOrOffset.inv()
            val notOffsetOrKey = notOffset or key
            val middleTerm = notOffsetNorOpaque or notOffsetOrKey.inv()
            val rightTerm = (opaque1 or notOffsetOrKey).inv() or (notOffset or notKey or notOpaque1).inv() or
                    (notOpaqueOrOffset or key).inv()
            val sum = offset + key + opaque2 + -1254723898 * opaque3 + -1667789834 * opaque4
            val sumSquared = sum * sum
            val linear = offset * -402395399 - 1316031342 + key * -402392591 + leftTerm * -936 + middleTerm * 1872 +
                    rightTerm * 936 + opaque2 * -402393527 + opaque3 * -1219896714 + opaque4 * -610841306 +
                    sumSquared * -825819136
            // Results 1 to 7 go to the matching routine. Any other value falls through to
            // ensureMslClientImpl.
            return when (-534547663 * offset + 1379663872 + -481802647 * key + -17581672 * leftTerm +
                    35163344 * middleTerm + 17581672 * rightTerm + -499384320 * opaque2 + -1033371648 * opaque3 +
                    -106430464 * opaque4 + 1552875520 * sumSquared + linear * linear * -1063190528) {
                1 -> createMslClientImpl(args)
                2 -> deviceAuthAgentImpl(args)
                3 -> dispatchCase3(args)
                4 -> userAgentImpl(args)
                5 -> updateClientImpl(args)
                6 -> dispatchCase6(args)
                7 -> dispatchCase7(args)
                else -> ensureMslClientImpl(args)
            }
        }

        private fun gameAgentOf(agent: MslAgent): GameAgent {
            val counter = branchCounter + 103
            branchCounterNext = counter % 128
            val parity = counter % 2
            val gameAgent = agent.getAgentProvider().getAgent(GameAgent::class.java) as GameAgent
            if (parity != 0) {
                val trap = 63 / 0
            }
            return gameAgent
        }

        /**
         * Runs in a fixed order: the device auth agent feeds MslConfig, then the user agent,
         * config agent, error handler and app info build the context, and only then is the client
         * built.
         */
        private fun createMslClientImpl(args: Array<Any?>): Any? {
            val agent = args[0] as MslAgent
            val deviceAuthArgs = arrayOf<Any?>(agent)
            val opaque1 = AchievementsRepo.Seed.next()
            val opaque2 = AchievementsRepo.Seed.next()
            val opaque3 = AchievementsRepo.Seed.next()
            // Goes back through dispatch with getDeviceAuthAgent's key/offset pair, so both paths
            // reach the same routine. The result may be null and is passed to MslConfig as is.
            val deviceAuthAgent = dispatch(-1604182589, AchievementsRepo.Seed.next(), 1604182591, opaque3, opaque1,
                    opaque2, deviceAuthArgs) as DeviceAuthAgent?
            val config = MslConfig(deviceAuthAgent)
            val userAgentArgs = arrayOf<Any?>(agent)
            val context = agent.getContext()
            val opaque4 = AchievementsRepo.Seed.next()
            val opaque5 = AchievementsRepo.Seed.next()
            val opaque6 = AchievementsRepo.Seed.next()
            // This key/offset pair routes to the user agent lookup. A null result is passed to
            // MslContextImpl unchanged.
            val userAgent = dispatch(957231643, AchievementsRepo.Seed.next(), -957231639, opaque6, opaque4, opaque5,
                    userAgentArgs) as UserAgent?
            val configAgent = agent.getConfigAgent()
            val errorHandler = agent.errorHandler
            val appInfo = agent.getAgentProvider().getAppInfo()
            val mslContext = MslContextImpl(context, userAgent, configAgent, errorHandler, appInfo)
            // Stored before the client exists, so a failed build still leaves this context on the
            // agent.
            agent.mslContext = mslContext
            // EsnMigrationFailedNoNetworkException must stay ahead of Throwable so that a missing
            // network gets its own status.
            val client = try {
                com.netflix.msl.client.hashCode.diff(config, mslContext)
            } catch (e: EsnMigrationFailedNoNetworkException) {
                val tagLength = TextUtils.indexOf("", "", 0, 0) + 12
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val tagKey = (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar()
                val tagStart = 8 - (ViewConfiguration.getPressedStateDuration() shr 16)
                val tagOut = arrayOfNulls<Any>(1)
                decode(tagLength, tagKey, tagStart, tagOut)
                val tag = (tagOut[0] as String).intern()
                val msgLength = 82 - ExpandableListView.getPackedPositionGroup(0L)
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val msgKey = (53153 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                val msgStart = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 121
                val msgOut = arrayOfNulls<Any>(1)
                decode(msgLength, msgKey, msgStart, msgOut)
                Log.error(tag, e, (msgOut[0] as String).intern())
                val noNetwork = StatusValues.ESN_MIGRATION_NO_NETWORK
                // Reported under the game session id before returning. The caller receives
                // ESN_MIGRATION_NO_NETWORK, and mslClient stays unassigned.
                agent.reportStatus(noNetwork, agent.getGameAgent().getSessionId(), e)
                return noNetwork
            } catch (e: Throwable) {
                val length = PointF.length(0.0f, 0.0f)
                val tagLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 12
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                val tagKey = ((if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar()
                val tagStart = 8 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                val tagOut = arrayOfNulls<Any>(1)
                decode(tagLength, tagKey, tagStart, tagOut)
                val tag = (tagOut[0] as String).intern()
                val msgLength = (ViewConfiguration.getKeyRepeatDelay() shr 16) + 24
                val msgKey = (-16776791 - Color.rgb(0, 0, 0)).toChar()
                val globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout()
                val msgStart = (if (globalActionKeyTimeout1 < 0L) -1 else if (globalActionKeyTimeout1 == 0L) 0 else 1) + 202
                val msgOut = arrayOfNulls<Any>(1)
                decode(msgLength, msgKey, msgStart, msgOut)
                Log.error(tag, e, (msgOut[0] as String).intern())
                val initFailed = StatusValues.INIT_FAILED
                // Any other failure while building the client ends as INIT_FAILED. It is reported
                // in the same way, and mslClient stays unassigned.
                agent.reportStatus(initFailed, agent.getGameAgent().getSessionId(), e)
                return initFailed
            }
            branchCounterNext = (branchCounter + 107) % 128
            // A null client throws here, outside both catch blocks, so the exception reaches the
            // caller unreported and with mslContext already set.
            agent.mslClient = client!!
            // Runs only after a client is stored, so storage is synced only when creation
            // succeeds.
            CpStorage.sync()
            val ok = StatusValues.OK
            val counter = branchCounter + 37
            branchCounterNext = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
            return ok
        }
    }
}
