/*
 * Declares the agent-internal calls for the online visibility action sheet and for notifications
 * once shown. Fetching and sending the sheet start suspend and return NetflixResult, while
 * getCachedActionSheetStart returns a nullable value without suspending.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.notification.SocialNotificationData
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetStart

/**
 * The online visibility setting and the notifications shown, as SocialUiAgentImpl keeps them.
 */
internal interface SocialUiAgentContract {
    suspend fun getActionSheetStart(): NetflixResult<SocialPresentActionSheetStart>

    suspend fun sendPresentActionSheet(start: SocialPresentActionSheetStart): NetflixResult<SocialOperationResult>

    fun getCachedActionSheetStart(): SocialPresentActionSheetStart?

    suspend fun onNotificationsShown(notifications: List<SocialNotificationData>)
}
