/*
 * Answers network questions by reading the ConnectivityManager system service. Instance methods
 * only forward to companion functions, which can also be called directly with any Context. The
 * validation and cellular checks read the active network's capabilities. The background check
 * reads metering and restriction status from the manager itself. Each check returns false when the
 * manager or capabilities are unavailable.
 */
package com.netflix.games.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.netflix.mediaclient.Log

class NetworkStatusImpl(context: Context) : NetworkStatus {
    /**
     * Keeping the application context avoids holding on to a shorter-lived Activity context.
     */
    private val appContext = context.applicationContext

    override fun isValidated() = hasValidatedInternet(appContext)
    override fun isCellular() = usesCellular(appContext)
    override fun isBackgroundDataRestricted() = isBackgroundRestricted(appContext)

    companion object {
        private const val TAG = "nf_ConnectivityService"

        // A SecurityException from the lookup is logged and becomes null, so callers fall back to
        // false instead of throwing.
        private fun activeNetworkCapabilities(context: Context): NetworkCapabilities? = try {
            context.connectivityManager()?.run {
                getNetworkCapabilities(activeNetwork)
            }
        } catch(e: SecurityException) {
            Log.error(TAG, "ConnectivityManager.getNetworkCapabilities failed", e)
            null
        }

        private fun Context.connectivityManager(): ConnectivityManager? =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

        // Both capabilities are required: a network with INTERNET but without VALIDATED gives
        // false.
        fun hasValidatedInternet(context: Context): Boolean = activeNetworkCapabilities(context)?.run {
            hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } ?: false

        fun usesCellular(context: Context): Boolean = activeNetworkCapabilities(context)?.run {
            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } ?: false

        // True when the active network is metered and background data is restricted for this app.
        fun isBackgroundRestricted(context: Context): Boolean = context.connectivityManager()?.run {
            // Both must hold: an unmetered network gives false even when restriction is enabled.
            isActiveNetworkMetered && restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
        } ?: false
    }
}
