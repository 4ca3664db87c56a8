/*
 * Keeps the latest fetched SDK config in a StateFlow and derives each setting from it on every
 * read, so values change once a fetch lands. doInit registers ConfigUserListener, marks the social
 * UI Loading and launches the first fetch on fetchContext. fetchSdkConfig alone writes the config,
 * SsoSettings.ssoDisabled and the Success state. settings and features prefer a ConfigUpdate given
 * to applyUpdate over fetched values.
 */
package com.netflix.mediaclient.service.config

import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.social.ui.FeatureFlag
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.SocialUiConfig
import com.netflix.games.social.ui.SocialUiState
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.BaseAgent
import com.netflix.mediaclient.service.user.SsoSettings
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserConfig
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferType
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery
import com.netflix.nfgsdk.internal.graphql.data.type.DeepLinkInput
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.qoe.api.QoeConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The SDK-config agent (missing from the first commit): at its start it fetches the SDK config
 * (NgpSdkConfig) and hands out what the config says; until a config arrived, and for what the config
 * does not say, each value is the default of its type. A failed fetch leaves the defaults and the
 * agent still starts, as the SDK runs without a config.
 */
class SdkConfigAgentImpl(
    context: PlatformClientContext,
    dependencies: List<String>,
    ioContext: CoroutineContext,
    private val fetchContext: CoroutineContext,
    logger: ClLogger = DefaultClLogger(),
) : BaseAgent(context, dependencies, logger, ioContext), SdkConfigAgent {
    /**
     * Null until the first successful fetch; a later failed fetch leaves the previous value, so
     * the getters keep answering from it.
     */
    private val config = MutableStateFlow<NgpSdkConfigQuery.NgpSdkConfig?>(null)
    /**
     * Starts Idle, becomes Loading in doInit, then Success after a fetch, or Fail if the first
     * fetch throws; a failed fetchConfig leaves it unchanged.
     */
    private val uiState = MutableStateFlow<SocialUiState<SocialUiConfig>>(SocialUiState.Idle)
    private var update = ConfigUpdate()

    override val agentName: String
        get() = "SdkConfigAgent"

    override fun doInit() {
        // The config is fetched again on each login and on a switch to a kids profile.
        getAgentProvider().getAgent(UserAgent::class.java)?.addListener(ConfigUserListener(this))
        uiState.value = SocialUiState.Loading
        // initCompleted runs after the try/catch, so a failed first fetch still reports OK to
        // whatever waits on this agent's readiness.
        launch(fetchContext) {
            try {
                fetchSdkConfig()
            } catch (e: Exception) {
                Log.e(TAG, e, "SDK config fetch failed, keeping the defaults")
                uiState.value = SocialUiState.Fail(e)
            }
            initCompleted(CommonStatus.OK)
        }
    }

    /** A fetch that a user event asks for (ConfigUserListener); a failure keeps the config held. */
    suspend fun fetchConfig(source: SdkConfigFetchSource) {
        try {
            fetchSdkConfig()
        } catch (e: Exception) {
            Log.e(TAG, e, "SDK config fetch on $source failed, keeping the config held")
        }
    }

    override suspend fun fetchSdkConfig(): NgpSdkConfigQuery.Data {
        // dataOrThrow throws when the response carries no data, so a failed query never reaches
        // the assignments below and the held config stays.
        val data = graphQLClient.query(NgpSdkConfigQuery(null)).dataOrThrow()
        config.value = data.ngpSdkConfig
        // A config without androidSdkConfig, or with a null flag, sets SSO back to enabled rather
        // than keeping the earlier setting.
        SsoSettings.ssoDisabled = data.ngpSdkConfig.androidSdkConfig?.isSsoDisabled ?: false
        uiState.value = SocialUiState.Success(socialUiConfig())
        return data
    }

    private val android: NgpSdkConfigQuery.AndroidSdkConfig?
        get() = config.value?.androidSdkConfig

    override val isExperimentEnabled: Boolean
        get() = false

    override val socialUiState: SocialUiState<SocialUiConfig>
        get() = uiState.value

    /**
     * This only says whether a config has arrived: 0 before the first successful fetch, 1 after
     * it.
     */
    override val configVersion: Int
        get() = if (config.value == null) 0 else 1

    override val deepLinkInput: DeepLinkInput
        get() = android?.signupCopyAction ?: DeepLinkInput.UNKNOWN__

    override val signupAccountRefreshRate: Int?
        get() = android?.signupAccountRefreshRate

    override val socialUiStateFlow: Flow<SocialUiState<SocialUiConfig>>
        get() = uiState

    override fun isRolloutEnabled(): Boolean = false

    override val userConfig: UserConfig
        get() = UserConfig()

    /**
     * Null without a config or without appQoeConfig; otherwise the six sample percentages go in
     * the order QoeConfig's constructor takes them.
     */
    override val qoeConfig: QoeConfig?
        get() = config.value?.appQoeConfig?.let {
            QoeConfig(
                it.batteryTrackingSamplePercentage,
                it.cpuTrackingSamplePercentage,
                it.fpsPerfTrackingSamplePercentage,
                it.memoryTrackingSamplePercentage,
                it.navigationLevelTrackingSamplePercentage,
                it.networkPerfTrackingSamplePercentage,
            )
        }

    override val socialFeatureFlags: SocialFeatureFlags
        get() = flags(config.value)

    /**
     * Maps the four server flags to FeatureFlags; with no config or no social flags, the result is
     * SocialFeatureFlags() with its defaults.
     */
    private fun flags(config: NgpSdkConfigQuery.NgpSdkConfig?): SocialFeatureFlags =
        config?.ngpSocialFeatureFlags?.let {
            SocialFeatureFlags(
                FeatureFlag(it.blocking.enabled),
                FeatureFlag(it.friends.enabled),
                FeatureFlag(it.reporting.enabled),
                FeatureFlag(it.settings.enabled),
            )
        } ?: SocialFeatureFlags()

    /**
     * This only stores the update, which settings and features read later; a second call replaces
     * the first rather than merging with it.
     */
    override suspend fun applyUpdate(update: ConfigUpdate) {
        this.update = update
    }

    override fun isOverrideEnabled(): Boolean = false

    override fun isBetaEnabled(): Boolean = false

    override fun socialUiConfig(): SocialUiConfig = SocialUiConfig(config.value?.ngpSocialExperience?.toString())

    override fun gameTrialStatus(): NGP_GameTrialStatus = userConfig.gameTrialStatus

    /**
     * Emits false until the first config lands, then true. A map over a StateFlow gives each new
     * collector the current value first.
     */
    override fun availabilityFlow(): Flow<Boolean> = config.map { it != null }

    override fun isFallbackEnabled(): Boolean = false

    override fun isSandboxEnabled(): Boolean = false

    override fun isVerboseEnabled(): Boolean = false

    override fun isStrictModeEnabled(): Boolean = false

    override fun isValid(): Boolean = config.value != null

    override fun isDebugEnabled(): Boolean = config.value?.isRemoteDebugLoggerEnabled ?: false

    override fun isCachingEnabled(): Boolean = false

    override fun isRetryEnabled(): Boolean = false

    /**
     * For example, with no update and androidSdkConfig.isSsoDisabled true, this returns (false,
     * false, true). Once applyUpdate has supplied settings, those are returned whole.
     */
    override fun settings(): ConfigSettings = update.settings ?: ConfigSettings(
        android?.isDeviceIdTokenDisabled ?: false,
        android?.isSharedLogoutDisabled ?: false,
        android?.isSsoDisabled ?: false,
    )

    override fun isPrefetchEnabled(): Boolean = false

    override fun isLegacyModeEnabled(): Boolean = false

    override fun configKeys(): Collection<String> = emptyList()

    /**
     * The player's experimentation config for [params], the game's custom context: read from the
     * server for the current profile, or the stored one (PlayerConfigCache).
     */
    override suspend fun fetchValue(params: Map<String, String>): String {
        // Throws when there is no user agent or no current profile, so callers get an exception
        // rather than an empty string.
        val profileId = (agentProvider.getAgent(UserAgent::class.java) as UserAgent?)?.currentProfileGuid
            ?: throw IllegalStateException("No profile to read the player config for")
        return PlayerConfigCache(platformClientContext.applicationContext, graphQLClient).getConfig(profileId, params)
            ?: throw IllegalStateException("No player config for $params")
    }

    /**
     * Keeps only entitlements whose enabled is exactly true, so null counts as off. It drops those
     * without a namespace and merges duplicates. For example, [a:true, b:null, c:false] gives {a}.
     */
    override fun features(): ConfigFeatures = update.features ?: ConfigFeatures(
        config.value?.ngpFeatureEntitlements?.entitlements.orEmpty()
            .filter { it.enabled == true }.mapNotNull { it.namespace?.toString() }.toSet()
    )

    override fun transferType(): TransferType = TransferType.GUEST_TO_MEMBER

    /**
     * Gate locations that fromGraphQl maps to null are dropped, and a missing maximumGateFailures
     * becomes 0.
     */
    override fun playerGateConfig(): PlayerGateConfig? = config.value?.ngpPlayerGateConfig?.let { gate ->
        PlayerGateConfig(
            gate.gateLocations.orEmpty().mapNotNull { PlayerGateLocation.fromGraphQl(it) },
            gate.maximumGateFailures ?: 0,
            PlayerAgeGate(gate.playerAgeGate),
        )
    }

    /**
     * filterNotNull skips the initial null, so FeatureFlagsFlow receives only fetched configs,
     * starting with the first.
     */
    override fun socialFeatureFlagsFlow(): Flow<SocialFeatureFlags> = FeatureFlagsFlow(config.filterNotNull())

    override fun isSharedDeviceIdDisabled(): Boolean = settings().isDeviceIdTokenDisabled

    override val isPlayerAttributionEnabled: Boolean
        get() = config.value?.isPlayerAttributionEnabled ?: false

    override fun getLandingScreen(): LandingScreen? = config.value?.ngpPostLoginNavigation

    private companion object {
        const val TAG = "nf_config_agent"
    }
}
