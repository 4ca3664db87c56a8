/*
 * Describes, as one Apollo compiled selection tree built at object initialization, everything
 * requested from the ngpSdkConfig field. That covers Android SDK feature flags with WebView
 * timeouts, QoE sampling percentages, feature entitlements, social feature switches, player gate
 * and age settings, and several standalone flags and experience values. Small groups of leaf
 * fields are assembled first and attached as selections to parent fields, which are then gathered
 * into the root's selection list. The root takes one argument, bound to the params variable.
 * putMetric returns the finished one-element list, the same instance on every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.Action
import com.netflix.nfgsdk.internal.graphql.data.type.CLContext
import com.netflix.nfgsdk.internal.graphql.data.type.DeepLinkInput
import com.netflix.nfgsdk.internal.graphql.data.type.DiscreteEventTracked
import com.netflix.nfgsdk.internal.graphql.data.type.ExceptionOccurred
import com.netflix.nfgsdk.internal.graphql.data.type.OsVersion
import com.netflix.nfgsdk.internal.graphql.data.type.PerformanceTrace
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageResetCached
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageSet
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageSetCached
import com.netflix.nfgsdk.internal.graphql.data.type.Severed
import com.netflix.nfgsdk.internal.graphql.data.type.ShowShareModalStart
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience
import com.netflix.nfgsdk.internal.graphql.data.type.TraceEventFormatTypeX
import com.netflix.nfgsdk.internal.graphql.data.type.ValidateInputRejected
import com.netflix.nfgsdk.internal.graphql.data.type.WebViewGameplayEvent
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPostLoginNavigation
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

import com.apollographql.apollo.api.CompiledSelection as Selection
import com.apollographql.apollo.api.CompiledVariable as VariableReference

object Sysconf {
	/**
	 * Built bottom-up: each group of child fields is defined before the parent field that nests
	 * it, and the final list holds only the ngpSdkConfig root.
	 */
	private val sdkConfigField: List<Selection> = run {
		val backgroundSetupTimeout: CompiledField = CompiledField.Builder("backgroundSetupTimeout", GraphQLInt.type.notNull()).build()

		val openViewSetupTimeout: CompiledField = CompiledField.Builder("openViewSetupTimeout", GraphQLInt.type.notNull()).build()

		val openViewTimeout: CompiledField = CompiledField.Builder("openViewTimeout", GraphQLInt.type.notNull()).build()

		// The three timeouts end up two levels down, under webViewConfig, which itself sits inside
		// androidSdkConfig.
		val timeoutFields: List<Selection> = listOf(
            backgroundSetupTimeout,
            openViewSetupTimeout,
            openViewTimeout)

		// The flags below are not wrapped in notNull here, unlike the timeouts, so their
		// nullability comes from BooleanScalar.getScalarType() alone.
		val isDeviceIdTokenDisabled: CompiledField = CompiledField.Builder("isDeviceIdTokenDisabled", BooleanScalar.getScalarType()).build()

		val isSharedLogoutDisabled: CompiledField = CompiledField.Builder("isSharedLogoutDisabled", BooleanScalar.getScalarType()).build()

		val isSsoDisabled: CompiledField = CompiledField.Builder("isSsoDisabled", BooleanScalar.getScalarType()).build()

		// list() is applied without notNull on the item type; compare gateLocations and
		// entitlements, where notNull is applied to the item type before list().
		val ssoRevokedAppPackages: CompiledField = CompiledField.Builder("ssoRevokedAppPackages", StringType.type().list()).build()

		val oauthWebviewPackageSupported: CompiledField = CompiledField.Builder("oauthWebviewPackageSupported", BooleanScalar.getScalarType()).build()

		val webViewConfig: CompiledField = CompiledField.Builder("webViewConfig", ValidateInputRejected.type).selections(timeoutFields).build()

		val signupAccountRefreshRate: CompiledField = CompiledField.Builder("signupAccountRefreshRate", GraphQLInt.type).build()

		val signupCopyAction: CompiledField = CompiledField.Builder("signupCopyAction", DeepLinkInput.type).build()

		// Becomes the selections of androidSdkConfig; webViewConfig is the only entry here with
		// sub-selections of its own.
		val featureFlagFields: List<Selection> = listOf(
            isDeviceIdTokenDisabled,
            isSharedLogoutDisabled,
            isSsoDisabled,
            ssoRevokedAppPackages,
            oauthWebviewPackageSupported,
            webViewConfig,
            signupAccountRefreshRate,
            signupCopyAction)

		val navigationLevelTrackingSamplePercentage: CompiledField = CompiledField.Builder("navigationLevelTrackingSamplePercentage", GraphQLInt.type.notNull()).build()

		val cpuTrackingSamplePercentage: CompiledField = CompiledField.Builder("cpuTrackingSamplePercentage", GraphQLInt.type.notNull()).build()

		val batteryTrackingSamplePercentage: CompiledField = CompiledField.Builder("batteryTrackingSamplePercentage", GraphQLInt.type.notNull()).build()

		val memoryTrackingSamplePercentage: CompiledField = CompiledField.Builder("memoryTrackingSamplePercentage", GraphQLInt.type.notNull()).build()

		val fpsPerfTrackingSamplePercentage: CompiledField = CompiledField.Builder("fpsPerfTrackingSamplePercentage", GraphQLInt.type.notNull()).build()

		val networkPerfTrackingSamplePercentage: CompiledField = CompiledField.Builder("networkPerfTrackingSamplePercentage", GraphQLInt.type.notNull()).build()

		// Selections of appQoeConfig; every sample percentage is marked as a non-null Int.
		val trackingFields: List<Selection> = listOf(
            navigationLevelTrackingSamplePercentage,
            cpuTrackingSamplePercentage,
            batteryTrackingSamplePercentage,
            memoryTrackingSamplePercentage,
            fpsPerfTrackingSamplePercentage,
            networkPerfTrackingSamplePercentage)

		val namespace: CompiledField = CompiledField.Builder("namespace", OsVersion.type).build()

		val enabled: CompiledField = CompiledField.Builder("enabled", BooleanScalar.getScalarType()).build()

		val namespaceFields: List<Selection> = listOf(
            namespace,
            enabled)

		// notNull is applied before list(), so the items are marked non-null while the list itself
		// is not; each item selects namespace and enabled.
		val entitlements: CompiledField = CompiledField.Builder("entitlements", Severed.putMetric.notNull().list()).selections(namespaceFields).build()

		val entitlementsFields: List<Selection> = listOf(
            entitlements)

		// Each social permission gets its own enabled instance marked non-null, unlike enabled in
		// the entitlement items, which has no notNull.
		val enabled1: CompiledField = CompiledField.Builder("enabled", BooleanScalar.getScalarType().notNull()).build()

		val blockingEnabledFields: List<Selection> = listOf(enabled1)

		val enabled2: CompiledField = CompiledField.Builder("enabled", BooleanScalar.getScalarType().notNull()).build()

		val friendsEnabledFields: List<Selection> = listOf(enabled2)

		val enabled3: CompiledField = CompiledField.Builder("enabled", BooleanScalar.getScalarType().notNull()).build()

		val reportingEnabledFields: List<Selection> = listOf(enabled3)

		val enabled4: CompiledField = CompiledField.Builder("enabled", BooleanScalar.getScalarType().notNull()).build()

		val settingsEnabledFields: List<Selection> = listOf(enabled4)

		// All four social permissions use the same Action.action() type marked non-null and differ
		// only in name and in which enabled instance they select.
		val blocking: CompiledField = CompiledField.Builder("blocking", Action.action().notNull()).selections(blockingEnabledFields).build()
		val friends: CompiledField = CompiledField.Builder("friends", Action.action().notNull()).selections(friendsEnabledFields).build()
		val reporting: CompiledField = CompiledField.Builder("reporting", Action.action().notNull()).selections(reportingEnabledFields).build()
		val settings: CompiledField = CompiledField.Builder("settings", Action.action().notNull()).selections(settingsEnabledFields).build()

		val socialPermissionFields: List<Selection> = listOf(
            blocking,
            friends,
            reporting,
            settings)

		val minimumAllowedAgeYears: CompiledField = CompiledField.Builder("minimumAllowedAgeYears", GraphQLInt.type).build()

		val maximumAllowedAgeYears: CompiledField = CompiledField.Builder("maximumAllowedAgeYears", GraphQLInt.type).build()

		val ageGateFields: List<Selection> = listOf(
            minimumAllowedAgeYears,
            maximumAllowedAgeYears)

		// Non-null items inside a list, with no sub-selections, so each item is a leaf value.
		val gateLocations: CompiledField = CompiledField.Builder("gateLocations", PreferredLanguageSet.type.notNull().list()).build()

		val maximumGateFailures: CompiledField = CompiledField.Builder("maximumGateFailures", GraphQLInt.type).build()

		// playerAgeGate nests the age bounds, so they sit two levels below ngpPlayerGateConfig.
		val playerAgeGate: CompiledField = CompiledField.Builder("playerAgeGate", PreferredLanguageResetCached.type).selections(ageGateFields).build()

		val playerGateFields: List<Selection> = listOf(
            gateLocations,
            maximumGateFailures,
            playerAgeGate)

		val androidSdkConfig: CompiledField = CompiledField.Builder("androidSdkConfig", TraceEventFormatTypeX.type).selections(featureFlagFields).build()

		val appQoeConfig: CompiledField = CompiledField.Builder("appQoeConfig", CLContext.type).selections(trackingFields).build()

		// ngpHomeExperience, ngpPostLoginNavigation, ngpSocialExperience and
		// guestTransferExperience have no sub-selections, so they are leaves in this tree.
		val ngpHomeExperience: CompiledField = CompiledField.Builder("ngpHomeExperience", ExceptionOccurred.type).build()

		val ngpPostLoginNavigation: CompiledField = CompiledField.Builder("ngpPostLoginNavigation", NGPPostLoginNavigation.postLoginNavigation).build()

		val isRemoteDebugLoggerEnabled: CompiledField = CompiledField.Builder("isRemoteDebugLoggerEnabled", BooleanScalar.getScalarType()).build()

		val isPlayerAttributionEnabled: CompiledField = CompiledField.Builder("isPlayerAttributionEnabled", BooleanScalar.getScalarType()).build()

		val isLegacyGamerProfileIdSupported: CompiledField = CompiledField.Builder("isLegacyGamerProfileIdSupported", BooleanScalar.getScalarType()).build()

		val isLegacyGamerAccessTokenSupported: CompiledField = CompiledField.Builder("isLegacyGamerAccessTokenSupported", BooleanScalar.getScalarType()).build()

		val ngpFeatureEntitlements: CompiledField = CompiledField.Builder("ngpFeatureEntitlements", PerformanceTrace.type).selections(entitlementsFields).build()

		val ngpSocialExperience: CompiledField = CompiledField.Builder("ngpSocialExperience", NGPSocialExperience.type).build()

		val ngpSocialFeatureFlags: CompiledField = CompiledField.Builder("ngpSocialFeatureFlags", WebViewGameplayEvent.type).selections(socialPermissionFields).build()

		val ngpPlayerGateConfig: CompiledField = CompiledField.Builder("ngpPlayerGateConfig", PreferredLanguageSetCached.type).selections(playerGateFields).build()

		val guestTransferExperience: CompiledField = CompiledField.Builder("guestTransferExperience", DiscreteEventTracked.type).build()

		// The root gets thirteen children; androidSdkConfig, appQoeConfig, ngpFeatureEntitlements,
		// ngpSocialFeatureFlags and ngpPlayerGateConfig carry nested selections, and the rest are
		// leaves.
		val configFields: List<Selection> = listOf(
            androidSdkConfig,
            appQoeConfig,
            ngpHomeExperience,
            ngpPostLoginNavigation,
            isRemoteDebugLoggerEnabled,
            isPlayerAttributionEnabled,
            isLegacyGamerProfileIdSupported,
            isLegacyGamerAccessTokenSupported,
            ngpFeatureEntitlements,
            ngpSocialExperience,
            ngpSocialFeatureFlags,
            ngpPlayerGateConfig,
            guestTransferExperience)

		// The root's only argument is bound to the params variable, so its value comes from the
		// operation's variables; the field's type is wrapped in notNull.
		val ngpSdkConfig: CompiledField = CompiledField.Builder("ngpSdkConfig", ShowShareModalStart.diff.diff.notNull()).arguments(listOf(
            CompiledArgument.Builder(QueryArguments.params).value(VariableReference("params")).build()
        )).selections(configFields).build()

		listOf(
            ngpSdkConfig
        )
	}

	/**
	 * Returns the list built at initialization, the same instance on every call.
	 */
	@JvmStatic
	fun putMetric(): List<Selection> = sdkConfigField
}
