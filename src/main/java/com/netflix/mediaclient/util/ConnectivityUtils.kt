package com.netflix.mediaclient.util

import android.content.Context

/**
 * Whether the device can reach the network: the active network has validated internet access.
 */
object ConnectivityUtils {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = CompositeMetricsCollector.isNetworkValidated(context)

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun isConnected(context: Context): Boolean = isNetworkAvailable(context)
}
