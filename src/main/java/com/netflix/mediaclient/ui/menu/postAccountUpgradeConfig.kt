/*
 * Posts the fetched account upgrade config to accountUpgradeConfig only when the result status
 * reports failure and a config is present.
 */
package com.netflix.mediaclient.ui.menu

private suspend fun MenuSettingsViewModel.postAccountUpgradeConfig(result: MenuRepository.FetchAccountUpgradeConfigResult) {
    if (!result.status.didFail()) {
        return
    }

    result.config?.let {
        accountUpgradeConfig.postValue(it)
    }
}
