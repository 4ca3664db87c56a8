/*
 * Publishes login config entries to loginConfigEntries only when the fetch succeeded and a config
 * exists.
 */
package com.netflix.mediaclient.ui.auth

internal fun SdkAuthViewModel.updateLoginConfig(
    result: AuthRepository.FetchLoginConfigResult
) {
    if(result.status.isSuccess()) {
        result.config?.configurationEntries()?.let { entries ->
            loginConfigEntries.postValue(entries)
        }
    }
}
