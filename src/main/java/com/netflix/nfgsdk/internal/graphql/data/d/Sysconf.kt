package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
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
import com.netflix.nfgsdk.internal.graphql.data.type.StatEventStarted
import com.netflix.nfgsdk.internal.graphql.data.type.TraceEventFormatTypeX
import com.netflix.nfgsdk.internal.graphql.data.type.ValidateInputRejected
import com.netflix.nfgsdk.internal.graphql.data.type.WebViewGameplayEvent
import com.netflix.nfgsdk.internal.graphql.data.type.getControllerCharacteristics
import com.netflix.nfgsdk.internal.graphql.data.type.showBlockPlayerModal
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt


object Sysconf {
	private val sdkConfigField: List<CompiledSelection> = run {
		val backgroundSetupTimeout: CompiledField = CompiledField.Builder("backgroundSetupTimeout", GraphQLInt.type.notNull()).build()

		val openViewSetupTimeout: CompiledField = CompiledField.Builder("openViewSetupTimeout", GraphQLInt.type.notNull()).build()

		val openViewTimeout: CompiledField = CompiledField.Builder("openViewTimeout", GraphQLInt.type.notNull()).build()

		val timeoutFields: List<CompiledSelection> = listOf(
            backgroundSetupTimeout,
            openViewSetupTimeout,
            openViewTimeout)

		val isDeviceIdTokenDisabled: CompiledField = CompiledField.Builder("isDeviceIdTokenDisabled", BooleanScalar.getScalarType()).build()

		val isSharedLogoutDisabled: CompiledField = CompiledField.Builder("isSharedLogoutDisabled", BooleanScalar.getScalarType()).build()

		val isSsoDisabled: CompiledField = CompiledField.Builder("isSsoDisabled", BooleanScalar.getScalarType()).build()

		val ssoRevokedAppPackages: CompiledField = CompiledField.Builder("ssoRevokedAppPackages", StringType.type().list()).build()

		val oauthWebviewPackageSupported: CompiledField = CompiledField.Builder("oauthWebviewPackageSupported", BooleanScalar.getScalarType()).build()

		val webViewConfig: CompiledField = CompiledField.Builder("webViewConfig", ValidateInputRejected.set.putMetric()).selections(timeoutFields).build()

		val signupAccountRefreshRate: CompiledField = CompiledField.Builder("signupAccountRefreshRate", GraphQLInt.type).build()

		val signupCopyAction: CompiledField = CompiledField.Builder("signupCopyAction", DeepLinkInput.CompositeMetrics.set()).build()

		val featureFlagFields: List<CompiledSelection> = listOf(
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

		val trackingFields: List<CompiledSelection> = listOf(
            navigationLevelTrackingSamplePercentage,
            cpuTrackingSamplePercentage,
            batteryTrackingSamplePercentage,
            memoryTrackingSamplePercentage,
            fpsPerfTrackingSamplePercentage,
            networkPerfTrackingSamplePercentage)

		val namespace: CompiledField = CompiledField.Builder("namespace", OsVersion.putMetric.getMetric()).build()

		val enabled: CompiledField = CompiledField.Builder("enabled", BooleanScalar.getScalarType()).build()

		val namespaceFields: List<CompiledSelection> = listOf(
            namespace,
            enabled)

		val entitlements: CompiledField = CompiledField.Builder("entitlements", Severed.CompositeMetrics.putMetric().notNull().list()).selections(namespaceFields).build()

		val entitlementsFields: List<CompiledSelection> = listOf(
            entitlements)

		val enabled1: CompiledField = CompiledField.Builder("enabled", BooleanScalar.getScalarType().notNull()).build()

		val blockingEnabledFields: List<CompiledSelection> = listOf(enabled1)

		val enabled2: CompiledField = CompiledField.Builder("enabled", BooleanScalar.getScalarType().notNull()).build()

		val friendsEnabledFields: List<CompiledSelection> = listOf(enabled2)

		val enabled3: CompiledField = CompiledField.Builder("enabled", BooleanScalar.getScalarType().notNull()).build()

		val reportingEnabledFields: List<CompiledSelection> = listOf(enabled3)

		val enabled4: CompiledField = CompiledField.Builder("enabled", BooleanScalar.getScalarType().notNull()).build()

		val settingsEnabledFields: List<CompiledSelection> = listOf(enabled4)

		val blocking: CompiledField = CompiledField.Builder("blocking", Action.set.set().notNull()).selections(blockingEnabledFields).build()
		val friends: CompiledField = CompiledField.Builder("friends", Action.set.set().notNull()).selections(friendsEnabledFields).build()
		val reporting: CompiledField = CompiledField.Builder("reporting", Action.set.set().notNull()).selections(reportingEnabledFields).build()
		val settings: CompiledField = CompiledField.Builder("settings", Action.set.set().notNull()).selections(settingsEnabledFields).build()

		val socialPermissionFields: List<CompiledSelection> = listOf(
            blocking,
            friends,
            reporting,
            settings)

		val minimumAllowedAgeYears: CompiledField = CompiledField.Builder("minimumAllowedAgeYears", GraphQLInt.type).build()

		val maximumAllowedAgeYears: CompiledField = CompiledField.Builder("maximumAllowedAgeYears", GraphQLInt.type).build()

		val ageGateFields: List<CompiledSelection> = listOf(
            minimumAllowedAgeYears,
            maximumAllowedAgeYears)

		val gateLocations: CompiledField = CompiledField.Builder("gateLocations", PreferredLanguageSet.getMetric.diff().notNull().list()).build()

		val maximumGateFailures: CompiledField = CompiledField.Builder("maximumGateFailures", GraphQLInt.type).build()

		val playerAgeGate: CompiledField = CompiledField.Builder("playerAgeGate", PreferredLanguageResetCached.CompositeMetrics.diff()).selections(ageGateFields).build()

		val playerGateFields: List<CompiledSelection> = listOf(
            gateLocations,
            maximumGateFailures,
            playerAgeGate)

		val androidSdkConfig: CompiledField = CompiledField.Builder("androidSdkConfig", TraceEventFormatTypeX.CompositeMetrics.putMetric()).selections(featureFlagFields).build()

		val appQoeConfig: CompiledField = CompiledField.Builder("appQoeConfig", CLContext.CompositeMetrics.CompositeMetrics()).selections(trackingFields).build()

		val ngpHomeExperience: CompiledField = CompiledField.Builder("ngpHomeExperience", ExceptionOccurred.diff.CompositeMetrics()).build()

		val ngpPostLoginNavigation: CompiledField = CompiledField.Builder("ngpPostLoginNavigation", getControllerCharacteristics.getMetric.diff()).build()

		val isRemoteDebugLoggerEnabled: CompiledField = CompiledField.Builder("isRemoteDebugLoggerEnabled", BooleanScalar.getScalarType()).build()

		val isPlayerAttributionEnabled: CompiledField = CompiledField.Builder("isPlayerAttributionEnabled", BooleanScalar.getScalarType()).build()

		val isLegacyGamerProfileIdSupported: CompiledField = CompiledField.Builder("isLegacyGamerProfileIdSupported", BooleanScalar.getScalarType()).build()

		val isLegacyGamerAccessTokenSupported: CompiledField = CompiledField.Builder("isLegacyGamerAccessTokenSupported", BooleanScalar.getScalarType()).build()

		val ngpFeatureEntitlements: CompiledField = CompiledField.Builder("ngpFeatureEntitlements", PerformanceTrace.CompositeMetrics.set()).selections(entitlementsFields).build()

		val ngpSocialExperience: CompiledField = CompiledField.Builder("ngpSocialExperience", StatEventStarted.CompositeMetrics.getMetric()).build()

		val ngpSocialFeatureFlags: CompiledField = CompiledField.Builder("ngpSocialFeatureFlags", WebViewGameplayEvent.set.getMetric()).selections(socialPermissionFields).build()

		val ngpPlayerGateConfig: CompiledField = CompiledField.Builder("ngpPlayerGateConfig", PreferredLanguageSetCached.set.diff()).selections(playerGateFields).build()

		val guestTransferExperience: CompiledField = CompiledField.Builder("guestTransferExperience", DiscreteEventTracked.CompositeMetrics.diff()).build()

		val configFields: List<CompiledSelection> = listOf(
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

		val ngpSdkConfig: CompiledField = CompiledField.Builder("ngpSdkConfig", ShowShareModalStart.diff.diff().notNull()).arguments(listOf(
            CompiledArgument.Builder(showBlockPlayerModal.getMetric.equals()).value(CompiledVariable("params")).build()
        )).selections(configFields).build()

		listOf(
            ngpSdkConfig
        )
	}

	@JvmStatic
	fun putMetric(): List<CompiledSelection> = sdkConfigField
}
