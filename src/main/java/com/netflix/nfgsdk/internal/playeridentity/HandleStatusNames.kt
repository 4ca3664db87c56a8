package com.netflix.nfgsdk.internal.playeridentity

/*
 * The handle statuses under the other names the identity screens give them (missing from the first
 * commit): a handle check or set ends in a [HandleStatus], a handle suggestion in a [SetHandleStatus]
 * (the status of FetchSuggestedHandleRequest's result).
 */
typealias IdentityStatus = HandleStatus
typealias HandleRequestStatus = HandleStatus
typealias SuggestHandleStatus = SetHandleStatus
typealias SuggestedHandleStatus = SetHandleStatus
