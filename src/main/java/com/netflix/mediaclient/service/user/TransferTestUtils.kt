package com.netflix.mediaclient.service.user

import android.content.Context

/**
 * The guest transfer's test switches (missing from the first commit; named only by
 * GuestToRegisteredGuest). No file forces a failure, so none is forced.
 */
object TransferTestUtils {
    fun isGuestToRegisteredFailureForced(context: Context): Boolean = false
}
