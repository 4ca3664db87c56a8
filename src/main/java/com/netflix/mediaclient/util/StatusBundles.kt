package com.netflix.mediaclient.util

import android.content.Intent
import android.os.Bundle
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.MutableStatus
import com.netflix.mediaclient.android.app.Status

/*
 * A status carried to the SDK's error screen in a bundle (missing from the first commit; written
 * from its callers): SdkUiImpl puts the status into the activity's extras, the error activity reads
 * it back and hands it to its fragment's arguments.
 */
private const val STATUS_CODE_KEY = "status_code"
private const val STATUS_MESSAGE_KEY = "status_message"

/** Puts this status's code and message into the bundle. */
fun Status.addToBundle(bundle: Bundle) {
    bundle.putInt(STATUS_CODE_KEY, statusCode.value)
    bundle.putString(STATUS_MESSAGE_KEY, message)
}

/** The status a bundle carries; without a code, the given fallback code. */
class StatusArguments(val statusCode: StatusCode, private val customErrorMessage: String?) {
    fun toStatus(): Status = MutableStatus(statusCode).also { it.setMessage(customErrorMessage) }

    fun getCustomErrorMessage(): String? = customErrorMessage

    /** A sign-in refused for an inactive subscription: the server's own message says why. */
    fun isPlanExpired(): Boolean = statusCode == StatusCode.USER_SIGNIN_FAILURE_INACTIVE_SUBSCRIPTION

    companion object {
        fun toArgs(status: Status): Bundle = Bundle().also { status.addToBundle(it) }

        fun toStatus(args: Bundle, fallbackStatusCode: Int): StatusArguments =
            StatusArguments(
                StatusCode.fromValue(args.getInt(STATUS_CODE_KEY, fallbackStatusCode)),
                args.getString(STATUS_MESSAGE_KEY),
            )
    }
}

object ErrorStatusResolver {
    /** The status the intent's extras carry, or the fallback code when they carry none. */
    fun resolveStatus(intent: Intent, fallbackStatusCode: Int): Status =
        StatusArguments.toStatus(intent.extras ?: Bundle(), fallbackStatusCode).toStatus()
}
