package com.netflix.mediaclient.service.msl

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Handler
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.decoder.runtime.DecodeState
import com.netflix.games.internal.timing.Clock
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.reflect.MethodCache
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthManager
import com.netflix.mediaclient.service.deviceauth.client.MslRequestProcessor
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.StringUtils
import com.netflix.mediaclient.util.metrics.MetricsSink
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementsRepo
import java.lang.reflect.Method

class MslAgent : ServiceAgent, MslRequestProcessor, MslNameProvider {

  private lateinit var mslClient: com.netflix.msl.client.getMetrics
  private val handler: Handler
  private val metricsSink: MetricsSink
  private val metricsName: String
  private val collectorRunnable: Runnable

  private val credentialStore: UserAgent
    get() {
      // Each read dispatches again, and nothing caches the result. This uses the same ids as the
      // user agent handed to requests in sendRequest.
      val args = arrayOf<Any?>(this)
      val key1 = AchievementsRepo.KeySource.value()
      val key2 = AchievementsRepo.KeySource.value()
      val key3 = AchievementsRepo.KeySource.value()
      // A fourth fresh key goes first, then key3, key1, key2. This order differs from the fetch
      // order and is kept the same at every dispatch site.
      return dispatch(957231643, AchievementsRepo.KeySource.value(), -957231639, key3, key1, key2, args) as UserAgent
    }

  override fun doInit() {
    // Counter updates wrap modulo 128, so every counter stays in 0..127; for example, 100 + 57 =
    // 157 gives 29.
    resetCounter = (stateCounter + 57) % 128
    val tagLength = 12 - KeyEvent.keyCodeFromString("")
    val tagKey = (ViewConfiguration.getScrollBarSize() shr 8).toChar()
    val tagOffset = android.os.Process.getGidForName("") + 9
    val tagOut = arrayOfNulls<Any>(1)
    decodeString(tagLength, tagKey, tagOffset, tagOut)
    // intern() returns the pooled instance, so equal decoded tags share one String.
    val tag = (tagOut[0] as String).intern()
    val startLength = TextUtils.lastIndexOf("", '0') + 24
    val startKey = (2083 - ExpandableListView.getPackedPositionType(0L)).toChar()
    val startOffset = View.MeasureSpec.getMode(0) + 20
    val startOut = arrayOfNulls<Any>(1)
    decodeString(startLength, startKey, startOffset, startOut)
    Log.d(tag, (startOut[0] as String).intern())
    val initArgs = arrayOf<Any?>(this)
    val key1 = AchievementsRepo.KeySource.value()
    val key2 = AchievementsRepo.KeySource.value()
    val key3 = AchievementsRepo.KeySource.value()
    // initCompleted runs exactly once on either path: with this status when it succeeded,
    // otherwise with the fallbackInit result.
    val status = dispatch(-123526963, AchievementsRepo.KeySource.value(), 123526964, key3, key1, key2, initArgs) as Status
    if (status.isSucceeded()) {
      val doneTagLength = 12 - TextUtils.indexOf("", "", 0)
      val doneTagKey = ExpandableListView.getPackedPositionGroup(0L).toChar()
      val doneTagOffset = 8 - (KeyEvent.getMaxKeyCode() shr 16)
      val doneTagOut = arrayOfNulls<Any>(1)
      decodeString(doneTagLength, doneTagKey, doneTagOffset, doneTagOut)
      val doneTag = (doneTagOut[0] as String).intern()
      val doneLength = SystemClock.elapsedRealtimeNanos().compareTo(0L) + 39
      val doneKey = (43188 - TextUtils.indexOf("", '0')).toChar()
      val doneOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) + 43
      val doneOut = arrayOfNulls<Any>(1)
      decodeString(doneLength, doneKey, doneOffset, doneOut)
      Log.d(doneTag, (doneOut[0] as String).intern())
      initCompleted(status)
      stateCounter = (resetCounter + 51) % 128
      return
    }
    // The fallback only runs after the first attempt reports failure.
    val fallbackStatus = fallbackInit()
    val fallbackTagLength = 12 - (ViewConfiguration.getEdgeSlop() shr 16)
    val fallbackTagKey = (ViewConfiguration.getTouchSlop() shr 8).toChar()
    val fallbackTagOffset = 8 - TextUtils.getTrimmedLength("")
    val fallbackTagOut = arrayOfNulls<Any>(1)
    decodeString(fallbackTagLength, fallbackTagKey, fallbackTagOffset, fallbackTagOut)
    val fallbackTag = (fallbackTagOut[0] as String).intern()
    val fallbackLength = 39 - SystemClock.currentThreadTimeMillis().compareTo(-1L)
    val fallbackKey = (48 - AndroidCharacter.getMirror('0').code).toChar()
    val fallbackOffset = (ViewConfiguration.getFadingEdgeLength() shr 16) + 83
    val fallbackOut = arrayOfNulls<Any>(1)
    decodeString(fallbackLength, fallbackKey, fallbackOffset, fallbackOut)
    Log.d(fallbackTag, (fallbackOut[0] as String).intern())
    initCompleted(fallbackStatus)
  }

  override fun sendRequest(request: MSLRequest) {
    val volleyRequest = request as MSLVolleyRequest<*>
    try {
      // Reading mslClient before it is assigned throws below; the catch logs it and returns, so
      // the request is never enqueued.
      if (!::mslClient.isInitialized) {
        stateCounter = (resetCounter + 61) % 128
      }
      volleyRequest.setMslClient(mslClient)
    } catch (e: Throwable) {
      val errorTagLength = Drawable.resolveOpacity(0, 0) + 12
      val errorTagKey = TextUtils.indexOf("", "", 0).toChar()
      val errorTagOffset = KeyEvent.keyCodeFromString("") + 8
      val errorTagOut = arrayOfNulls<Any>(1)
      decodeString(errorTagLength, errorTagKey, errorTagOffset, errorTagOut)
      val errorTag = (errorTagOut[0] as String).intern()
      val errorLength = 153 - Color.green(0)
      val errorKey = (56085 - (ViewConfiguration.getJumpTapTimeout() shr 16)).toChar()
      val errorOffset = 2108 - (ViewConfiguration.getPressedStateDuration() shr 16)
      val errorOut = arrayOfNulls<Any>(1)
      decodeString(errorLength, errorKey, errorOffset, errorOut)
      // The throwable goes to the log along with the message, so its stack trace is kept.
      Log.e(errorTag, e, (errorOut[0] as String).intern())
      return
    }
    // Every setter runs before notifyRequest and enqueue, so a queued request already holds all
    // its collaborators.
    stateCounter = (resetCounter + 49) % 128
    val authArgs = arrayOf<Any?>(this)
    val authKey1 = AchievementsRepo.KeySource.value()
    val authKey2 = AchievementsRepo.KeySource.value()
    val authKey3 = AchievementsRepo.KeySource.value()
    val deviceAuth = dispatch(-1604182589, AchievementsRepo.KeySource.value(), 1604182591, authKey3, authKey1, authKey2, authArgs) as DeviceAuthManager
    volleyRequest.setServiceConfig(serviceConfig())
    volleyRequest.setLoggingAgent(loggingAgent())
    val userArgs = arrayOf<Any?>(this)
    val userKey1 = AchievementsRepo.KeySource.value()
    val userKey2 = AchievementsRepo.KeySource.value()
    val userKey3 = AchievementsRepo.KeySource.value()
    volleyRequest.setUserAgent(dispatch(957231643, AchievementsRepo.KeySource.value(), -957231639, userKey3, userKey1, userKey2, userArgs) as UserAgent)
    volleyRequest.setMslAgent(this)
    volleyRequest.setAppContext(getAppContext())
    volleyRequest.setHandler(handler)
    serviceConfig().notifyRequest()
    enqueue(volleyRequest)
  }

  override fun getMslName(): String {
    // This only returns metricsName; the counter updates around it do not change the result.
    resetCounter = (stateCounter + 1) % 128
    val name = metricsName
    stateCounter = (resetCounter + 21) % 128
    return name
  }

  companion object {
    // Running counters mixed into the string decoder and branch checks.
    private var lastCounter: Int = 0
    private var nextCounter: Int = 1
    private var resetCounter: Int = 1
    private lateinit var charTable: CharArray
    private var decodeKey: Long = 0
    private var stateCounter: Int = 0

    private fun executeRequest(args: Array<Any?>): Any? {
      // The argument layout is [agent, target, payload, flag]; the casts throw if a caller changes
      // this order or these types.
      val agent = args[0] as MslAgent
      val target = args[1] as String?
      val payload = args[2] as ByteArray?
      val flag = args[3] as Boolean
      val tagLength = SystemClock.elapsedRealtimeNanos().compareTo(0L) + 11
      val tagKey = (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar()
      val tagOffset = Color.blue(0) + 8
      val tagOut = arrayOfNulls<Any>(1)
      decodeString(tagLength, tagKey, tagOffset, tagOut)
      val tag = (tagOut[0] as String).intern()
      val startLength = (ViewConfiguration.getScrollBarSize() shr 8) + 23
      val startKey = (8859 - TextUtils.getTrimmedLength("")).toChar()
      val startOffset = ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 868
      val startOut = arrayOfNulls<Any>(1)
      decodeString(startLength, startKey, startOffset, startOut)
      Log.d(tag, (startOut[0] as String).intern())
      if (!agent::mslClient.isInitialized) {
        resetCounter = (stateCounter + 89) % 128
      }
      // The !! throws a NullPointerException if setIsValid returns null, before anything is sent.
      val requestJson = agent.mslClient.setIsValid()!!
      // The capacity is only a starting size; the builder grows if the message is longer.
      val sendBuilder = StringBuilder(78)
      val sendLength = SystemClock.elapsedRealtimeNanos().compareTo(0L) + 34
      val sendKey = (TextUtils.lastIndexOf("", '0', 0) + 13327).toChar()
      val sendOffset = KeyEvent.keyCodeFromString("") + 892
      val sendOut = arrayOfNulls<Any>(1)
      decodeString(sendLength, sendKey, sendOffset, sendOut)
      val sendMessage = sendBuilder.append((sendOut[0] as String).intern()).append(target)
      val bodyLength = 11 - View.combineMeasuredStates(0, 0)
      val bodyKey = Gravity.getAbsoluteGravity(0, 0).toChar()
      val bodyOffset = 927 - TextUtils.getOffsetBefore("", 0)
      val bodyOut = arrayOfNulls<Any>(1)
      decodeString(bodyLength, bodyKey, bodyOffset, bodyOut)
      Log.d(tag, sendMessage.append((bodyOut[0] as String).intern()).append(requestJson).toString())
      val startTime = Clock.now()
      val responseJson: com.netflix.android.org.json.getMetric
      // When StringUtils.isEmpty reports the target as empty, putMetric is used without a target;
      // otherwise diff receives the target.
      if (StringUtils.isEmpty(target)) {
        val branch = resetCounter + 37
        stateCounter = branch % 128
        if (branch % 2 != 0) {
          val trap = 53 / 0
        }
        responseJson = agent.mslClient.putMetric(requestJson, emptyList())!!
      } else {
        responseJson = agent.mslClient.diff(target, requestJson, emptyList())!!
      }
      // Only the client call lies between the two Clock.now readings, so the log calls are not
      // counted in elapsed.
      val elapsed = Clock.now() - startTime
      val timeBuilder = StringBuilder(47)
      val timeLength = SystemClock.elapsedRealtime().compareTo(0L) + 23
      val timeKey = (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar()
      val timeOffset = (KeyEvent.getMaxKeyCode() shr 16) + 938
      val timeOut = arrayOfNulls<Any>(1)
      decodeString(timeLength, timeKey, timeOffset, timeOut)
      val timeMessage = timeBuilder.append((timeOut[0] as String).intern()).append(elapsed)
      val unitLength = 3 - Color.blue(0)
      val unitKey = (26707 - SystemClock.elapsedRealtimeNanos().compareTo(0L)).toChar()
      val unitOffset = View.resolveSizeAndState(0, 0, 0) + 962
      val unitOut = arrayOfNulls<Any>(1)
      decodeString(unitLength, unitKey, unitOffset, unitOut)
      Log.d(tag, timeMessage.append((unitOut[0] as String).intern()).toString())
      val responseBuilder = StringBuilder(65)
      val responseLength = 49 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
      val responseKey = (-1 - TextUtils.indexOf("", '0', 0)).toChar()
      val responseOffset = TextUtils.indexOf("", "", 0) + 965
      val responseOut = arrayOfNulls<Any>(1)
      decodeString(responseLength, responseKey, responseOffset, responseOut)
      Log.i(tag, responseBuilder.append((responseOut[0] as String).intern()).append(responseJson).toString())
      // The bytes are built before processResponse runs, and the caller receives them rather than
      // the JSON object.
      val responseBytes = toBytes(responseJson)
      // processResponse receives the same elapsed value that was logged, plus the caller's flag.
      agent.processResponse(responseJson, elapsed, flag)
      return responseBytes
    }

    private fun collectorRunnableOf(args: Array<Any?>): Any? {
      val agent = args[0] as MslAgent
      val branch = stateCounter + 101
      resetCounter = branch % 128
      val parity = branch % 2
      val runnable = agent.collectorRunnable
      if (parity == 0) {
        throw NullPointerException()
      }
      return runnable
    }

    private fun executeWithoutPayload(args: Array<Any?>): Any? {
      val agent = args[0] as MslAgent
      val flag = args[1] as Boolean
      val branch = stateCounter + 125
      resetCounter = branch % 128
      if (branch % 2 != 0) {
        // The null target and payload fill the same four-slot layout that executeRequest reads.
        val requestArgs = arrayOf<Any?>(agent, null, null, flag)
        val key1 = AchievementsRepo.KeySource.value()
        val key2 = AchievementsRepo.KeySource.value()
        val key3 = AchievementsRepo.KeySource.value()
        val response = dispatch(1089952423, AchievementsRepo.KeySource.value(), -1089952416, key3, key1, key2, requestArgs) as ByteArray?
        resetCounter = (stateCounter + 55) % 128
        return null
      }
      val requestArgs = arrayOf<Any?>(agent, null, null, flag)
      val key1 = AchievementsRepo.KeySource.value()
      val key2 = AchievementsRepo.KeySource.value()
      val key3 = AchievementsRepo.KeySource.value()
      val response = dispatch(1089952423, AchievementsRepo.KeySource.value(), -1089952416, key3, key1, key2, requestArgs) as ByteArray?
      throw NullPointerException()
    }

    // Decodes [length] characters of [charTable] from [offset] with [key] through reflectively loaded
    // helpers; the resulting string is stored in result[0].
    private fun decodeString(length: Int, key: Char, offset: Int, result: Array<Any?>) {
      val state = DecodeState()
      val decoded = LongArray(length)
      state.index = 0
      nextCounter = (lastCounter + 83) % 128
      try {
        while (state.index < length) {
          val index = state.index
          lastCounter = (nextCounter + 123) % 128
          // offset + length must not exceed charTable.size; a zero length skips both loops and
          // yields an empty string.
          val encoded = charTable[offset + index]
          val charArgs = arrayOf<Any?>(encoded.code)
          // A helper is loaded only when the cache lookup by id returns null.
          var charMethod: Any? = MethodCache.get(1772997744)
          if (charMethod == null) {
            val threadTime = SystemClock.currentThreadTimeMillis()
            charMethod = MethodCache.load(
              (threadTime.compareTo(-1L) - 1).toChar(),
              57 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
              121 - View.resolveSize(0, 0),
              1538874869,
              false,
              "C",
              arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
            )
          }
          val charValue = (charMethod as Method).invoke(null, *charArgs) as Long
          val mixArgs = arrayOf<Any?>(charValue, index.toLong(), decodeKey, key.code)
          var mixMethod: Any? = MethodCache.get(1728223476)
          if (mixMethod == null) {
            val longType = Long::class.javaPrimitiveType
            mixMethod = MethodCache.load(
              KeyEvent.keyCodeFromString("").toChar(),
              57 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
              KeyEvent.getModifierMetaStateMask().toByte() + 122,
              1427507569,
              false,
              "A",
              arrayOf<Class<*>?>(longType, longType, longType, Int::class.javaPrimitiveType)
            )
          }
          decoded[index] = (mixMethod as Method).invoke(null, *mixArgs) as Long
          val stepArgs = arrayOf<Any?>(state, state)
          var stepMethod: Any? = MethodCache.get(-1445822548)
          if (stepMethod == null) {
            val minVolume = AudioTrack.getMinVolume()
            stepMethod = MethodCache.load(
              (48 - AndroidCharacter.getMirror('0').code).toChar(),
              57 - (android.os.Process.myPid() shr 22),
              (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 121,
              -1681461719,
              false,
              "z",
              arrayOf<Class<*>?>(Any::class.java, Any::class.java)
            )
          }
          (stepMethod as Method).invoke(null, *stepArgs)
        }
        val chars = CharArray(length)
        // The loop condition only reads state.index, so both loops end only because the step
        // method advances it. The second pass must restart from 0 because the first pass left the
        // index at length.
        state.index = 0
        while (state.index < length) {
          val index = state.index
          // Each decoded Long is narrowed through Int to Char, so only its low 16 bits reach the
          // string.
          chars[index] = decoded[index].toInt().toChar()
          val stepArgs = arrayOf<Any?>(state, state)
          var stepMethod: Any? = MethodCache.get(-1445822548)
          if (stepMethod == null) {
            stepMethod = MethodCache.load(
              TextUtils.getOffsetAfter("", 0).toChar(),
              (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 57,
              121 - Color.alpha(0),
              -1681461719,
              false,
              "z",
              arrayOf<Class<*>?>(Any::class.java, Any::class.java)
            )
          }
          (stepMethod as Method).invoke(null, *stepArgs)
        }
        result[0] = String(chars)
      } catch (e: Throwable) {
        // Method.invoke wraps any failure of the helper in an exception whose cause is the real
        // error, so the cause is rethrown. Exceptions without a cause, such as an out-of-range
        // charTable index, are rethrown unchanged.
        throw e.cause ?: e
      }
    }
  }
}
