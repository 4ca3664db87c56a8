/*
 * Runs two metric requests at once in the caller's scope and reports whether both succeeded.
 */
package com.netflix.games.social.ui.d

import com.netflix.games.NetflixResult

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend infix fun getMetrics.awaitMetricsNoErrors(scope: CoroutineScope): Boolean {
  val asequence = arrayOf(
      scope.async { compositeMetricsResult(this@awaitMetricsNoErrors) },
      scope.async { putMetricResult(this@awaitMetricsNoErrors) }
  )
  // True only if both results carry a null error.
  return awaitAll(*asequence).all { it.error == null }
}
