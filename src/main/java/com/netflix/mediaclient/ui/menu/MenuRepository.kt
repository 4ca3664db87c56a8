package com.netflix.mediaclient.ui.menu

import android.content.Context
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.login.autologin.AutoLoginToken

/**
 * Suspend members must be called from a coroutine or another suspend function; the others can be
 * called directly.
 */
interface MenuRepository {
    /**
     * Fetches the list of profiles.
     * @return The list of profile as a [ProfilesResult]
     */
    suspend fun getProfilesList(): ProfilesResult

    /**
     * Selects a profile and performs login.
     * @param [profileGuid] The profile node to select.
     * @param [pin] The user pin to log in to the profile.
     * @return The [UserAgent.ProfileSelectionResult] of the selection
     */
    suspend fun selectProfile(
        profileGuid: String,
        pin: String,
    ): UserAgent.SelectProfileResult

    /**
     * Fetches Account upgrade config and trial status.
     */
    suspend fun fetchAccountUpgradeConfig(): FetchAccountUpgradeConfigResult

    /**
     * Clears any stored cached data.
     */
    fun clear()

    /**
     * @return Whether a game has been played
     */
    fun hasPlayedGame(): Boolean

    /**
     * Creates an auto-login token.
     */
    suspend fun createAutoLoginToken(): AutoLoginToken.CompositeMetrics

    /**
     * Returns the current game title
     * @return String
     */
    suspend fun getCurrentGameTitle(): String?

    fun getGameAppVersion(context: Context): String

    /**
     * Unlike getGameAppVersion, this may return null, so callers must handle a missing build
     * version.
     */
    fun getGameAppBuildVersion(context: Context): String?

    fun getNgpUserVersion(): String

    fun getMessagingOnboardingInfo(context: Context): String

    /**
     * Kotlin forbids overrides from redeclaring this default, so every implementation receives the
     * same fallbackUrl when callers omit it. The result may still be null.
     */
    suspend fun getHelpUrl(context: Context, fallbackUrl: String = "https://help.netflix.com/help?"): String?

    suspend fun refreshProfiles(): Status

    suspend fun logout(): Status

    fun isRegisteredGuestModeEnabled(): Boolean

    /**
     * The result is nullable, so callers must handle a missing value.
     */
    suspend fun getEsn(): String?

    fun isSignUpEnabled(): Boolean

    suspend fun getLocalizedNetflixGamesLogo(): String?

    /**
     * Holds the account upgrade config and trial status.
     */
    data class FetchAccountUpgradeConfigResult(
        val status: Status,
        val gameTrialStatus: NGP_GameTrialStatus,
        val config: NgpAccountUpgradeMutation.Data?,
    )
}
