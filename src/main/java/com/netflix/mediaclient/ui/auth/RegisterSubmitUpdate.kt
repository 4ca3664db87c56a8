/*
 * Splits a registration submit result into status, input fields and flow state for handling.
 */
package com.netflix.mediaclient.ui.auth

internal fun SdkAuthViewModel.handleRegisterSubmit(
    result: AuthRepository.FetchRegistrationSubmitResult
) {
    handleRegisterSubmitResponse(
        result.status, result.inputFields, result.flowState)
}
