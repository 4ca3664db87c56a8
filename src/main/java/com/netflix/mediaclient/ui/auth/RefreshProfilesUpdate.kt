/*
 * Forwards the status of a profile refresh to the view model's refresh handler.
 */
package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.android.app.Status

internal fun SdkAuthViewModel.onProfilesRefreshed(status: Status) {
    handleRefreshProfilesResponse(status)
}
