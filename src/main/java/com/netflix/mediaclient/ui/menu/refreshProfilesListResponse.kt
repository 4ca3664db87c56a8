/*
 * Forwards a profiles-refresh Status unchanged to handleRefreshProfilesResponse.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.android.app.Status

private suspend fun MenuSettingsViewModel.refreshProfilesListResponse(status: Status){
    handleRefreshProfilesResponse(status)

}
