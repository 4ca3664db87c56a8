/*
 * Formats status codes and localized error strings for display, appending the formatted error-code
 * string to a message with a blank space between them.
 */
package com.netflix.mediaclient.util

import android.content.Context
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.R

object ErrorMessages {

    @JvmStatic
    fun describe(statusCode: StatusCode): String {
        // Debug builds show the numeric value and the name together; other builds use the status
        // code's own toString.
        return if (DebugUtils.isDebug()) {
            "StatusCode: [code: ${statusCode.value}, name: ${statusCode.name}]"
        } else {
            statusCode.toString()
        }
    }

    @JvmStatic
    fun buildErrorMessage(context: Context, errorMessage: String?, errorCode: String?): String {
        return when {
            // With both a message and a code, returns the message plus the code text. With only a
            // code, returns just the code text. Otherwise it returns the message, or an empty
            // string when that is null too.
            errorMessage != null && errorCode != null ->
                errorMessage + StringConstants.BLANK_SPACE + context.getString(R.string.error_code, errorCode)
            errorCode != null -> context.getString(R.string.error_code, errorCode)
            else -> errorMessage ?: ""
        }
    }

    @JvmStatic
    fun buildErrorMessage(context: Context, msgId: Int, errorCode: String): String {
        return "${context.getString(msgId)}${StringConstants.BLANK_SPACE}${context.getString(R.string.error_code, errorCode)}"
    }

}
