/*
 * Posts a successful, non-null registration config to registrationConfig, then passes the result
 * to the callback whatever its outcome.
 */
package com.netflix.mediaclient.ui.auth

internal fun SdkAuthViewModel.updateRegistrationConfig(
    result: AuthRepository.FetchRegistrationConfigResult,
    onResult:
        (AuthRepository.FetchRegistrationConfigResult) -> Unit
) {
    if(result.status.isSuccess()) {
        result.config?.let {
            registrationConfig.postValue(it)
        }
    }
    onResult(result)
}
