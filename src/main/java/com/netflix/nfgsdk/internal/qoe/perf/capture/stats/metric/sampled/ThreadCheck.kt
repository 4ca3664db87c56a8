/*
 * Throws IllegalStateException when assertions are enabled and the current thread's name differs
 * from the given name.
 */
package com.netflix.nfgsdk.internal.qoe.perf.capture.stats.metric.sampled

import com.netflix.mediaclient.util.assertionsEnabled

object ThreadCheck {
    @JvmStatic
    fun verifyThread(name: String): Boolean {
        if (assertionsEnabled() && name != Thread.currentThread().name) {
            check(false) { "Current thread named " + Thread.currentThread().name + ", should have been " + name }
        }

        // Returns true whenever it does not throw.
        return true
    }
}
