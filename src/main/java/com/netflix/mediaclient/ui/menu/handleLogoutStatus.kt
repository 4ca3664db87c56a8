/*
 * Passes a logout Status together with its details() to handleLogoutResponse.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.android.app.Status

private suspend fun MenuSettingsViewModel.handleLogoutStatus(status: Status){
    handleLogoutResponse(status=status,status.details())
}
