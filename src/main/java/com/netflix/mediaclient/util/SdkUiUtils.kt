package com.netflix.mediaclient.util

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.WebSettings
import androidx.core.view.WindowCompat

/**
 * Prepares the SDK's own screens (missing from the first commit; written from the social web view
 * activity): the activity draws behind the system bars, which its content keeps clear of through
 * the insets; a web view runs the web app's scripts and storage.
 */
object SdkUiUtils {
    @JvmStatic
    fun prepareActivity(activity: Activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    @JvmStatic
    fun prepareWebSettings(settings: WebSettings) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
