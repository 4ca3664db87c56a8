/*
 * Chooses the available-friends count flow: the friends summary API's flow when a profile exists,
 * otherwise a flow emitting just 0.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import kotlinx.coroutines.flow.flowOf

private suspend fun MenuSettingsViewModel.availableFriendsCountFlow(currentProfile: UserProfile?) = if (currentProfile != null) {
    friendsSummaryApi.availableFriendsCount
} else{
    flowOf(0)
}
