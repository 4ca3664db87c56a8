package com.netflix.mediaclient.service.config

import com.netflix.games.social.ui.FeatureFlag
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery

/*
 * The SDK config's parts under the names the config agent's flows and collectors read them by
 * (FeatureFlagsCollector, SocialEnabledCollector, SocialMetricCollector): the feature entitlements
 * are its metrics, each entitlement's namespace its platform; the social feature flags its builder,
 * whose four flags are the collector's four options, in their order.
 */

internal fun NgpSdkConfigQuery.NgpSdkConfig.metrics() = ngpFeatureEntitlements

internal fun NgpSdkConfigQuery.NgpFeatureEntitlements.metricList() = entitlements

internal fun NgpSdkConfigQuery.Entitlement.platform() = namespace

internal fun NgpSdkConfigQuery.Entitlement.enabled() = enabled

internal fun NgpSdkConfigQuery.NgpSdkConfig.statEvent() = ngpSocialExperience

internal fun NgpSdkConfigQuery.NgpSdkConfig.builder() = ngpSocialFeatureFlags

internal fun NgpSdkConfigQuery.NgpSocialFeatureFlags.mutualFriendsOption() = blocking

internal fun NgpSdkConfigQuery.NgpSocialFeatureFlags.profilePrintoutOption() = friends

internal fun NgpSdkConfigQuery.NgpSocialFeatureFlags.incognitoModeOption() = reporting

internal fun NgpSdkConfigQuery.NgpSocialFeatureFlags.mutedOption() = settings

internal fun NgpSdkConfigQuery.Blocking.isEnabled() = enabled

internal fun NgpSdkConfigQuery.Friends.isEnabled() = enabled

internal fun NgpSdkConfigQuery.Reporting.isEnabled() = enabled

internal fun NgpSdkConfigQuery.Settings.isEnabled() = enabled

/** The flags under the names FeatureFlagsCollector passes them by. */
internal fun SocialFeatureFlags(
    showMutualFriendsOption: FeatureFlag,
    showProfilePrintoutOption: FeatureFlag,
    showIncognitoModeOption: FeatureFlag,
    showMutedOption: FeatureFlag,
) = SocialFeatureFlags(
    blocking = showMutualFriendsOption,
    friends = showProfilePrintoutOption,
    reporting = showIncognitoModeOption,
    settings = showMutedOption,
)
