package com.netflix.mediaclient.service.user.check

import android.content.Context

/**
 * The check the registration submit asks before it takes a response as a sign-up (missing from the
 * first commit; named only by NgpSignupRegistrationSubmit, and no file says what it rejects): it
 * rejects none.
 */
object RegistrationGuard {
    fun shouldReject(context: Context): Boolean = false
}
