/*
 * Keeps metric values of any type in an in-memory map keyed by string. Every suspending accessor
 * holds the coroutine mutex around its single map read or write, so concurrent coroutines take
 * turns on the map.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue.db

import kotlinx.coroutines.sync.Mutex

class MetricStore {
    private val mutex = Mutex()
    private val metrics = mutableMapOf<String, Any>()

    suspend fun keys(): Set<String> {
        // The mutex is not reentrant, so code holding it must not call another method here. The
        // finally block releases it even when the body throws.
        mutex.lock(null)
        try {
            return metrics.keys
        } finally {
            mutex.unlock(null)
        }
    }

    suspend operator fun get(key: String): Any? {
        mutex.lock(null)
        try {
            return metrics[key]
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun getValue(key: String): Any? {
        mutex.lock(null)
        try {
            // Behaves exactly like get, so a missing key yields null rather than throwing.
            return metrics[key]
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun put(key: String, value: Any) {
        mutex.lock(null)
        try {
            // Replaces any earlier value stored under the same key.
            metrics[key] = value
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun remove(key: String): Any? {
        mutex.lock(null)
        try {
            // Returns the removed value, or null when the key was absent.
            return metrics.remove(key)
        } finally {
            mutex.unlock(null)
        }
    }

    suspend fun size(): Int {
        mutex.lock(null)
        try {
            return metrics.size
        } finally {
            mutex.unlock(null)
        }
    }

    fun clear() {
        metrics.clear()
    }
}
