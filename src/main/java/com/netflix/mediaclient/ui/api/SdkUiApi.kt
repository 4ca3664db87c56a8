package com.netflix.mediaclient.ui.api

import android.app.Activity
import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.MembershipStatus
import com.netflix.games.player.access.Location
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent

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
}
