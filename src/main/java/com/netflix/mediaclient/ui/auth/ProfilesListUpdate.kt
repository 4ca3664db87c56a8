/*
 * Passes a profiles result's status and profile list to the view model's response handler.
 */
package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.ui.api.ProfilesResult

internal fun SdkAuthViewModel.updateProfilesList(result: ProfilesResult) {
    handleResponse(result.status, result.profileList)
}
