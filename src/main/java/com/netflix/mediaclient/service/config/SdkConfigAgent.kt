package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.SocialUiConfig
import com.netflix.games.social.ui.SocialUiState
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.user.UserConfig
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.DeepLinkInput
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.qoe.api.QoeConfig
import kotlinx.coroutines.flow.Flow

/**
 * Exposes SDK config both as direct reads and as Flows; the Flow variants let callers observe
 * changes rather than sample once.
 */
interface SdkConfigAgent : Agent {
    val isExperimentEnabled: Boolean
    val socialUiState: SocialUiState<SocialUiConfig>

    val configVersion: Int

    val deepLinkInput: DeepLinkInput

    /** The config's account refresh rate during sign-up, in seconds; null when it gives none. */
    val signupAccountRefreshRate: Int? get() = null
    val socialUiStateFlow: Flow<SocialUiState<SocialUiConfig>>

    fun isRolloutEnabled(): Boolean

    val userConfig: UserConfig
    /**
     * Nullable, unlike userConfig; callers must handle an absent QoE config.
     */
    val qoeConfig: QoeConfig?
    val socialFeatureFlags: SocialFeatureFlags

    /**
     * Suspends, so it must be called from a coroutine; the same applies to fetchValue and
     * fetchSdkConfig.
     */
    suspend fun applyUpdate(update: ConfigUpdate)

    fun isOverrideEnabled(): Boolean
    fun isBetaEnabled(): Boolean
    fun socialUiConfig(): SocialUiConfig
    fun gameTrialStatus(): NGP_GameTrialStatus

    fun availabilityFlow(): Flow<Boolean>
    fun isFallbackEnabled(): Boolean
    fun isSandboxEnabled(): Boolean
    fun isVerboseEnabled(): Boolean

    fun isStrictModeEnabled(): Boolean
    fun isValid(): Boolean
    fun isDebugEnabled(): Boolean
    fun isCachingEnabled(): Boolean

    fun isRetryEnabled(): Boolean
    fun settings(): ConfigSettings

    fun isPrefetchEnabled(): Boolean

    fun isLegacyModeEnabled(): Boolean

    fun configKeys(): Collection<String>

    suspend fun fetchValue(params: Map<String, String>): String
    suspend fun fetchSdkConfig(): NgpSdkConfigQuery.Data

    fun features(): ConfigFeatures
    fun transferType(): TransferType
    /**
     * Nullable; callers must handle null.
     */
    fun playerGateConfig(): PlayerGateConfig?
    fun socialFeatureFlagsFlow(): Flow<SocialFeatureFlags>

    /** Whether the config turns off the device id shared between the games of the device. */
    fun isSharedDeviceIdDisabled(): Boolean

    /** The game trial's status, as the user manager reads it. */
    fun getGameTrialStatus(): NGP_GameTrialStatus = gameTrialStatus()

    /** Whether the config lets the game's events name the player, as the telemetry's gate reads it. */
    val isPlayerAttributionEnabled: Boolean

    /** Whether crash reports are kept free of what the game adds about the player: a kids game's are (the config's KIDS_GAME feature). */
    fun shouldScrubData(): Boolean = "KIDS_GAME" in features().enabled

    /** Whether the crash reporter hashes the player's id before it goes out: a kids game's, by the same feature. */
    fun isAccessible(): Boolean = "KIDS_GAME" in features().enabled

    /** The screen to land on after sign-in, as the config's post-login navigation gives it. */
    fun getLandingScreen(): LandingScreen?

    /** Whether sign-in may go through OAuth2 (the config's OAUTH_LOGIN feature), as the sign-in screens ask. */
    fun isOAuth2LoginEnabled(): Boolean = "OAUTH_LOGIN" in features().enabled

    /** Whether guest play is offered (the config's GUEST feature), as the sign-in screens ask. */
    fun isGuestModeEnabled(): Boolean = "GUEST" in features().enabled

    /**
     * Whether the player has played this game, as the account transfer asks. No config the SDK
     * fetches says so yet, so this is the callers' own answer for an unknown config: true.
     */
    fun hasPlayedGame(): Boolean = true
}
