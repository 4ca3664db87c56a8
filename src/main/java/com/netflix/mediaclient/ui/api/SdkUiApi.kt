package com.netflix.mediaclient.ui.api

/**
 * The SDK's screens as the platform's client context hands them out (missing from the first
 * commit; SdkUiImpl implements it). Written with the members the service layer calls; the screens
 * add theirs.
 */
interface SdkUiApi {
    suspend fun completeLoginPasswordUIFlow()

    suspend fun completeShowProfileGateFlow(reason: ProfileGateReason)
}
