package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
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
import com.netflix.nfgsdk.internal.graphql.data.type.cancelSession
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.getControllerCharacteristics
import com.netflix.nfgsdk.internal.graphql.data.type.reportOnStartSession
import com.netflix.nfgsdk.internal.graphql.data.type.showBlockPlayerModal

import compiled.Selection
import compiled.VariableReference

object Sysconf {
	private val sdkConfigField: List<Selection> = run {
		val backgroundSetupTimeout: g_2 = g_2.a_2("backgroundSetupTimeout", h_2.b(cancelSession.set.set())).c()

		val openViewSetupTimeout: g_2 = g_2.a_2("openViewSetupTimeout", h_2.b(cancelSession.set.set())).c()

		val openViewTimeout: g_2 = g_2.a_2("openViewTimeout", h_2.b(cancelSession.set.set())).c()

		val timeoutFields: List<Selection> = listOf(
            backgroundSetupTimeout,
            openViewSetupTimeout,
            openViewTimeout)

		val isDeviceIdTokenDisabled: g_2 = g_2.a_2("isDeviceIdTokenDisabled", reportOnStartSession.getMetric.CompositeMetrics()).c()

		val isSharedLogoutDisabled: g_2 = g_2.a_2("isSharedLogoutDisabled", reportOnStartSession.getMetric.CompositeMetrics()).c()

		val isSsoDisabled: g_2 = g_2.a_2("isSsoDisabled", reportOnStartSession.getMetric.CompositeMetrics()).c()

		val ssoRevokedAppPackages: g_2 = g_2.a_2("ssoRevokedAppPackages", h_2.a(flushPriorityEvent.putMetric.putMetric())).c()

		val oauthWebviewPackageSupported: g_2 = g_2.a_2("oauthWebviewPackageSupported", reportOnStartSession.getMetric.CompositeMetrics()).c()

		val webViewConfig: g_2 = g_2.a_2("webViewConfig", ValidateInputRejected.set.putMetric()).d(timeoutFields).c()

		val signupAccountRefreshRate: g_2 = g_2.a_2("signupAccountRefreshRate", cancelSession.set.set()).c()

		val signupCopyAction: g_2 = g_2.a_2("signupCopyAction", DeepLinkInput.CompositeMetrics.set()).c()

		val featureFlagFields: List<Selection> = listOf(
            isDeviceIdTokenDisabled,
            isSharedLogoutDisabled,
            isSsoDisabled,
            ssoRevokedAppPackages,
            oauthWebviewPackageSupported,
            webViewConfig,
            signupAccountRefreshRate,
            signupCopyAction)

		val navigationLevelTrackingSamplePercentage: g_2 = g_2.a_2("navigationLevelTrackingSamplePercentage", h_2.b(cancelSession.set.set())).c()

		val cpuTrackingSamplePercentage: g_2 = g_2.a_2("cpuTrackingSamplePercentage", h_2.b(cancelSession.set.set())).c()

		val batteryTrackingSamplePercentage: g_2 = g_2.a_2("batteryTrackingSamplePercentage", h_2.b(cancelSession.set.set())).c()

		val memoryTrackingSamplePercentage: g_2 = g_2.a_2("memoryTrackingSamplePercentage", h_2.b(cancelSession.set.set())).c()

		val fpsPerfTrackingSamplePercentage: g_2 = g_2.a_2("fpsPerfTrackingSamplePercentage", h_2.b(cancelSession.set.set())).c()

		val networkPerfTrackingSamplePercentage: g_2 = g_2.a_2("networkPerfTrackingSamplePercentage", h_2.b(cancelSession.set.set())).c()

		val trackingFields: List<Selection> = listOf(
            navigationLevelTrackingSamplePercentage,
            cpuTrackingSamplePercentage,
            batteryTrackingSamplePercentage,
            memoryTrackingSamplePercentage,
            fpsPerfTrackingSamplePercentage,
            networkPerfTrackingSamplePercentage)

		val namespace: g_2 = g_2.a_2("namespace", OsVersion.putMetric.getMetric()).c()

		val enabled: g_2 = g_2.a_2("enabled", reportOnStartSession.getMetric.CompositeMetrics()).c()

		val namespaceFields: List<Selection> = listOf(
            namespace,
            enabled)

		val entitlements: g_2 = g_2.a_2("entitlements", h_2.a(h_2.b(Severed.CompositeMetrics.putMetric()))).d(namespaceFields).c()

		val entitlementsFields: List<Selection> = listOf(
            entitlements)

		val enabled1: g_2 = g_2.a_2("enabled", h_2.b(reportOnStartSession.getMetric.CompositeMetrics())).c()

		val blockingEnabledFields: List<Selection> = listOf(enabled1)

		val enabled2: g_2 = g_2.a_2("enabled", h_2.b(reportOnStartSession.getMetric.CompositeMetrics())).c()

		val friendsEnabledFields: List<Selection> = listOf(enabled2)

		val enabled3: g_2 = g_2.a_2("enabled", h_2.b(reportOnStartSession.getMetric.CompositeMetrics())).c()

		val reportingEnabledFields: List<Selection> = listOf(enabled3)

		val enabled4: g_2 = g_2.a_2("enabled", h_2.b(reportOnStartSession.getMetric.CompositeMetrics())).c()

		val settingsEnabledFields: List<Selection> = listOf(enabled4)

		val blocking: g_2 = g_2.a_2("blocking", h_2.b(Action.set.set())).d(blockingEnabledFields).c()
		val friends: g_2 = g_2.a_2("friends", h_2.b(Action.set.set())).d(friendsEnabledFields).c()
		val reporting: g_2 = g_2.a_2("reporting", h_2.b(Action.set.set())).d(reportingEnabledFields).c()
		val settings: g_2 = g_2.a_2("settings", h_2.b(Action.set.set())).d(settingsEnabledFields).c()

		val socialPermissionFields: List<Selection> = listOf(
            blocking,
            friends,
            reporting,
            settings)

		val minimumAllowedAgeYears: g_2 = g_2.a_2("minimumAllowedAgeYears", cancelSession.set.set()).c()

		val maximumAllowedAgeYears: g_2 = g_2.a_2("maximumAllowedAgeYears", cancelSession.set.set()).c()

		val ageGateFields: List<Selection> = listOf(
            minimumAllowedAgeYears,
            maximumAllowedAgeYears)

		val gateLocations: g_2 = g_2.a_2("gateLocations", h_2.a(h_2.b(PreferredLanguageSet.getMetric.diff()))).c()

		val maximumGateFailures: g_2 = g_2.a_2("maximumGateFailures", cancelSession.set.set()).c()

		val playerAgeGate: g_2 = g_2.a_2("playerAgeGate", PreferredLanguageResetCached.CompositeMetrics.diff()).d(ageGateFields).c()

		val playerGateFields: List<Selection> = listOf(
            gateLocations,
            maximumGateFailures,
            playerAgeGate)

		val androidSdkConfig: g_2 = g_2.a_2("androidSdkConfig", TraceEventFormatTypeX.CompositeMetrics.putMetric()).d(featureFlagFields).c()

		val appQoeConfig: g_2 = g_2.a_2("appQoeConfig", CLContext.CompositeMetrics.CompositeMetrics()).d(trackingFields).c()

		val ngpHomeExperience: g_2 = g_2.a_2("ngpHomeExperience", ExceptionOccurred.diff.CompositeMetrics()).c()

		val ngpPostLoginNavigation: g_2 = g_2.a_2("ngpPostLoginNavigation", getControllerCharacteristics.getMetric.diff()).c()

		val isRemoteDebugLoggerEnabled: g_2 = g_2.a_2("isRemoteDebugLoggerEnabled", reportOnStartSession.getMetric.CompositeMetrics()).c()

		val isPlayerAttributionEnabled: g_2 = g_2.a_2("isPlayerAttributionEnabled", reportOnStartSession.getMetric.CompositeMetrics()).c()

		val isLegacyGamerProfileIdSupported: g_2 = g_2.a_2("isLegacyGamerProfileIdSupported", reportOnStartSession.getMetric.CompositeMetrics()).c()

		val isLegacyGamerAccessTokenSupported: g_2 = g_2.a_2("isLegacyGamerAccessTokenSupported", reportOnStartSession.getMetric.CompositeMetrics()).c()

		val ngpFeatureEntitlements: g_2 = g_2.a_2("ngpFeatureEntitlements", PerformanceTrace.CompositeMetrics.set()).d(entitlementsFields).c()

		val ngpSocialExperience: g_2 = g_2.a_2("ngpSocialExperience", StatEventStarted.CompositeMetrics.getMetric()).c()

		val ngpSocialFeatureFlags: g_2 = g_2.a_2("ngpSocialFeatureFlags", WebViewGameplayEvent.set.getMetric()).d(socialPermissionFields).c()

		val ngpPlayerGateConfig: g_2 = g_2.a_2("ngpPlayerGateConfig", PreferredLanguageSetCached.set.diff()).d(playerGateFields).c()

		val guestTransferExperience: g_2 = g_2.a_2("guestTransferExperience", DiscreteEventTracked.CompositeMetrics.diff()).c()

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

		val ngpSdkConfig: g_2 = g_2.a_2("ngpSdkConfig", h_2.b(ShowShareModalStart.diff.diff())).b(listOf(
            f_2.a_2(showBlockPlayerModal.getMetric.equals()).b(VariableReference("params")).a()
        )).d(configFields).c()

		listOf(
            ngpSdkConfig
        )
	}

	@JvmStatic
	fun putMetric(): List<Selection> = sdkConfigField
}
