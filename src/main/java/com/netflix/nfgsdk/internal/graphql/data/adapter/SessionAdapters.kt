package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.model.AndroidSdkConfig
import com.netflix.nfgsdk.internal.graphql.data.model.AppQoeConfig
import com.netflix.nfgsdk.internal.graphql.data.model.BlockingFlag
import com.netflix.nfgsdk.internal.graphql.data.model.FeatureEntitlement
import com.netflix.nfgsdk.internal.graphql.data.model.FeatureEntitlements
import com.netflix.nfgsdk.internal.graphql.data.model.FriendsFlag
import com.netflix.nfgsdk.internal.graphql.data.model.PlayerAgeGate
import com.netflix.nfgsdk.internal.graphql.data.model.PlayerGateConfig
import com.netflix.nfgsdk.internal.graphql.data.model.ReportingFlag
import com.netflix.nfgsdk.internal.graphql.data.model.SdkConfig
import com.netflix.nfgsdk.internal.graphql.data.model.SdkConfigData
import com.netflix.nfgsdk.internal.graphql.data.model.SettingsFlag
import com.netflix.nfgsdk.internal.graphql.data.model.SocialFeatureFlags
import com.netflix.nfgsdk.internal.graphql.data.model.WebViewConfig
import com.netflix.nfgsdk.internal.graphql.data.type.CustomTypeAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.EntitlementNamespace
import com.netflix.nfgsdk.internal.graphql.data.type.GateLocation
import com.netflix.nfgsdk.internal.graphql.data.type.GuestTransferExperience
import com.netflix.nfgsdk.internal.graphql.data.type.HomeExperience
import com.netflix.nfgsdk.internal.graphql.data.type.PostLoginNavigation
import com.netflix.nfgsdk.internal.graphql.data.type.SignupCopyAction
import com.netflix.nfgsdk.internal.graphql.data.type.SocialExperience
import y5.a_2
import y5.b_2
import y5.c_2

/**
 * One reader and writer object per model type; nested types are reached by handing these objects
 * to b_2.d, so SdkConfigAdapter depends on the adapters for each of its nested objects.
 */
object SessionAdapters {

    /**
     * Every field of AndroidSdkConfig is optional here: a name absent from the input leaves its
     * variable null and the constructor receives that null.
     */
    object AndroidSdkConfigAdapter : a_2<AndroidSdkConfig> {

        /**
         * The when in fromJson numbers its branches by position in this list, so
         * "isDeviceIdTokenDisabled" is 0 and "signupCopyAction" is 7; inserting or reordering a
         * name without renumbering the branches stores values in the wrong fields.
         */
        @JvmField
        val responseNames: List<String> = listOf("isDeviceIdTokenDisabled", "isSharedLogoutDisabled", "isSsoDisabled", "ssoRevokedAppPackages", "oauthWebviewPackageSupported", "webViewConfig", "signupAccountRefreshRate", "signupCopyAction")

        /**
         * Fields may arrive in any order; if a name repeats, the later value overwrites the
         * earlier one because each branch simply reassigns.
         */
        public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): AndroidSdkConfig {
            var isDeviceIdTokenDisabled: Boolean? = null
            var isSharedLogoutDisabled: Boolean? = null
            var isSsoDisabled: Boolean? = null
            var ssoRevokedAppPackages: List<String>? = null
            var oauthWebviewPackageSupported: Boolean? = null
            var webViewConfig: WebViewConfig? = null
            var signupAccountRefreshRate: Int? = null
            var signupCopyAction: SignupCopyAction? = null
            // Reads fields until g0 no longer matches one of responseNames.
            while (true) {
                // Any result outside 0 to 7 takes the else branch, the only way out of the loop,
                // so input with none of the eight names yields an AndroidSdkConfig whose fields
                // are all null.
                when (reader.g0(responseNames)) {
                    0 -> isDeviceIdTokenDisabled = b_2.l.fromJson(reader, customScalarAdapters)
                    1 -> isSharedLogoutDisabled = b_2.l.fromJson(reader, customScalarAdapters)
                    2 -> isSsoDisabled = b_2.l.fromJson(reader, customScalarAdapters)
                    3 -> ssoRevokedAppPackages = b_2.b(b_2.a(b_2.i)).fromJson(reader, customScalarAdapters)
                    4 -> oauthWebviewPackageSupported = b_2.l.fromJson(reader, customScalarAdapters)
                    // webViewConfig is optional at this level, but once present its three timeouts
                    // are required by WebViewConfigAdapter.
                    5 -> webViewConfig = b_2.b(b_2.d(WebViewConfigAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
                    6 -> signupAccountRefreshRate = b_2.k.fromJson(reader, customScalarAdapters)
                    // Custom types are read through their CustomTypeAdapters entry wrapped in
                    // b_2.b, the same optional form used for every custom type in this file.
                    7 -> signupCopyAction = b_2.b(CustomTypeAdapters.SignupCopyActionAdapter).fromJson(reader, customScalarAdapters)
                    else -> return AndroidSdkConfig(isDeviceIdTokenDisabled, isSharedLogoutDisabled, isSsoDisabled, ssoRevokedAppPackages, oauthWebviewPackageSupported, webViewConfig, signupAccountRefreshRate, signupCopyAction)
                }
            }
        }

        /**
         * Names are written in responseNames order with the same adapter chain fromJson uses for
         * each field; a chain changed on one side must change on the other, or written output no
         * longer reads back the same way.
         */
        public override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: AndroidSdkConfig) {
            writer.name("isDeviceIdTokenDisabled")
            b_2.l.toJson(writer, customScalarAdapters, value.isDeviceIdTokenDisabled)
            writer.name("isSharedLogoutDisabled")
            b_2.l.toJson(writer, customScalarAdapters, value.isSharedLogoutDisabled)
            writer.name("isSsoDisabled")
            b_2.l.toJson(writer, customScalarAdapters, value.isSsoDisabled)
            writer.name("ssoRevokedAppPackages")
            b_2.b(b_2.a(b_2.i)).toJson(writer, customScalarAdapters, value.ssoRevokedAppPackages)
            writer.name("oauthWebviewPackageSupported")
            b_2.l.toJson(writer, customScalarAdapters, value.oauthWebviewPackageSupported)
            writer.name("webViewConfig")
            b_2.b(b_2.d(WebViewConfigAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.webViewConfig)
            writer.name("signupAccountRefreshRate")
            b_2.k.toJson(writer, customScalarAdapters, value.signupAccountRefreshRate)
            writer.name("signupCopyAction")
            b_2.b(CustomTypeAdapters.SignupCopyActionAdapter).toJson(writer, customScalarAdapters, value.signupCopyAction)
        }

    }

    /**
     * Unlike AndroidSdkConfigAdapter, all six percentages are required: a missing one is not
     * passed on as null but replaced by a call to c_2.a with that field's response name.
     */
    object AppQoeConfigAdapter : a_2<AppQoeConfig> {

        /**
         * Indexes 0 to 5 follow this order; the name strings handed to c_2.a in fromJson repeat
         * these entries and have to change along with them.
         */
        @JvmField
        val responseNames: List<String> = listOf("navigationLevelTrackingSamplePercentage", "cpuTrackingSamplePercentage", "batteryTrackingSamplePercentage", "memoryTrackingSamplePercentage", "fpsPerfTrackingSamplePercentage", "networkPerfTrackingSamplePercentage")

        /**
         * Required Int fields in this file read through b_2.b and optional ones through b_2.k;
         * keep that pairing when a field's nullability changes.
         */
        public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): AppQoeConfig {
            var navigationLevelTrackingSamplePercentage: Int? = null
            var cpuTrackingSamplePercentage: Int? = null
            var batteryTrackingSamplePercentage: Int? = null
            var memoryTrackingSamplePercentage: Int? = null
            var fpsPerfTrackingSamplePercentage: Int? = null
            var networkPerfTrackingSamplePercentage: Int? = null
            while (true) {
                when (reader.g0(responseNames)) {
                    0 -> navigationLevelTrackingSamplePercentage = b_2.b.fromJson(reader, customScalarAdapters)
                    1 -> cpuTrackingSamplePercentage = b_2.b.fromJson(reader, customScalarAdapters)
                    2 -> batteryTrackingSamplePercentage = b_2.b.fromJson(reader, customScalarAdapters)
                    3 -> memoryTrackingSamplePercentage = b_2.b.fromJson(reader, customScalarAdapters)
                    4 -> fpsPerfTrackingSamplePercentage = b_2.b.fromJson(reader, customScalarAdapters)
                    5 -> networkPerfTrackingSamplePercentage = b_2.b.fromJson(reader, customScalarAdapters)
                    else -> return AppQoeConfig(navigationLevelTrackingSamplePercentage ?: c_2.a(reader, "navigationLevelTrackingSamplePercentage"), cpuTrackingSamplePercentage ?: c_2.a(reader, "cpuTrackingSamplePercentage"), batteryTrackingSamplePercentage ?: c_2.a(reader, "batteryTrackingSamplePercentage"), memoryTrackingSamplePercentage ?: c_2.a(reader, "memoryTrackingSamplePercentage"), fpsPerfTrackingSamplePercentage ?: c_2.a(reader, "fpsPerfTrackingSamplePercentage"), networkPerfTrackingSamplePercentage ?: c_2.a(reader, "networkPerfTrackingSamplePercentage"))
                }
            }
        }

        public override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: AppQoeConfig) {
            writer.name("navigationLevelTrackingSamplePercentage")
            b_2.b.toJson(writer, customScalarAdapters, value.navigationLevelTrackingSamplePercentage)
            writer.name("cpuTrackingSamplePercentage")
            b_2.b.toJson(writer, customScalarAdapters, value.cpuTrackingSamplePercentage)
            writer.name("batteryTrackingSamplePercentage")
            b_2.b.toJson(writer, customScalarAdapters, value.batteryTrackingSamplePercentage)
            writer.name("memoryTrackingSamplePercentage")
            b_2.b.toJson(writer, customScalarAdapters, value.memoryTrackingSamplePercentage)
            writer.name("fpsPerfTrackingSamplePercentage")
            b_2.b.toJson(writer, customScalarAdapters, value.fpsPerfTrackingSamplePercentage)
            writer.name("networkPerfTrackingSamplePercentage")
            b_2.b.toJson(writer, customScalarAdapters, value.networkPerfTrackingSamplePercentage)
        }

    }

    /**
     * Required Boolean fields in this file read through b_2.f and optional ones through b_2.l; all
     * four flag adapters use the required form for enabled.
     */
    object BlockingFlagAdapter : a_2<BlockingFlag> {

        @JvmField
        val responseNames: List<String> = listOf("enabled")

        /**
         * Input without "enabled" reaches the else with enabled still null, so the value comes
         * from c_2.a(reader, "enabled") instead.
         */
        public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): BlockingFlag {
            var enabled: Boolean? = null
            while (true) {
                when (reader.g0(responseNames)) {
                    0 -> enabled = b_2.f.fromJson(reader, customScalarAdapters)
                    else -> return BlockingFlag(enabled ?: c_2.a(reader, "enabled"))
                }
            }
        }

        public override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: BlockingFlag) {
            writer.name("enabled")
            b_2.f.toJson(writer, customScalarAdapters, value.enabled)
        }

    }

    /**
     * Required nested objects, here and in SocialFeatureFlagsAdapter, go through b_2.d without the
     * outer b_2.b that optional nested objects get elsewhere in this file.
     */
    object SdkConfigDataAdapter : a_2<SdkConfigData> {

        @JvmField
        val responseNames: List<String> = listOf("ngpSdkConfig")

        public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): SdkConfigData {
            var ngpSdkConfig: SdkConfig? = null
            while (true) {
                when (reader.g0(responseNames)) {
                    // ngpSdkConfig itself is required, but every field inside SdkConfig is
                    // optional, so an empty ngpSdkConfig object still yields an SdkConfig with all
                    // thirteen fields null.
                    0 -> ngpSdkConfig = b_2.d(SdkConfigAdapter, false, 1, null).fromJson(reader, customScalarAdapters)
                    else -> return SdkConfigData(ngpSdkConfig ?: c_2.a(reader, "ngpSdkConfig"))
                }
            }
        }

        public override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: SdkConfigData) {
            writer.name("ngpSdkConfig")
            b_2.d(SdkConfigAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.ngpSdkConfig)
        }

    }

    /**
     * Both fields are optional, so an entitlement can be built with a null namespace, a null
     * enabled, or both.
     */
    object FeatureEntitlementAdapter : a_2<FeatureEntitlement> {

        @JvmField
        val responseNames: List<String> = listOf("namespace", "enabled")

        public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): FeatureEntitlement {
            var namespace: EntitlementNamespace? = null
            var enabled: Boolean? = null
            while (true) {
                when (reader.g0(responseNames)) {
                    0 -> namespace = b_2.b(CustomTypeAdapters.EntitlementNamespaceAdapter).fromJson(reader, customScalarAdapters)
                    1 -> enabled = b_2.l.fromJson(reader, customScalarAdapters)
                    else -> return FeatureEntitlement(namespace, enabled)
                }
            }
        }

        public override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: FeatureEntitlement) {
            writer.name("namespace")
            b_2.b(CustomTypeAdapters.EntitlementNamespaceAdapter).toJson(writer, customScalarAdapters, value.namespace)
            writer.name("enabled")
            b_2.l.toJson(writer, customScalarAdapters, value.enabled)
        }

    }

    object FriendsFlagAdapter : a_2<FriendsFlag> {

        @JvmField
        val responseNames: List<String> = listOf("enabled")

        public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): FriendsFlag {
            var enabled: Boolean? = null
            while (true) {
                when (reader.g0(responseNames)) {
                    0 -> enabled = b_2.f.fromJson(reader, customScalarAdapters)
                    else -> return FriendsFlag(enabled ?: c_2.a(reader, "enabled"))
                }
            }
        }

        public override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: FriendsFlag) {
            writer.name("enabled")
            b_2.f.toJson(writer, customScalarAdapters, value.enabled)
        }

    }

    /**
     * A missing "entitlements" name yields FeatureEntitlements(null) directly rather than going
     * through c_2.a.
     */
    object FeatureEntitlementsAdapter : a_2<FeatureEntitlements> {

        @JvmField
        val responseNames: List<String> = listOf("entitlements")

        public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): FeatureEntitlements {
            var entitlements: List<FeatureEntitlement>? = null
            while (true) {
                when (reader.g0(responseNames)) {
                    // Each list element is read with FeatureEntitlementAdapter, so the same
                    // optional-field rules apply to every entry.
                    0 -> entitlements = b_2.b(b_2.a(b_2.d(FeatureEntitlementAdapter, false, 1, null))).fromJson(reader, customScalarAdapters)
                    else -> return FeatureEntitlements(entitlements)
                }
            }
        }

        public override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: FeatureEntitlements) {
            writer.name("entitlements")
            b_2.b(b_2.a(b_2.d(FeatureEntitlementAdapter, false, 1, null))).toJson(writer, customScalarAdapters, value.entitlements)
        }

    }

    /**
     * All three fields are optional; maximumGateFailures uses the optional Int form b_2.k and
     * playerAgeGate the optional nested form.
     */
    object PlayerGateConfigAdapter : a_2<PlayerGateConfig> {

        @JvmField
        val responseNames: List<String> = listOf("gateLocations", "maximumGateFailures", "playerAgeGate")

        public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): PlayerGateConfig {
            var gateLocations: List<GateLocation>? = null
            var maximumGateFailures: Int? = null
            var playerAgeGate: PlayerAgeGate? = null
            while (true) {
                when (reader.g0(responseNames)) {
                    0 -> gateLocations = b_2.b(b_2.a(CustomTypeAdapters.GateLocationAdapter)).fromJson(reader, customScalarAdapters)
                    1 -> maximumGateFailures = b_2.k.fromJson(reader, customScalarAdapters)
                    2 -> playerAgeGate = b_2.b(b_2.d(PlayerAgeGateAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
                    else -> return PlayerGateConfig(gateLocations, maximumGateFailures, playerAgeGate)
                }
            }
        }

        public override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: PlayerGateConfig) {
            writer.name("gateLocations")
            b_2.b(b_2.a(CustomTypeAdapters.GateLocationAdapter)).toJson(writer, customScalarAdapters, value.gateLocations)
            writer.name("maximumGateFailures")
            b_2.k.toJson(writer, customScalarAdapters, value.maximumGateFailures)
            writer.name("playerAgeGate")
            b_2.b(b_2.d(PlayerAgeGateAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.playerAgeGate)
        }

    }

    /**
     * Thirteen fields, all optional, mixing nested objects, custom types read through
     * CustomTypeAdapters, and Booleans read through b_2.l.
     */
    object SdkConfigAdapter : a_2<SdkConfig> {

        /**
         * Branch indexes run 0 to 12 in this order, for example "ngpFeatureEntitlements" is 8 and
         * "guestTransferExperience" is 12; the argument order of the SdkConfig constructor call
         * follows the same sequence.
         */
        @JvmField
        val responseNames: List<String> = listOf("androidSdkConfig", "appQoeConfig", "ngpHomeExperience", "ngpPostLoginNavigation", "isRemoteDebugLoggerEnabled", "isPlayerAttributionEnabled", "isLegacyGamerProfileIdSupported", "isLegacyGamerAccessTokenSupported", "ngpFeatureEntitlements", "ngpSocialExperience", "ngpSocialFeatureFlags", "ngpPlayerGateConfig", "guestTransferExperience")

        public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): SdkConfig {
            var androidSdkConfig: AndroidSdkConfig? = null
            var appQoeConfig: AppQoeConfig? = null
            var ngpHomeExperience: HomeExperience? = null
            var ngpPostLoginNavigation: PostLoginNavigation? = null
            var isRemoteDebugLoggerEnabled: Boolean? = null
            var isPlayerAttributionEnabled: Boolean? = null
            var isLegacyGamerProfileIdSupported: Boolean? = null
            var isLegacyGamerAccessTokenSupported: Boolean? = null
            var ngpFeatureEntitlements: FeatureEntitlements? = null
            var ngpSocialExperience: SocialExperience? = null
            var ngpSocialFeatureFlags: SocialFeatureFlags? = null
            var ngpPlayerGateConfig: PlayerGateConfig? = null
            var guestTransferExperience: GuestTransferExperience? = null
            while (true) {
                when (reader.g0(responseNames)) {
                    0 -> androidSdkConfig = b_2.b(b_2.d(AndroidSdkConfigAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
                    // appQoeConfig may be null here, but when present its six percentages go
                    // through the required path in AppQoeConfigAdapter.
                    1 -> appQoeConfig = b_2.b(b_2.d(AppQoeConfigAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
                    2 -> ngpHomeExperience = b_2.b(CustomTypeAdapters.HomeExperienceAdapter).fromJson(reader, customScalarAdapters)
                    3 -> ngpPostLoginNavigation = b_2.b(CustomTypeAdapters.PostLoginNavigationAdapter).fromJson(reader, customScalarAdapters)
                    4 -> isRemoteDebugLoggerEnabled = b_2.l.fromJson(reader, customScalarAdapters)
                    5 -> isPlayerAttributionEnabled = b_2.l.fromJson(reader, customScalarAdapters)
                    6 -> isLegacyGamerProfileIdSupported = b_2.l.fromJson(reader, customScalarAdapters)
                    7 -> isLegacyGamerAccessTokenSupported = b_2.l.fromJson(reader, customScalarAdapters)
                    8 -> ngpFeatureEntitlements = b_2.b(b_2.d(FeatureEntitlementsAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
                    9 -> ngpSocialExperience = b_2.b(CustomTypeAdapters.SocialExperienceAdapter).fromJson(reader, customScalarAdapters)
                    // Optional at this level, while everything inside it is required by
                    // SocialFeatureFlagsAdapter and the flag adapters.
                    10 -> ngpSocialFeatureFlags = b_2.b(b_2.d(SocialFeatureFlagsAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
                    11 -> ngpPlayerGateConfig = b_2.b(b_2.d(PlayerGateConfigAdapter, false, 1, null)).fromJson(reader, customScalarAdapters)
                    12 -> guestTransferExperience = b_2.b(CustomTypeAdapters.GuestTransferExperienceAdapter).fromJson(reader, customScalarAdapters)
                    else -> return SdkConfig(androidSdkConfig, appQoeConfig, ngpHomeExperience, ngpPostLoginNavigation, isRemoteDebugLoggerEnabled, isPlayerAttributionEnabled, isLegacyGamerProfileIdSupported, isLegacyGamerAccessTokenSupported, ngpFeatureEntitlements, ngpSocialExperience, ngpSocialFeatureFlags, ngpPlayerGateConfig, guestTransferExperience)
                }
            }
        }

        /**
         * All thirteen names are written in responseNames order, including those whose value is
         * null.
         */
        public override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: SdkConfig) {
            writer.name("androidSdkConfig")
            b_2.b(b_2.d(AndroidSdkConfigAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.androidSdkConfig)
            writer.name("appQoeConfig")
            b_2.b(b_2.d(AppQoeConfigAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.appQoeConfig)
            writer.name("ngpHomeExperience")
            b_2.b(CustomTypeAdapters.HomeExperienceAdapter).toJson(writer, customScalarAdapters, value.ngpHomeExperience)
            writer.name("ngpPostLoginNavigation")
            b_2.b(CustomTypeAdapters.PostLoginNavigationAdapter).toJson(writer, customScalarAdapters, value.ngpPostLoginNavigation)
            writer.name("isRemoteDebugLoggerEnabled")
            b_2.l.toJson(writer, customScalarAdapters, value.isRemoteDebugLoggerEnabled)
            writer.name("isPlayerAttributionEnabled")
            b_2.l.toJson(writer, customScalarAdapters, value.isPlayerAttributionEnabled)
            writer.name("isLegacyGamerProfileIdSupported")
            b_2.l.toJson(writer, customScalarAdapters, value.isLegacyGamerProfileIdSupported)
            writer.name("isLegacyGamerAccessTokenSupported")
            b_2.l.toJson(writer, customScalarAdapters, value.isLegacyGamerAccessTokenSupported)
            writer.name("ngpFeatureEntitlements")
            b_2.b(b_2.d(FeatureEntitlementsAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.ngpFeatureEntitlements)
            writer.name("ngpSocialExperience")
            b_2.b(CustomTypeAdapters.SocialExperienceAdapter).toJson(writer, customScalarAdapters, value.ngpSocialExperience)
            writer.name("ngpSocialFeatureFlags")
            b_2.b(b_2.d(SocialFeatureFlagsAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.ngpSocialFeatureFlags)
            writer.name("ngpPlayerGateConfig")
            b_2.b(b_2.d(PlayerGateConfigAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.ngpPlayerGateConfig)
            writer.name("guestTransferExperience")
            b_2.b(CustomTypeAdapters.GuestTransferExperienceAdapter).toJson(writer, customScalarAdapters, value.guestTransferExperience)
        }

    }

    /**
     * All four flags are required, and each flag adapter in turn requires its enabled field, so a
     * present ngpSocialFeatureFlags object missing a flag or an enabled value reaches c_2.a rather
     * than holding a null.
     */
    object SocialFeatureFlagsAdapter : a_2<SocialFeatureFlags> {

        @JvmField
        val responseNames: List<String> = listOf("blocking", "friends", "reporting", "settings")

        public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): SocialFeatureFlags {
            var blocking: BlockingFlag? = null
            var friends: FriendsFlag? = null
            var reporting: ReportingFlag? = null
            var settings: SettingsFlag? = null
            while (true) {
                when (reader.g0(responseNames)) {
                    0 -> blocking = b_2.d(BlockingFlagAdapter, false, 1, null).fromJson(reader, customScalarAdapters)
                    1 -> friends = b_2.d(FriendsFlagAdapter, false, 1, null).fromJson(reader, customScalarAdapters)
                    2 -> reporting = b_2.d(ReportingFlagAdapter, false, 1, null).fromJson(reader, customScalarAdapters)
                    3 -> settings = b_2.d(SettingsFlagAdapter, false, 1, null).fromJson(reader, customScalarAdapters)
                    else -> return SocialFeatureFlags(blocking ?: c_2.a(reader, "blocking"), friends ?: c_2.a(reader, "friends"), reporting ?: c_2.a(reader, "reporting"), settings ?: c_2.a(reader, "settings"))
                }
            }
        }

        public override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: SocialFeatureFlags) {
            writer.name("blocking")
            b_2.d(BlockingFlagAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.blocking)
            writer.name("friends")
            b_2.d(FriendsFlagAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.friends)
            writer.name("reporting")
            b_2.d(ReportingFlagAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.reporting)
            writer.name("settings")
            b_2.d(SettingsFlagAdapter, false, 1, null).toJson(writer, customScalarAdapters, value.settings)
        }

    }

    /**
     * Both bounds are optional and read independently, so a PlayerAgeGate may carry only a
     * minimum, only a maximum, or neither.
     */
    object PlayerAgeGateAdapter : a_2<PlayerAgeGate> {

        @JvmField
        val responseNames: List<String> = listOf("minimumAllowedAgeYears", "maximumAllowedAgeYears")

        public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): PlayerAgeGate {
            var minimumAllowedAgeYears: Int? = null
            var maximumAllowedAgeYears: Int? = null
            while (true) {
                when (reader.g0(responseNames)) {
                    0 -> minimumAllowedAgeYears = b_2.k.fromJson(reader, customScalarAdapters)
                    1 -> maximumAllowedAgeYears = b_2.k.fromJson(reader, customScalarAdapters)
                    else -> return PlayerAgeGate(minimumAllowedAgeYears, maximumAllowedAgeYears)
                }
            }
        }

        public override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: PlayerAgeGate) {
            writer.name("minimumAllowedAgeYears")
            b_2.k.toJson(writer, customScalarAdapters, value.minimumAllowedAgeYears)
            writer.name("maximumAllowedAgeYears")
            b_2.k.toJson(writer, customScalarAdapters, value.maximumAllowedAgeYears)
        }

    }

    object ReportingFlagAdapter : a_2<ReportingFlag> {

        @JvmField
        val responseNames: List<String> = listOf("enabled")

        public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): ReportingFlag {
            var enabled: Boolean? = null
            while (true) {
                when (reader.g0(responseNames)) {
                    0 -> enabled = b_2.f.fromJson(reader, customScalarAdapters)
                    else -> return ReportingFlag(enabled ?: c_2.a(reader, "enabled"))
                }
            }
        }

        public override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: ReportingFlag) {
            writer.name("enabled")
            b_2.f.toJson(writer, customScalarAdapters, value.enabled)
        }

    }

    object SettingsFlagAdapter : a_2<SettingsFlag> {

        @JvmField
        val responseNames: List<String> = listOf("enabled")

        public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): SettingsFlag {
            var enabled: Boolean? = null
            while (true) {
                when (reader.g0(responseNames)) {
                    0 -> enabled = b_2.f.fromJson(reader, customScalarAdapters)
                    else -> return SettingsFlag(enabled ?: c_2.a(reader, "enabled"))
                }
            }
        }

        public override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: SettingsFlag) {
            writer.name("enabled")
            b_2.f.toJson(writer, customScalarAdapters, value.enabled)
        }

    }

    /**
     * All three timeouts are required Ints; a missing one is replaced by c_2.a with that timeout's
     * response name.
     */
    object WebViewConfigAdapter : a_2<WebViewConfig> {

        @JvmField
        val responseNames: List<String> = listOf("backgroundSetupTimeout", "openViewSetupTimeout", "openViewTimeout")

        public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): WebViewConfig {
            var backgroundSetupTimeout: Int? = null
            var openViewSetupTimeout: Int? = null
            var openViewTimeout: Int? = null
            while (true) {
                when (reader.g0(responseNames)) {
                    0 -> backgroundSetupTimeout = b_2.b.fromJson(reader, customScalarAdapters)
                    1 -> openViewSetupTimeout = b_2.b.fromJson(reader, customScalarAdapters)
                    2 -> openViewTimeout = b_2.b.fromJson(reader, customScalarAdapters)
                    else -> return WebViewConfig(backgroundSetupTimeout ?: c_2.a(reader, "backgroundSetupTimeout"), openViewSetupTimeout ?: c_2.a(reader, "openViewSetupTimeout"), openViewTimeout ?: c_2.a(reader, "openViewTimeout"))
                }
            }
        }

        /**
         * Writes the three timeouts in responseNames order with the same b_2.b adapter fromJson
         * reads them with.
         */
        public override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: WebViewConfig) {
            writer.name("backgroundSetupTimeout")
            b_2.b.toJson(writer, customScalarAdapters, value.backgroundSetupTimeout)
            writer.name("openViewSetupTimeout")
            b_2.b.toJson(writer, customScalarAdapters, value.openViewSetupTimeout)
            writer.name("openViewTimeout")
            b_2.b.toJson(writer, customScalarAdapters, value.openViewTimeout)
        }

    }

}
