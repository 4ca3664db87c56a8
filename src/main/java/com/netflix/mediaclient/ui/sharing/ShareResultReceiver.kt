/*
 * Turns the chooser's result broadcast into a ShareResult and passes it to the callback stored in
 * the companion, which ShareActivity sets before launching the chooser and clears before
 * finishing. On Vanilla Ice Cream and later it reads a ChooserResult, which can also report a
 * copy. On earlier releases only a chosen component is available, so the result is either Shared
 * or Cancelled. If no callback is set, the result is logged and dropped.
 */
package com.netflix.mediaclient.ui.sharing

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.service.chooser.ChooserResult
import androidx.core.content.IntentCompat
import com.netflix.mediaclient.Log

/**
 * Receives the chosen component or copy-to-clipboard result
 * from the Android share sheet.
 */
class ShareResultReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val shareResult =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                val cr = intent.getParcelableExtra(
                    Intent.EXTRA_CHOOSER_RESULT,
                    ChooserResult::class.java
                )
                // A missing ChooserResult, or any type other than the two handled, maps to
                // Cancelled.
                when (cr?.type) {
                    ChooserResult.CHOOSER_RESULT_COPY ->
                        ShareResult.Copied

                    ChooserResult.CHOOSER_RESULT_SELECTED_COMPONENT -> {
                        val packageName = cr.selectedComponent?.packageName
                        // A selected-component result with no package name still counts as Shared,
                        // under the name unknown, after a warning is logged.
                        ShareResult.Shared(
                            if (packageName == null) {
                                Log.w(
                                    TAG,
                                    "Received result of type CHOOSER_RESULT_SELECTED_COMPONENT with unexpectedly null package name. chooserResult.selectedComponent=${cr.selectedComponent}"
                                )
                                "unknown"
                            } else packageName
                        )
                    }
                    else -> ShareResult.Cancelled
                }
            } else {
                val component = IntentCompat.getParcelableExtra(
                    intent,
                    Intent.EXTRA_CHOSEN_COMPONENT,
                    ComponentName::class.java
                )
                val packageName: String? = component?.packageName
                if (packageName != null) {
                    ShareResult.Shared(packageName)
                } else {
                    ShareResult.Cancelled
                }
            }

        // Copied into a local so that the null check and the invoke use the same value.
        val callback = shareCallback
        if (callback == null) {
            Log.w(
                TAG,
                "ShareResultReceiver received result but callback unexpectedly null. Cannot invoke."
            )
            return
        }
        callback.invoke(shareResult)
    }

    companion object {
        private const val TAG = "nf_ShareResultReceiver"

        // Callback invoked by [ShareResultReceiver] once the chooser reports a result.
        // The set of possible result values is captured by the [ShareResult] type.
        var shareCallback: ((ShareResult) -> Unit)? = null
            set(callback) {
                // The setter only logs whether the callback is being set or cleared, then stores
                // the value as given, replacing any earlier callback.
                if (callback == null) {
                    Log.d(TAG, "Clearing ShareResultReceiver callback")
                } else {
                    Log.d(TAG, "Setting ShareResultReceiver callback")
                }
                field = callback
            }
    }
}
