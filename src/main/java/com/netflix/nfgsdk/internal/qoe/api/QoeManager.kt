/*
 * Holds one process-wide QoeManager that exposes an optional sampler and optional navigation
 * metrics. initialize creates it only when none exists yet, an SdkConfigAgent is registered and
 * that agent supplies a QoE config. Creation is posted to the main looper, so current stays null
 * until that posted task runs.
 */
package com.netflix.nfgsdk.internal.qoe.api

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationMetrics
import com.netflix.nfgsdk.internal.qoe.api.sampling.QoeSampler
import com.netflix.nfgsdk.internal.qoe.impl.QoeManagerImpl

interface QoeManager {
  val sampler: QoeSampler?
  val navigation: NavigationMetrics?

  companion object Holder {
    var current: QoeManager? = null
      // Only create, inside this companion, can assign it.
      private set

    fun initialize(
      context: Context,
      platform: NetflixPlatform
    ) {
      if (current == null) {
        val sdkConfig = platform.agentRegistry.getAgent(SdkConfigAgent::class.java)
          ?: return
        sdkConfig.qoeConfig?.let {
          Handler(Looper.getMainLooper()).post {
            create(
              context,
              platform,
              it
            )
          }
        }
      }
    }

    private fun create(
      context: Context,
      platform: NetflixPlatform,
      config: QoeConfig
    ) {
      current = QoeManagerImpl(context, platform, config)
    }
  }
}

/** The QoE manager under the name the SDK's start (NetflixSdkImpl) gives it. */
typealias QoeReporter = QoeManager
