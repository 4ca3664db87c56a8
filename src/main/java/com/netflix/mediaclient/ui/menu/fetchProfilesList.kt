/*
 * Unpacks a ProfilesResult into its status, profile list and current profile, and passes them to
 * handleProfilesListResponse.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.ui.api.ProfilesResult

private suspend fun MenuSettingsViewModel
.fetchProfilesList(result:ProfilesResult){
    handleProfilesListResponse(status=result.status,result.profileList,result.currentProfile)
}
