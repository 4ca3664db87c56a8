package com.netflix.mediaclient.service

import android.content.Context
import com.netflix.mediaclient.android.app.Status

/**
 * Where the platform records the status its init ended with (missing from the first commit): the
 * SDK's init event, which SdkEventLogger builds.
 */
object StatusStore {
    @JvmStatic
    fun save(context: Context, status: Status) {
        SdkEventLogger.logSdkInit(context, status)
    }
}
