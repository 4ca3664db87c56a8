package com.netflix.mediaclient.util

import com.netflix.mediaclient.StatusCode

/**
 * The error code the SDK's screens show after a message (missing from the first commit; written
 * from its callers): the status code's number.
 */
object ErrorCodeFormatter {
    @JvmStatic
    fun format(statusCode: StatusCode): String = statusCode.value.toString()
}

/** The same, read off the code itself. */
fun StatusCode.formatCode(): String = ErrorCodeFormatter.format(this)
