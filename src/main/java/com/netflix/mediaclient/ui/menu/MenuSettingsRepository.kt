/*
 * Supplies the in-game menu with profile, account, game and support data by looking up service
 * agents through NetflixPlatformProvider. Several suspend methods first get a GameUserManager
 * through a lazily cached wait, then hand the call to it and wrap its outcome in a result type;
 * most of them return a failure status when the manager can't be obtained. Game id and title come
 * from the SdkConfigAgent in the platform's service registry, and the title is cached once found.
 * The help URL path chains the manager, the current game id and a GraphQL mutation, reports each
 * failure to menuCL, and falls back to the caller's URL. The current profile is recorded by
 * getProfilesList and dropped by clear.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.TagBase
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusCodes
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.fetchAccountUpgradeConfig
import com.netflix.mediaclient.service.getCurrentProfile
import com.netflix.mediaclient.service.getProfiles
import com.netflix.mediaclient.service.getServiceRegistry
import com.netflix.mediaclient.service.getStatus
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.mediaclient.ui.auth.SdkLastSignupFlowState
import com.netflix.mediaclient.ui.menu.help.MetaDataHelper
import com.netflix.mediaclient.util.AppVersionUtils
import com.netflix.fcm.MessagingConfig
import com.netflix.nfgsdk.internal.logo.GamesLogoFetcher as LocalizedLogoFetcher
import com.netflix.nfgsdk.internal.graphql.data.GrowthPlayerSupportUrlMutation as HelpUrlQuery
import com.netflix.nfgsdk.internal.graphql.data.type.ACCOUNT_LITE_SESSION_TRANSFER
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthPlayerSupportUrlInput as ExclusiveSession
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.impl.GraphQLErrors
import com.netflix.nfgsdk.internal.requests.SyncStatus as TokenStatus
import com.netflix.nfgsdk.internal.requests.autologin.CreateAutoLoginTokenRequest as AutoLoginTokenCreator

/**
 * Implements MenuRepository; menuCL receives error reports from getHelpUrl only.
 */
class MenuSettingsRepository(private val menuCL: MenuCL) : MenuRepository {

    companion object : TagBase("nf_MenuSettingsRepository") {
        const val TAG = "nf_MenuSettingsRepository"
    }

    /**
     * Filled on the first successful wait and reused after that, so later calls skip the wait.
     */
    private var gameUserManager: GameUserManager? = null

    // Current profile may be null if it hasnt been set yet, or there was an error selecting it
    private var currentProfile: UserProfile? = null
    // Cache current game title so it's only retrieved once
    private var currentGameTitle: String? = null

    /**
     * Only a non-null agent is stored, so after a failed wait the next call waits again instead of
     * reusing the failure.
     */
    private suspend fun waitForGameUserManager(): GameUserManager? {
        if (gameUserManager == null) {
            gameUserManager = NetflixPlatformProvider.waitForAgent(GameUserManager::class.java)
            if (gameUserManager == null) Log.e(TAG, "NetflixPlatformProvider waitForAgent GameUserManager failed")
        }
        return gameUserManager
    }

    /**
     * Records the manager's current profile in currentProfile as a side effect; a null profile
     * list becomes an empty list, so a success result can carry no profiles.
     */
    override suspend fun getProfilesList(): ProfilesResult {
        val gameUserManager = waitForGameUserManager()
            ?: // If this is happening, we've got much bigger problems!
            return ProfilesResult(StatusCodes.statusFailure, emptyList(), null)
        currentProfile = gameUserManager.getCurrentProfile()
        return ProfilesResult(StatusCodes.statusSuccess, gameUserManager.getProfiles()?.toList() ?: emptyList(), currentProfile)
    }

    // TODO this should return a Result too, so that we can report an error etc.
    override suspend fun getLocalizedNetflixGamesLogo(): String?  {
        // Returns null when no UserAgent can be obtained, so callers can't tell that case from a
        // logo fetch that found nothing.
        val userAgent: UserAgent? =
            NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
        return userAgent?.let { LocalizedLogoFetcher(it.getAgentContext()).fetchLogoUrl() }
    }

    /**
     * A missing platform or registry gives null, but a registry without an SdkConfigAgent makes
     * requireNotNull throw IllegalArgumentException.
     */
    private suspend fun getCurrentGameId(): Int? {
        val netflixPlatform = NetflixPlatformProvider.netflixPlatformProperty ?: return null
        val serviceRegistry = netflixPlatform.getServiceRegistry() ?: return null
        val sdkConfigAgent = requireNotNull(serviceRegistry.getAgent(SdkConfigAgent::class.java))
        return sdkConfigAgent.fetchGameDetails()?.getGameId()
    }

    /**
     * Only a non-null title is cached, so a fetch that finds no title is tried again on the next
     * call; the same requireNotNull rule as getCurrentGameId applies.
     */
    override suspend fun getCurrentGameTitle(): String? {
        return if (currentGameTitle != null)
            currentGameTitle
        else {
            val netflixPlatform = NetflixPlatformProvider.netflixPlatformProperty ?: return null
            val serviceRegistry = netflixPlatform.getServiceRegistry() ?: return null
            val sdkConfigAgent = requireNotNull(serviceRegistry.getAgent(SdkConfigAgent::class.java))
            sdkConfigAgent.fetchGameDetails()?.getTitle()?.also { currentGameTitle = it }
        }
    }

    override suspend fun logout(): Status {
        val gameUserManager =
            waitForGameUserManager()
                ?: // If this is happening, we've got much bigger problems!
                return StatusCodes.statusFailure
        return gameUserManager.logout()
    }

    override suspend fun refreshProfiles(): Status {
        val gameUserManager =
            waitForGameUserManager()
                ?: // If this is happening, we've got much bigger problems!
                return StatusCodes.statusFailure
        return gameUserManager.refreshProfiles()
    }

    // Accepts profile guid for profile to select, and pin (if profile is pin protected)
    // Returns a result with the status and the current profile
    override suspend fun selectProfile(profileGuid: String, pin: String): UserAgent.SelectResult {
        val gameUserManager =
            waitForGameUserManager()
                ?: // If this is happening, we've got much bigger problems!
                return UserAgent.SelectResult(StatusCodes.statusFailure, null)
        // The status comes from the selection result, while the profile is read from the manager
        // afterwards, so after a failed selection it is whatever profile was current before;
        // currentProfile is not updated here.
        val result = gameUserManager.selectProfile(profileGuid, pin)
        val status = result.getStatus()
        val profile = gameUserManager.getCurrentProfile()
        return UserAgent.SelectResult(status, profile)
    }

    // Need to be careful to not cache this beyond current logged in session
    override suspend fun getEsn(): String {
        // Returns an empty string when the DeviceAuthAgent or its ESN metrics are unavailable.
        val deviceAuthAgent: DeviceAuthAgent? = NetflixPlatformProvider.waitForAgent(DeviceAuthAgent::class.java)
        return deviceAuthAgent?.getEsnMetrics()?.getEsn() ?: ""
    }

    /**
     * A fixed string, not read from any agent or build data.
     */
    override fun getNgpUserVersion(): String {
        return "1.9.1+22.58313aa1"
    }
    /**
     * Each of these three flags defaults when the platform, registry or agent is missing: sign-up
     * to false, the other two to true.
     */
    override fun isSignUpEnabled(): Boolean {
        return NetflixPlatformProvider.netflixPlatformProperty
            ?.getServiceRegistry()?.getAgent(SdkConfigAgent::class.java)?.isSignUpEnabled() ?: false
    }

    override fun hasPlayedGame(): Boolean {
        return NetflixPlatformProvider.netflixPlatformProperty
            ?.getServiceRegistry()?.getAgent(SdkConfigAgent::class.java)?.hasPlayedGame() ?: true
    }

    override fun isRegisteredGuestModeEnabled(): Boolean {
        return NetflixPlatformProvider.netflixPlatformProperty
            ?.getServiceRegistry()?.getAgent(SdkConfigAgent::class.java)?.isRegisteredGuestModeEnabled() ?: true
    }

    override fun getMessagingOnboardingInfo(context: Context): String {
        return "messaging_onboarding_enabled: ${MessagingConfig.isMessagingOnboardingEnabled()} \n " +
                "default_push_consent_flow_disabled:${MessagingConfig.isDefaultPushConsentFlowDisabled()}"
    }

    override suspend fun getHelpUrl(context: Context, fallbackUrl: String): String {
        val gameUserManager =
            waitForGameUserManager()
        // Each early exit reports its own code to menuCL (-2 here, -9 for a missing game id) and
        // returns fallbackUrl without making a network call.
        if (gameUserManager == null) {
            menuCL.logErrorOccurred("Failed to initialize platform", -2)
            return fallbackUrl
        }

        val gameId: Int? = getCurrentGameId()
        if (gameId == null) {
            menuCL.logErrorOccurred("Failed getting gameId", -9)
            return fallbackUrl
        }

        // Sends the game id, the host app's version name, a fixed SDK version string and device
        // metadata built from the context.
        val query =
            HelpUrlQuery(ExclusiveSession(
                gameId,
                Optional.present(AppVersionUtils.getVersionName(context)),
                Optional.present("1.9.1"),
                MetaDataHelper.create(context)))

        val result = gameUserManager.getGameTrialService().executeQuery(query)

        // Errors are reported but do not stop the method; if the response also carries data with a
        // URL, that URL is still returned. When no status code can be taken from the errors, -7 is
        // reported instead.
        if (result.hasErrors()) {
            val statusCode = GraphQLErrors.getStatusCode(result)
            menuCL.logErrorOccurred(
                "Failed fetching help url over network",
                statusCode ?: -7)
        }

        // Falls back when data, the support URL object or its url field is null.
        return result.data?.growthPlayerSupportUrl?.url?.toString() ?: fallbackUrl
    }

    /**
     * Turns a null version name into "N/A", while the build version below stays nullable.
     */
    override fun getGameAppVersion(context: Context): String = AppVersionUtils.getVersionName(context)
            ?: "N/A"

    override fun getGameAppBuildVersion(context: Context): String? = AppVersionUtils.getBuildVersion(context)

    /**
     * A missing manager gives a failure status with trial status NONE and no response.
     */
    override suspend fun fetchAccountUpgradeConfig(): MenuRepository.FetchAccountUpgradeConfigResult {
        val gameUserManager =
            waitForGameUserManager()
                ?: // If this is happening, we've got much bigger problems!
                return MenuRepository.FetchAccountUpgradeConfigResult(StatusCodes.statusFailure, NGP_GameTrialStatus.NONE, null)
        val result = gameUserManager.fetchAccountUpgradeConfig()
        // Called after every completed fetch, whatever status the fetch returned.
        SdkLastSignupFlowState.setSignupInit()
        return MenuRepository.FetchAccountUpgradeConfigResult(result.status, result.gameTrialStatus, result.response)
    }

    /**
     * A missing UserAgent gives status Unknown with no token, without building a request.
     */
    override suspend fun createAutoLoginToken() : AutoLoginTokenCreator.Result {
        val userAgent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
        if (userAgent == null) {
            return AutoLoginTokenCreator.Result(TokenStatus.Unknown, null)
        }
        return AutoLoginTokenCreator(userAgent, ACCOUNT_LITE_SESSION_TRANSFER).createToken()
    }

    /**
     * Resets only the stored profile; the cached game title and GameUserManager are kept.
     */
    override fun clear() {
        currentProfile = null
    }

}
