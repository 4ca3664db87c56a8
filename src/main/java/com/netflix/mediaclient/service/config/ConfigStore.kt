/*
 * Holds the SDK config, keeps one in-memory copy and persists it as JSON in preferences under the
 * key "ngpSdkConfig". The first currentConfig call parses the stored JSON, combines it with
 * defaultConfig through ConfigMerger, and caches the result. It falls back to defaultConfig when
 * nothing is stored or reading fails. storeConfig writes to disk only and leaves the cached copy
 * alone. The two refresh methods reread disk and copy chosen fields into the cached copy. Both
 * read cachedConfig directly, so currentConfig must run before either of them, or the lateinit
 * access throws.
 */
package com.netflix.mediaclient.service.config

import android.content.Context
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.util.GsonProvider
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.SdkConfigData
import com.netflix.nfgsdk.internal.graphql.data.SdkConfigData.SdkConfig
import com.netflix.nfgsdk.internal.graphql.data.type.FeatureName
import com.netflix.nfgsdk.internal.graphql.data.type.InputMode
import com.netflix.nfgsdk.internal.graphql.data.type.LinkAction
import com.netflix.nfgsdk.internal.graphql.data.type.ReportingLevel
import com.netflix.nfgsdk.internal.graphql.data.type.SdkSection
import com.netflix.nfgsdk.internal.graphql.data.type.TrackingMode

internal class ConfigStore(@JvmField var context: Context) {
  // In-memory reference to the current config
  private lateinit var cachedConfig: SdkConfig

  companion object {
    private const val TAG = "nf_config_runtime"

    /**
     * Fallback returned when no config string is stored or parsing fails. It is also the second
     * argument to ConfigMerger.merge when a stored config parses.
     */
    @JvmField
    val defaultConfig: SdkConfig =
      SdkConfig(
        SdkConfigData.LoginConfig(
          false,
          false,
          false,
          emptyList(),
          null,
          SdkConfigData.LoginTimeouts(60, 10, 10),
          60,
          LinkAction.COPY,
        ),
        SdkConfigData.TrafficSplit(100, 0, 0, 0, 0, 0),
        SdkSection.OFFLINE_MENU,
        InputMode.NONE,
        false,
        false,
        true,
        true,
        SdkConfigData.FeatureEnablements(
          listOf(
            SdkConfigData.FeatureEnablement(FeatureName.SOCIAL, false),
            SdkConfigData.FeatureEnablement(FeatureName.OAUTH_LOGIN, false))),
        ReportingLevel.NONE,
        SdkConfigData.FeatureToggles(
          SdkConfigData.PrimaryToggle(false),
          SdkConfigData.SecondaryToggle(false),
          SdkConfigData.TertiaryToggle(false),
          SdkConfigData.QuaternaryToggle(false)),
        null,
        TrackingMode.UNKNOWN__
      )

    /**
     * Logs to logcat and emits an ErrorOccurred analytics event. The event has type config, code
     * CONFIG_EXCEPTION, the full stack trace and the message as its only detail entry. Session id
     * and SDK type are read from NetflixPlatformProvider at the moment of the call.
     */
    fun logError(message: String, exception: Exception) {
      Log.e(TAG, message, exception)
      val platformProvider = NetflixPlatformProvider
      Logger.logEvent(
          ErrorOccurred(
              null,
              ErrorType.config,
              null,
              ErrorDetails(
                  "CONFIG_EXCEPTION",
                  StatusCode.CONFIG_EXCEPTION.value.toString(),
                  false,
                  Log.getStackTraceString(exception),
                  arrayOf(message)),
              platformProvider.gamePlaySessionId,
              platformProvider.gameSdkType,
              null))
    }
  }

  private fun loadConfigs(): SdkConfig {
    val storedConfig = PreferenceUtils.getStringPref(context, "ngpSdkConfig", null)
    // A null pref and an empty string both return the defaults without logging anything.
    if (storedConfig.isNullOrEmpty()) {
      return defaultConfig
    }
    Log.d("nf_config_runtime", "loadConfigsFromPref configString $storedConfig")
    return try {
      val storedConfigPojo =
          GsonProvider.gson().fromJson(storedConfig, SdkConfig::class.java)
      // Merged with defaultConfig through ConfigMerger rather than returned raw.
      ConfigMerger.merge(storedConfigPojo, defaultConfig)
    } catch (exception: Exception) {
      logError("loadConfigsFromPref failed $storedConfig", exception)
      defaultConfig
    }
  }

  /**
   * Returns the currently active [SdkConfig]. Loads from disk on the first call and caches the result
   * in memory; subsequent calls return the cached instance (which has been updated by
   * [refreshConfig] or [refreshConfigOnPostInitFetchConfig]).
   */
  fun currentConfig(): SdkConfig {
    // Only the first call reads preferences. Later disk writes stay invisible until a refresh
    // method replaces the cache.
    if (::cachedConfig.isInitialized) {
      return cachedConfig
    }
    cachedConfig = loadConfigs()
    return cachedConfig
  }

  /**
   * Reloads the on-disk config from preferences and copies some of its fields into the in-memory
   * config, producing a new cached instance.
   */
  fun refreshConfig() {
    val base = loadConfigs()
    // Throws if currentConfig has not yet initialized the cache.
    val activeConfig = cachedConfig
    // Only these five fields come from disk. loginConfig, trafficSplit, trackingMode and the other
    // fields keep their in-memory values.
    cachedConfig =
        activeConfig.copy(
            section = base.section,
            inputMode = base.inputMode,
            featureEnablements = base.featureEnablements,
            reportingLevel = base.reportingLevel,
            featureToggles = base.featureToggles)
  }

  // Stores the config to disk
  fun storeConfig(sdkConfig: SdkConfig?) {
    // A null argument writes nothing and keeps any previously stored config.
    if (sdkConfig == null) {
      return
    }

    try {
      val storedConfig = GsonProvider.gson().toJson(sdkConfig)
      Log.d(TAG, "storeConfigsToPref configString $storedConfig")
      // The cached config is not updated here. A refresh must follow for the stored values to take
      // effect in memory.
      PreferenceUtils.putStringPref(context, "ngpSdkConfig", storedConfig)
    } catch (exception: Exception) {
      // Serialization or write failures are reported but not rethrown, so callers cannot tell the
      // store failed.
      logError("storeConfigsToPref toJson failed $sdkConfig", exception)
    }
  }

  /**
   * Reloads the on-disk config and copies several of its fields into the in-memory config.
   * The in-memory login config is kept, except that its oauthWebviewPackageSupported is taken
   * from the on-disk login config.
   */
  fun refreshConfigOnPostInitFetchConfig() {
    val base = loadConfigs()
    val activeConfig = cachedConfig
    // If the in-memory loginConfig is null it stays null, even when disk has one. If the disk
    // loginConfig is null, the copied flag becomes null.
    val freshOauthWebviewPackageSupported = activeConfig.loginConfig?.let { oauth ->
        oauth.copy(
            oauthWebviewPackageSupported = base.loginConfig?.oauthWebviewPackageSupported
        )
    }

    Log.d(
        TAG, "refreshConfigOnPostInitFetchConfig oauthWebviewPackageSupported ${freshOauthWebviewPackageSupported?.oauthWebviewPackageSupported}")
    // Copies nine fields instead of refreshConfig's five, adding loginConfig, isFeatureEnabled,
    // remoteOverrides and trackingMode.
    cachedConfig =
        activeConfig.copy(
            loginConfig = freshOauthWebviewPackageSupported,
            section = base.section,
            inputMode = base.inputMode,
            isFeatureEnabled = base.isFeatureEnabled,
            featureEnablements = base.featureEnablements,
            reportingLevel = base.reportingLevel,
            featureToggles = base.featureToggles,
            remoteOverrides = base.remoteOverrides,
            trackingMode = base.trackingMode)
  }
}
