package com.netflix.nfgsdk.internal.playeridentity

import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.ServiceLocator
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.UpiSetHandleMutation
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import com.netflix.nfgsdk.internal.storage.NgpStoreApi

/*
 * The auto-handle agent's pieces under the names its implementation (CompositeMetrics) uses
 * (missing from the first commit; each points at the class or member that holds it).
 */

/** The handles served so far. */
internal typealias HandleCache = AutoHandleStorage

internal fun AutoHandleStorage.addHandle(handle: String) = add(handle)
internal fun AutoHandleStorage.getHandles(): Array<String> = toArray()

/** A suggested handle's answer, and a set handle's. */
typealias FetchStatus = SetHandleStatus
typealias SaveStatus = HandleStatus

internal val SetHandleRequest.Result.playerHandle: UpiSetHandleMutation.Handle? get() = handle
internal val UpiSetHandleMutation.Handle.handle: String? get() = fullHandle
internal val SetHandleRequest.Result.code: Int get() = status.ordinal

internal val UserAgent.isCurrentProfileActivated: Boolean get() = isCurrentProfileActivated()

/** The platform's agents' shared context (the agent repository) and its shared store. */
internal fun NetflixPlatformImpl.serviceContext(): ServiceLocator? = agentRegistry as? ServiceLocator
internal fun ServiceLocator.ngpStore(): NgpStoreApi = getNgpStoreApi()
