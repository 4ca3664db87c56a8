package com.netflix.nfgsdk.internal.api

/**
 * The status of an auto-login token request, as the social web view's token fetch
 * (AutoLoginTokenCoroutine) names it: the requests' `SyncStatus` (Ok is the one status with a token).
 */
typealias ResultStatus = com.netflix.nfgsdk.internal.requests.SyncStatus
