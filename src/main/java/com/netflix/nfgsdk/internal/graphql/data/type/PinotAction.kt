package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

/**
 * The class holds no state; its companion value is the only member.
 */
class PinotAction {
    companion object {
        // Union of all object types that can appear as a PinotAction.
        val actionType = d0_2(
            "PinotAction",
            getLegacyGamerAccessToken.type,
            getShouldScrubData.type,
            getApplicationBuildVersion.type,
            OpenView.type,
            PlayerAccessEvent.type,
            fromValue.type,
            EventHandler.type,
            sendCLEvent.type,
            presentUpgradeMembership.type,
            Location.type,
            registerEventHandler.type,
            onNetflixUiShown.type,
            getPlayerTransferInfo.type,
            showNetflixAccessUIIfNecessary.type,
            getEndCursor.type,
            resetPreferredLanguage.type,
            removeAllAttachments.type,
            getPlayerAuthorizationCode.type,
            getDeviceModel.type,
            ProfilesApi.type,
            component7.type,
            AchievementsRepo.type,
            getApplicationIsInForeground.type,
            showParentalGateModal.type,
            unregisterEventHandler.type,
            hideNetflixAccessButton.type,
            getCheckpointNumber.type,
            InGameEvent.type,
            hashCode.type,
            simpleArrayMapEquals.type,
            getPath.type,
            onNetflixUiHidden.type
        )
    }
}
