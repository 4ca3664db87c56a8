/*
 * Tells each listener registered on UserAgentImpl the handle from a set-handle result.
 */
package com.netflix.mediaclient.service.user

import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest

/**
 * Notifies the refreshed handle to listeners
 */
internal fun notifyHandleChanged(
    workflow: UserAgentImpl,
    result: SetHandleRequest.Result
) {
    workflow.listeners.forEach {
        // Missing handle data still notifies listeners, passing null.
        it.onHandleChanged(result.handleData?.handle)
    }
}
