package com.netflix.nfgsdk.internal.qoe.api

import com.apollographql.apollo.network.http.HttpInterceptor

/**
 * The QoE monitor as the Apollo client is built with it (missing from the first commit): the
 * running monitor, if QoE has set one, and the HTTP interceptor its config adds.
 */
interface QoeMonitor {
    fun getConfig(): Config?

    interface Config {
        val interceptor: HttpInterceptor
    }

    companion object {
        @Volatile
        @JvmStatic
        var instance: QoeMonitor? = null
    }
}
