/*
 * Defines an Apollo GraphQL query that fetches one SDK configuration object, taking a single
 * nullable `params` value as its `$params` variable. Apollo reads the query text from `document()`
 * and writes variables through `NgpSdkConfigQueryVariablesAdapter`, passing the query instance
 * itself. It parses the response with `SessionAdapters.SdkConfigDataAdapter` into `Data`, whose
 * nested classes mirror the selection sets in the query text. Adding or removing a field means
 * changing the text, the matching data class and its adapter together.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.SessionAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSdkConfigQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.d.Sysconf
import com.netflix.nfgsdk.internal.graphql.data.type.DeepLinkInput
import com.netflix.nfgsdk.internal.graphql.data.type.DiscreteEventTracked
import com.netflix.nfgsdk.internal.graphql.data.type.ExceptionOccurred
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPostLoginNavigation as NgpPostLoginNavigation
import com.netflix.nfgsdk.internal.graphql.data.type.OsVersion
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageSet
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments
import com.netflix.nfgsdk.internal.graphql.data.type.ShowShareModalEnd
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience as StatEventStarted
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj

/**
 * `params` is the only state of the query, and it is what the variables adapter reads. Because it
 * is a data class, two queries with equal `params` compare equal.
 */
data class NgpSdkConfigQuery(
  val params: ShowShareModalEnd?
) : Query<NgpSdkConfigQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Describes the root selection as a field named "data" typed by `QueryArguments.query`, with
   * child selections taken from `Sysconf.putMetric()`. This is a separate description from the
   * text in `document()`.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      QueryArguments.query)
      .selections(Sysconf.putMetric())
      .build()

  /**
   * Delegates to the companion so that the same text can also be obtained without an instance.
   */
  override fun document(): String = Companion.document()

  // Response adapter wrapped as an object adapter with the default buffering setting
  override fun adapter(): Adapter<Data> = SessionAdapters.SdkConfigDataAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaults: Boolean) {
    // Passes `this` so the adapter can read `params` from the query.
    NgpSdkConfigQueryVariablesAdapter.getMetric(writer, this, customScalarAdapters)
  }

  /**
   * `ngpSdkConfig` is non-null, so the adapter must produce a value for it before `Data` can be
   * built.
   */
  data class Data(
    val ngpSdkConfig: NgpSdkConfig
  ) : Query.Data

  /**
   * Every member is nullable. Several are typed by the imported types, two of which are renamed on
   * import, and `document()` selects those fields without subfields.
   */
  data class NgpSdkConfig(
    val androidSdkConfig: AndroidSdkConfig?,
    val appQoeConfig: AppQoeConfig?,
    val ngpHomeExperience: ExceptionOccurred?,
    val ngpPostLoginNavigation: NgpPostLoginNavigation?,
    val isRemoteDebugLoggerEnabled: Boolean?,
    val isPlayerAttributionEnabled: Boolean?,
    val isLegacyGamerProfileIdSupported: Boolean?,
    val isLegacyGamerAccessTokenSupported: Boolean?,
    val ngpFeatureEntitlements: NgpFeatureEntitlements?,
    val ngpSocialExperience: StatEventStarted?,
    val ngpSocialFeatureFlags: NgpSocialFeatureFlags?,
    val ngpPlayerGateConfig: NgpPlayerGateConfig?,
    val guestTransferExperience: DiscreteEventTracked?
  )

  data class AndroidSdkConfig(
    val isDeviceIdTokenDisabled: Boolean?,
    val isSharedLogoutDisabled: Boolean?,
    val isSsoDisabled: Boolean?,
    val ssoRevokedAppPackages: List<String?>?,
    val oauthWebviewPackageSupported: Boolean?,
    val webViewConfig: WebViewConfig?,
    val signupAccountRefreshRate: Int?,
    val signupCopyAction: DeepLinkInput?
  )

  /**
   * All six are non-null `Int`s. Nothing here checks that they fall within 0 to 100.
   */
  data class AppQoeConfig(
    val navigationLevelTrackingSamplePercentage: Int,
    val cpuTrackingSamplePercentage: Int,
    val batteryTrackingSamplePercentage: Int,
    val memoryTrackingSamplePercentage: Int,
    val fpsPerfTrackingSamplePercentage: Int,
    val networkPerfTrackingSamplePercentage: Int
  )

  data class NgpFeatureEntitlements(
    val entitlements: List<Entitlement>?
  )

  /**
   * All four groups are required, and each wraps a single non-null `enabled` flag matching the `{
   * enabled }` selections.
   */
  data class NgpSocialFeatureFlags(
    val blocking: Blocking,
    val friends: Friends,
    val reporting: Reporting,
    val settings: Settings
  )

  data class NgpPlayerGateConfig(
    val gateLocations: List<PreferredLanguageSet>?,
    val maximumGateFailures: Int?,
    val playerAgeGate: PlayerAgeGate?
  )

  /**
   * The timeouts are plain `Int`s with no unit recorded here. They are read from the
   * `webViewConfig` block nested inside `androidSdkConfig`.
   */
  data class WebViewConfig(
    val backgroundSetupTimeout: Int,
    val openViewSetupTimeout: Int,
    val openViewTimeout: Int
  )

  data class Entitlement(
    val namespace: OsVersion?,
    val enabled: Boolean?
  )

  data class Blocking(
    val enabled: Boolean
  )

  data class Friends(
    val enabled: Boolean
  )

  data class Reporting(
    val enabled: Boolean
  )

  data class Settings(
    val enabled: Boolean
  )

  /**
   * Both bounds may be absent, and no check is made here that the minimum is not above the
   * maximum.
   */
  data class PlayerAgeGate(
    val minimumAllowedAgeYears: Int?,
    val maximumAllowedAgeYears: Int?
  )

  companion object {
    // Returned by `id()`, and kept separate from the query text.
    const val OPERATION_ID: String = "64d3c03f-ef7e-4b53-aea4-1bbf074d75c5"

    const val OPERATION_NAME: String = "NgpSdkConfig"

    // `${'$'}` emits a literal dollar sign, so `$params` stays a GraphQL variable rather than a
    // Kotlin template. `$OPERATION_NAME` is interpolated, so the text begins "query
    // NgpSdkConfig(".
    fun document(): String =
        "query $OPERATION_NAME(${'$'}params: NGPSdkConfigParams) { ngpSdkConfig(params: ${'$'}params) { androidSdkConfig { isDeviceIdTokenDisabled isSharedLogoutDisabled isSsoDisabled ssoRevokedAppPackages oauthWebviewPackageSupported webViewConfig { backgroundSetupTimeout openViewSetupTimeout openViewTimeout } signupAccountRefreshRate signupCopyAction } appQoeConfig { navigationLevelTrackingSamplePercentage cpuTrackingSamplePercentage batteryTrackingSamplePercentage memoryTrackingSamplePercentage fpsPerfTrackingSamplePercentage networkPerfTrackingSamplePercentage } ngpHomeExperience ngpPostLoginNavigation isRemoteDebugLoggerEnabled isPlayerAttributionEnabled isLegacyGamerProfileIdSupported isLegacyGamerAccessTokenSupported ngpFeatureEntitlements { entitlements { namespace enabled } } ngpSocialExperience ngpSocialFeatureFlags { blocking { enabled } friends { enabled } reporting { enabled } settings { enabled } } ngpPlayerGateConfig { gateLocations maximumGateFailures playerAgeGate { minimumAllowedAgeYears maximumAllowedAgeYears } } guestTransferExperience } }"
  }
}
