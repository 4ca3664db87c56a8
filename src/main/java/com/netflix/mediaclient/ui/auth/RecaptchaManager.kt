package com.netflix.mediaclient.ui.auth

import androidx.activity.ComponentActivity
import com.netflix.mediaclient.android.app.Status

/**
 * The sign-in form's reCAPTCHA v3 check (missing from the first commit; written from its callers):
 * whether the device can run it, and one token request at a time through [RecaptchaRequestHandler].
 */
class RecaptchaManager(private val activity: ComponentActivity) {
    fun canDoRecaptcha(): Boolean = !RecaptchaRequestHandler.canDoRecaptcha(activity).isError

    /** Asks for a token; [callback] gets the token, or the error, on the main thread. */
    fun getRecaptcha(callback: RecaptchaResponseCallback) {
        RecaptchaRequestHandler(activity, callback).execute()
    }

    fun interface RecaptchaResponseCallback {
        fun onRecaptchaResponse(result: RecaptchaResponse)
    }

    /** A token (null on error), the error's code, the time the check took (-1 when not measured) and its status. */
    data class RecaptchaResponse(
        val token: String?,
        val errorCode: String?,
        val elapsedMillis: Int,
        val status: Status,
    ) {
        /** The time and error under the names the login request takes them. */
        val responseTime: Int get() = elapsedMillis
        val error: String? get() = errorCode
    }
}
