package com.netflix.mediaclient.util

import android.content.Intent
import android.os.Bundle
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusImpl

/**
 * Utility functions for converting `Status` objects to and from `Bundle`s and `Intent`s.
 */
object CpuFrequencyMetricsCollectorInitializer1 {

    /**
     * Converts a `Status` object from a `Bundle`.
     * If no status code is stored, the default code is used; if the code is not recognized,
     * a fallback status is returned.
     *
     * @param bundle The bundle containing the status data.
     * @param defaultStatusCode The default status code if not found.
     * @return The corresponding `Status` object.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle, defaultStatusCode: Int): Status {
        // Key names must match the ones written in writeToBundle. A missing code key falls back to
        // defaultStatusCode.
        val statusCodeValue = bundle.getInt("status_code_int_value", defaultStatusCode)
        // An unrecognized code returns CommonStatus.UNKNOWN, and the stored message flag and text
        // are dropped.
        val statusCode = StatusCode.fromValue(statusCodeValue) ?: return CommonStatus.UNKNOWN

        val status = StatusImpl(statusCode)
        status.setShowMessage(bundle.getBoolean("status_code_should_show_message", false))
        // Null when the key is absent or a null message was written.
        status.setDisplayMessage(bundle.getString("status_code_should_display_message"))

        return status
    }

    /**
     * Converts a `Status` object from an `Intent`.
     *
     * @param intent The intent containing the status data.
     * @param defaultStatusCode The default status code if not found.
     * @return The corresponding `Status` object.
     */
    @JvmStatic
    fun fromIntent(intent: Intent, defaultStatusCode: Int): Status {
        // An intent without extras reads as an empty bundle, so the result carries
        // defaultStatusCode.
        val bundle = intent.extras ?: Bundle()
        return fromBundle(bundle, defaultStatusCode)
    }

    /**
     * Writes the attributes of a `Status` object to a `Bundle`.
     *
     * @param status The `Status` object to be converted.
     * @param bundle The `Bundle` to store the status data.
     */
    @JvmStatic
    fun writeToBundle(status: Status, bundle: Bundle) {
        // The show-message and display-message values are written under these keys, which
        // fromBundle reads back.
        bundle.putInt("status_code_int_value", status.getStatusCode().getValue())
        bundle.putBoolean("status_code_should_show_message", status.shouldShowMessage())
        bundle.putString("status_code_should_display_message", status.getDisplayMessage())
    }

    /**
     * Converts a `Status` object to a `Bundle`.
     *
     * @param status The `Status` object to convert.
     * @return A `Bundle` containing the status data.
     */
    fun toBundle(status: Status): Bundle = Bundle().apply {
        writeToBundle(status, this)
    }
}
