package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status

/**
 * Hears the status an agent's init ended with (missing from the first commit).
 */
fun interface InitCompleteListener {
    fun onInitComplete(status: Status)
}
