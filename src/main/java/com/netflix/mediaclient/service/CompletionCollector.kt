/*
 * Resumes a suspended coroutine with a Status when either callback fires, then passes itself to
 * impl.putMetric.
 */
package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.set
import com.netflix.mediaclient.service.user.UserAgent

import kotlinx.coroutines.CancellableContinuation

class CompletionCollector(private val continuation: CancellableContinuation<in Status>, private val impl: NetflixPlatformImpl) : CompositeMetricsCollector {
    override fun putMetric(userAgent: UserAgent) {
        continuation.resumeWith(Result.success(set.diff))
        impl.putMetric(this)
    }

    override fun set(status: Status?) {
        // A null status falls back to set.copyArrayInto, so a non-null Status is resumed.
        continuation.resumeWith(Result.success(status ?: set.copyArrayInto))
        impl.putMetric(this)
    }
}
