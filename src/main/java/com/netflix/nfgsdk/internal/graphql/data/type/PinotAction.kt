/*
 * Defines the Apollo descriptor for the GraphQL union PinotAction, built from twenty-nine member
 * object types drawn from other type holders. Members are reached in several ways, through plain
 * properties, nested holders and function calls. Each one must yield an ObjectType, since
 * UnionType takes its members as a vararg of that type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class PinotAction {
    /**
     * The whole member list is evaluated once, on first access to the companion. Every listed
     * holder is initialized, and each function call here runs, at that moment.
     */
    companion object {
        // Union of all object types that can appear as a PinotAction.
        val actionType = UnionType(
            "PinotAction",
            AB71816_PinotScrollToEntityAction.type,
            Ab74220PinotPostPlayWatchCreditsAction.type,
            PinotEntityAddToListAction.type,
            OpenView.type,
            PlayerAccessEvent.type,
            PinotEntityAddToRemindersAction.objectType,
            EventHandler.type,
            PinotEntityPlaybackAction.definition,
            PinotEntityShareAction.type,
            Location.compiledField,
            PinotExitPlayerAction.type,
            PinotGetMobileAppAction.getObjectType(),
            PinotMessagingNavigateToHomepageAction.type,
            PinotNavigateToAchievementsAction.type,
            PinotNavigateToAppStoreAction.definition,
            NavigateToAppStoreSheetAction.objectType,
            PinotNavigateToCollectionAction.type,
            PinotNavigateToDeepLinkInsideAppAction.type,
            NavigateToDisplayPageAction.objectType,
            ProfilesApi.type,
            PinotNavigateToFriendsAction.type,
            AchievementsRepo.repository(),
            PinotNavigateToGameUpdateAction.type,
            PageUpdateAction.Reference.type(),
            PinotPrePostPlayExitPlayerAction.type,
            PinotResumeGameAction.getObjectType(),
            PinotStartGameAction.objectType,
            InGameEvent.metric,
            simpleArrayMapEquals.putMetric.putMetric()
        )
    }
}
