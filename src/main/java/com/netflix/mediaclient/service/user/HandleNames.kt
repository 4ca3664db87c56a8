package com.netflix.mediaclient.service.user

import com.netflix.nfgsdk.internal.graphql.data.UpiSetHandleMutation
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest

/*
 * The set-handle result's names as notifyHandleChanged reads them: its handle data is the result's
 * handle, whose handle is the full handle.
 */

internal val SetHandleRequest.Result.handleData: UpiSetHandleMutation.Handle?
    get() = handle

internal val UpiSetHandleMutation.Handle.handle: String?
    get() = fullHandle
