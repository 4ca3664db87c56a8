package com.netflix.mediaclient.service.msl

import com.netflix.mediaclient.android.app.Status
import com.netflix.msl.MslErrorException

/**
 * The roles the MSL agent takes (missing from the first commit; each fragment of the agent names
 * some of them).
 */
interface MslClientProvider

/** Names the MSL client for its metrics. */
interface MslNameProvider {
    fun getMslName(): String
}

/** Maps an MSL error the server sent to a status. */
interface MslErrorHandler {
    fun handleMslError(error: MslErrorException): Status
}
