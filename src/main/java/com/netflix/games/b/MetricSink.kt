package com.netflix.games.b

/**
 * Receives text values by key; the plain-value calls forward to their lazy counterparts.
 */
interface MetricSink {
  /**
   * Each plain-value form wraps its value in a lambda; toString on a String returns it unchanged.
   */
  fun add(key: String, value: String) {
    addLazy(key, { value.toString() })
  }

  fun replaceLazy(key: String, value: () -> String)
  fun addLazy(key: String, value: () -> String)
  fun update(key: String, value: String) {
    updateLazy(key, { value })
  }

  fun updateLazy(key: String, value: () -> String)
  fun append(key: String, value: String) {
    appendLazy(key, { value })
  }

  fun appendLazy(key: String, value: () -> String)
}
