/*
 * Builds a platform service that acts as the MSL client and network. Each instance gets its own
 * retry policy, a main-thread handler and a label string produced through decode at construction,
 * and it creates its components lazily through factory functions on first use. The companion's
 * static block runs once when the class loads, calling initStaticData before any instance exists.
 * That block throws if its derived state value is odd, which makes the class unusable.
 */
package com.netflix.mediaclient.service.msl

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
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.BaseService
import com.netflix.mediaclient.service.deviceauth.api.MSLClient
import com.netflix.mediaclient.service.deviceauth.api.MSLConfig
import com.netflix.mediaclient.util.network.ExponentialBackoff
import com.netflix.msl.client.a.setIsValid
import com.netflix.msl.client.getMetrics
import com.netflix.nfgsdk.internal.PlatformClientContext

class MSLClientImpl(
  context: PlatformClientContext,
  private val config: MSLConfig,
  attributes: List<String>,
  logger: ClLogger
) : BaseService(context, attributes, logger), MSLClient, MSLNetwork {
  private var count = 0
  private var client: getMetrics? = null
  private var clientComponent: setIsValid? = null
  /**
   * Bound to the main looper, so anything posted through it runs on the UI thread whichever thread
   * posts it.
   */
  private val mainHandler = Handler(Looper.getMainLooper())
  /**
   * Retry timing for MSL requests.
   */
  private val retryPolicy: ExponentialBackoff = defaultRetryPolicy()

  // Decoded once per instance and interned
  private val label: String = run {
    // getTrimmedLength of an empty string is 0, so the length passed to decode is 8.
    val length = TextUtils.getTrimmedLength("") + 8
    val uptime = SystemClock.uptimeMillis()
    // The key depends only on the sign of the uptime reading: positive gives sign 1, zero gives 0,
    // negative gives -1.
    val sign = if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1
    val key = (1 - sign).toChar()
    // With no caps modes requested, getCapsMode yields 0, so decode is given offset 0.
    val offset = TextUtils.getCapsMode("", 0, 0)
    val result = arrayOfNulls<Any>(1)
    // decode writes its output into result[0]; if it leaves that slot null, the cast below throws
    // instead of producing a label.
    decode(length, key, offset, result)
    (result[0] as java.lang.String).intern()
  }
  /**
   * Each run hands this instance to runTask.
   */
  private val task = Runnable { runTask(this) }
  /**
   * Lazy delegates use synchronized initialization by default, so each factory here runs at most
   * once per instance, on first access, even across threads.
   */
  private val loggingService by lazy { createLoggingService(this) }
  private val userAgent by lazy { initializeMslContext(this) }
  private val deviceAuth by lazy { createDeviceAuth(this) }
  private val sdkComponent by lazy { createSdkComponent(this) }

  companion object Defaults {
    private var flowCounter = 0
    private var flowToggle = 1
    private var stateIndex = 1
    private var stateSeed = 1
    private var charTable: CharArray? = null
    private var charKey = 0L
    private var charCount = 0
    private var stateValue = 0

    init {
      initStaticData()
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
      // If initStaticData leaves stateSeed at 1, next is 104, stateValue becomes 104 and nothing
      // is thrown; an odd sum throws, so class initialization fails.
      val next = stateSeed + 103
      stateValue = next % 128
      if (next % 2 != 0) {
        throw NullPointerException()
      }
    }

    private fun defaultRetryPolicy(): ExponentialBackoff {
      // Builds a new ExponentialBackoff on each call, so every client gets its own instance; 60 *
      // 1000 is 60000 and 15 * 60 * 1000 is 900000.
      return ExponentialBackoff(1000, 0.5, 2.0, 60 * 1000, 15 * 60 * 1000)
    }
  }

}
