/*
 * Reads the active network's capabilities from the system connectivity service and builds an
 * online check on top of them. getCapabilities returns null when the service or the capabilities
 * are unavailable, and isNetworkValidated treats that null as offline.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.netflix.mediaclient.Log

/**
 * Helpers for querying the capabilities of the active network.
 */
object CompositeMetricsCollector {

    @JvmStatic
    fun getCapabilities(context: Context): NetworkCapabilities? = try {
        val cm = (context.applicationContext)
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return null

        cm.getNetworkCapabilities(cm.activeNetwork)
    } catch (e: SecurityException) {
        // A security failure from the query is logged and reported as having no capabilities.
        Log.error("nf_net", "ConnectivityManager.getNetworkCapabilities failed", e)
        null
    }

    @JvmStatic
    fun isNetworkValidated(context: Context): Boolean {
        val caps = getCapabilities(context) ?: return false
        // Both capabilities must be present, so a network that has internet capability but has not
        // passed validation counts as offline.
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    /** Online: the active network has validated internet access. */
    @JvmStatic
    fun isOnline(context: Context): Boolean = isNetworkValidated(context)
}
