/*
 * Routes results and text to a sink under one key. Failed NetflixResult or Outcome values replace
 * that key's value with error text that is built lazily, and successes pass through untouched.
 * Implementers supply only getKey and getSink, which are called again on each report.
 */
package com.netflix.games.b

import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.Outcome

/**
 * Reports results and text to the [MetricSink] from [getSink] under the key from [getKey].
 */
interface MetricsReporter {

  fun <T> reportResult(result: NetflixResult<T>, errorTextFunction: (Error) -> String = Any::toString): NetflixResult<T> {
    // A null error counts as success, so nothing is written to the sink.
    if (result.error == null) {
      return result
    }

    return result.also {
      getSink().replaceLazy(getKey()) { errorTextFunction(result.error!!) }
    }
  }

  /**
   * The cast widens the out-projected Outcome back to Outcome<A, X>, and both branches return the
   * same object they were given.
   */
  @Suppress("UNCHECKED_CAST")
  fun <A, X : Any> reportMetrics(metrics: Outcome<out A, out X>, metricTextFunction: (X) -> String = Any::toString): Outcome<A, X> {
    return when (metrics) {
      is Outcome.Failure -> {
        metrics.also {
          getSink().replaceLazy(getKey()) { metricTextFunction(metrics.error) }
        }
      }
      is Outcome.Success -> metrics
    } as Outcome<A, X>
  }

  fun reportUpdate(updateText: String) {
    getSink().update(getKey(), updateText)
  }

  fun reportAdd(addText: String) {
    getSink().add(getKey(), addText)
  }

  fun reportAppend(appendText: String) {
    getSink().append(getKey(), appendText)
  }

  fun getKey(): String
  fun getSink(): MetricSink
}
