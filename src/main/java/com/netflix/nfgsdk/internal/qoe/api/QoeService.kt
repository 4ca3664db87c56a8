package com.netflix.nfgsdk.internal.qoe.api

import com.netflix.nfgsdk.internal.qoe.api.tracking.RequestTracker

/**
 * The QoE service as the GraphQL client reaches it (missing from the first commit): the running
 * service, if QoE has set one, and its request tracker.
 */
interface QoeService {
    fun requestTracker(): RequestTracker?

    companion object {
        @Volatile
        private var instance: QoeService? = null

        @JvmStatic
        fun getInstance(): QoeService? = instance

        @JvmStatic
        fun setInstance(service: QoeService?) {
            instance = service
        }
    }
}
