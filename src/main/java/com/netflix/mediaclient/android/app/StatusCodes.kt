package com.netflix.mediaclient.android.app

/**
 * The success and failure statuses under the names the menu's repository gives them (missing from
 * the first commit): CommonStatus's OK and INTERNAL_ERROR.
 */
object StatusCodes {
    val statusSuccess: Status = CommonStatus.OK
    val statusFailure: Status = CommonStatus.INTERNAL_ERROR
}
