/*
 * Builds the QoE pieces that one sampling roll selects from a QoeConfig. Every feature's
 * percentage is compared with the same roll made at construction, so a feature with a higher
 * percentage is on whenever one with a lower percentage is. When chosen, navigation metrics are
 * registered as a tracker listener and drive the tracker's UI visibility; otherwise a
 * UiVisibilityManager listener forwards visibility changes. The network sampler and a
 * metrics-collector listener are added only for features that pass their check.
 */
package com.netflix.nfgsdk.internal.qoe.impl

import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.ui.UiVisibilityManager
import com.netflix.nfgsdk.internal.qoe.api.QoeConfig
import com.netflix.nfgsdk.internal.qoe.api.QoeManager
import com.netflix.nfgsdk.internal.qoe.api.QoeTracker
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationMetrics
import com.netflix.nfgsdk.internal.qoe.api.sampling.QoeSampler
import com.netflix.nfgsdk.internal.qoe.impl.performance.PerformanceMetricsManager as MetricsCollector
import com.netflix.nfgsdk.internal.qoe.impl.navigation.UiVisibilityProbe
import com.netflix.nfgsdk.internal.qoe.impl.navigation.VisibilityGatedNavigationMetrics
import com.netflix.nfgsdk.internal.qoe.impl.sampling.DefaultQoeSampler
import kotlin.random.Random

internal class QoeManagerImpl(context: Context, platform: NetflixPlatform, config: QoeConfig) :
  QoeManager {
  // Rolled once in 1..100 and compared against every sampling percentage
  private val samplingRoll = Random.nextInt(100) + 1
  /**
   * Declared above init, so it already exists when init passes its methods to the navigation
   * metrics and adds listeners.
   */
  private val tracker: QoeTracker = QoeActivityTracker(context)

  private val samplerImpl: QoeSampler?
  private val navigationImpl: NavigationMetrics?

  override val sampler: QoeSampler? get() = samplerImpl

  override val navigation: NavigationMetrics? get() = navigationImpl

  private fun isSampled(samplingPercentage: Int): Boolean {
    // With a roll of 30, a percentage of 30 or more enables a feature and 29 disables it; 0 always
    // disables and 100 always enables.
    val enabled = samplingRoll <= samplingPercentage

    Log.d(
      Tag.logTag,
      "threshold($samplingRoll) <= samplingPercentage($samplingPercentage) || " +
          "BuildConfig.ENABLE_QOE_CL(false = $enabled)"
    )

    return enabled
  }

  init {
    if (isSampled(config.navigationLevelTrackingSamplePercentage)) {
      val metric = VisibilityGatedNavigationMetrics(
        UiVisibilityProbe(),
        tracker::onUiVisible,
        tracker::onUiHidden
      )

      tracker.addListener(metric)

      navigationImpl = metric
    } else {
      UiVisibilityManager.registerUiVisibilityChangeListener(object :
        UiVisibilityManager.UiVisibilityListener {
        override fun onNetflixUiVisibilityChange(uiVisible: Boolean) {
          if (uiVisible) {
            tracker.onUiVisible()
          } else {
            tracker.onUiHidden()
          }
        }
      })

      navigationImpl = null
    }

    samplerImpl =
      if (isSampled(config.networkPerfTrackingSamplePercentage)) DefaultQoeSampler() else null

    // Filled by the four checks below; if none passes, no collector listener is created.
    val profile = ArrayList<MetricsCollector.Metric>()

    if (isSampled(config.fpsPerfTrackingSamplePercentage)) {
      profile.add(MetricsCollector.Metric.fps())
    }

    if (isSampled(config.cpuTrackingSamplePercentage)) {
      profile.add(MetricsCollector.Metric.cpu())
    }

    if (isSampled(config.batteryTrackingSamplePercentage)) {
      profile.add(MetricsCollector.Metric.battery())
    }

    if (isSampled(config.memoryTrackingSamplePercentage)) {
      profile.addAll(MetricsCollector.Metric.allMetrics())
    }

    if (!profile.isEmpty()) {
      tracker.addListener(
        MetricsCollector(
          context,
          platform,
          true,
          profile
        )
      )
    }
  }

  companion object Tag :
    LogTag("QoeClManager")
}
