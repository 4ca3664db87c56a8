package com.netflix.mediaclient.ui.api

import android.app.Activity
import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.MembershipStatus
import com.netflix.games.player.access.Location
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider

/**
 * The SDK's screens as the platform's client context hands them out (missing from the first
 * commit; SdkUiImpl implements it). Written with the members the service layer calls; the screens
 * add theirs.
 */
interface SdkUiApi {
    suspend fun completeLoginPasswordUIFlow()

    suspend fun completeShowProfileGateFlow(reason: ProfileGateReason)

    /** The calls the access service makes (AccessServiceImpl and its user agent listener). */
    suspend fun completeSignupUIFlow()

    suspend fun completeErrorActivityForStatusFlow(status: Status)

    fun clearAndResetAllNetflixMenus()

    suspend fun showParentalGate(context: Context): ParentalGateResult

    fun showUpgradeMembership(membershipStatus: MembershipStatus)

    /** The access button where the game places it (the access service's requestLocation). */
    fun showNetflixMenuButton(userAgent: UserAgent?, activity: Activity, location: Location): NetflixResult<Unit>

    fun hideNetflixMenuButton(activity: Activity): NetflixResult<Unit>

    /** The achievements panel, as the achievements client opens it. */
    suspend fun completeShowAchievementsPanelFlow()

    /** The error flows, each ending on the error screen for its status. */
    suspend fun completeOnGameLimitExceededFlow(status: Status)

    suspend fun completeOnOfflineTokenExpiredFlow(status: Status)

    suspend fun completeOnAppUpdateRequiredFlow()

    suspend fun completeOnSdkInitFailedFlow(status: Status)

    suspend fun completeNpgCheckAccessUnknownActionFlow(status: Status)

    suspend fun completeCheckPlayerAccessErrorFlow(status: Status)

    /** The moderation screen for a message; null finishes one that shows. */
    suspend fun completeModerationActivity(message: ModerationMessage?)

    suspend fun completeConfirmTrialUIFlow()

    /** The games menu, from the access button or the game. */
    suspend fun completeShowHomeMenuFlow(activity: Activity?, type: MenuSettingType)

    /** Where the access button shows, for the notifications placed beside it. */
    fun getGamesMenuButtonInfoProvider(): GameMenuButtonInfoProvider

    fun startAchievementNotifications()

    /** The social panels, as the social service opens them. */
    fun showReportPlayerPanel(playerId: String)

    fun showBlockPlayerPanel(playerId: String)

    fun showSocialPlayerPanel(playerId: String)

    fun showShareModal(config: ShareModalConfig, startTime: Long, transactionId: String)
}
