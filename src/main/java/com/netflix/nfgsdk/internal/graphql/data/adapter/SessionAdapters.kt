/*
 * Converts between the JSON of the NgpSdkConfigQuery response and its Kotlin model classes, with
 * one Adapter object per nested type. Reading starts at SdkConfigDataAdapter, which passes the
 * ngpSdkConfig object to SdkConfigAdapter. That adapter hands each nested section to its own
 * adapter, and those in turn reach WebViewConfigAdapter, FeatureEntitlementAdapter,
 * PlayerAgeGateAdapter and the four flag adapters. Every fromJson follows one pattern: nullable
 * locals, a selectName loop that fills them by index into responseNames, and a constructor call
 * once no more names match. Nested adapters are wrapped with obj(), which opens and closes the
 * JSON object around the inner call, so none of these methods call beginObject or endObject
 * themselves.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.AndroidSdkConfig
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.AppQoeConfig
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Blocking as BlockingFlag
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Entitlement as FeatureEntitlement
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.NgpFeatureEntitlements as FeatureEntitlements
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Friends as FriendsFlag
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.PlayerAgeGate
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.NgpPlayerGateConfig as PlayerGateConfig
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Reporting as ReportingFlag
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.NgpSdkConfig as SdkConfig
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Data as SdkConfigData
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.Settings as SettingsFlag
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.NgpSocialFeatureFlags as SocialFeatureFlags
import com.netflix.nfgsdk.internal.graphql.data.NgpSdkConfigQuery.WebViewConfig
import com.netflix.nfgsdk.internal.graphql.data.type.CustomTypeAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.OsVersion as EntitlementNamespace
import com.netflix.nfgsdk.internal.graphql.data.type.PreferredLanguageSet as GateLocation
import com.netflix.nfgsdk.internal.graphql.data.type.DiscreteEventTracked as GuestTransferExperience
import com.netflix.nfgsdk.internal.graphql.data.type.ExceptionOccurred as HomeExperience
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPostLoginNavigation as PostLoginNavigation
import com.netflix.nfgsdk.internal.graphql.data.type.DeepLinkInput as SignupCopyAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience as SocialExperience

/**
 * Groups the adapters as nested singletons so they can refer to each other by name, including
 * references to adapters declared further down, such as AndroidSdkConfigAdapter using
 * WebViewConfigAdapter.
 */
object SessionAdapters {

    /**
     * Reads and writes AndroidSdkConfig, whose eight fields are all optional. A missing key and a
     * JSON null both leave the field null, and no missingField check runs.
     */
    object AndroidSdkConfigAdapter : Adapter<AndroidSdkConfig> {

        /**
         * Index i of this list is the value selectName returns for that key, and each when branch
         * in fromJson uses the same index. Adding a key means appending it here and adding a
         * branch with the matching number. Reordering the list without renumbering the branches
         * would store values in the wrong variables.
         */
        @JvmField
        val responseNames: List<String> = listOf("isDeviceIdTokenDisabled", "isSharedLogoutDisabled", "isSsoDisabled", "ssoRevokedAppPackages", "oauthWebviewPackageSupported", "webViewConfig", "signupAccountRefreshRate", "signupCopyAction")

        /**
         * Expects the reader to be inside the object already, because obj() in the caller runs
         * beginObject before this method and endObject after it.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AndroidSdkConfig {
            // Locals start null so that a key absent from the JSON yields null in the result. If a
            // key appears twice, the later value overwrites the earlier one.
            var isDeviceIdTokenDisabled: Boolean? = null
            var isSharedLogoutDisabled: Boolean? = null
            var isSsoDisabled: Boolean? = null
            var ssoRevokedAppPackages: List<String?>? = null
            var oauthWebviewPackageSupported: Boolean? = null
            var webViewConfig: WebViewConfig? = null
            var signupAccountRefreshRate: Int? = null
            var signupCopyAction: SignupCopyAction? = null
            // Reads fields until g0 no longer matches one of responseNames.
            while (true) {
                // A result outside 0..7 ends reading and builds the model from whatever was
                // collected. For an empty object {} that is an AndroidSdkConfig with all eight
                // fields null.
                when (reader.selectName(responseNames)) {
                    0 -> isDeviceIdTokenDisabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> isSharedLogoutDisabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> isSsoDisabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Both the list and each of its entries may be null. For ["a", null] the
                    // result is a two-element list holding "a" and null.
                    3 -> ssoRevokedAppPackages = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    4 -> oauthWebviewPackageSupported = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() turns a JSON null into null before obj() is reached. Otherwise
                    // obj() runs WebViewConfigAdapter between beginObject and endObject, and
                    // inside it the three timeouts are required.
                    5 -> webViewConfig = WebViewConfigAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    6 -> signupAccountRefreshRate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // The value is decoded by an adapter from CustomTypeAdapters, and nullable()
                    // lets a JSON null through as null.
                    7 -> signupCopyAction = CustomTypeAdapters.SignupCopyActionAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> return AndroidSdkConfig(isDeviceIdTokenDisabled, isSharedLogoutDisabled, isSsoDisabled, ssoRevokedAppPackages, oauthWebviewPackageSupported, webViewConfig, signupAccountRefreshRate, signupCopyAction)
                }
            }
        }

        /**
         * Writes all eight keys in responseNames order and always emits each one, with a JSON null
         * for null fields, so reading the output back with fromJson restores the same values. The
         * surrounding braces come from obj() in the caller.
         */
        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AndroidSdkConfig) {
            writer.name("isDeviceIdTokenDisabled")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeviceIdTokenDisabled)
            writer.name("isSharedLogoutDisabled")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSharedLogoutDisabled)
            writer.name("isSsoDisabled")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSsoDisabled)
            writer.name("ssoRevokedAppPackages")
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.ssoRevokedAppPackages)
            writer.name("oauthWebviewPackageSupported")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.oauthWebviewPackageSupported)
            writer.name("webViewConfig")
            WebViewConfigAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.webViewConfig)
            writer.name("signupAccountRefreshRate")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.signupAccountRefreshRate)
            writer.name("signupCopyAction")
            CustomTypeAdapters.SignupCopyActionAdapter.nullable().toJson(writer, customScalarAdapters, value.signupCopyAction)
        }

    }

    /**
     * Reads and writes AppQoeConfig, whose six sampling percentages are all required ints.
     */
    object AppQoeConfigAdapter : Adapter<AppQoeConfig> {

        /**
         * Follows the same index rule as AndroidSdkConfigAdapter: a position in this list equals
         * the number of its when branch.
         */
        @JvmField
        val responseNames: List<String> = listOf("navigationLevelTrackingSamplePercentage", "cpuTrackingSamplePercentage", "batteryTrackingSamplePercentage", "memoryTrackingSamplePercentage", "fpsPerfTrackingSamplePercentage", "networkPerfTrackingSamplePercentage")

        /**
         * Uses the non-null IntAdapter, so a JSON null for any of these keys is not turned into
         * null. When the object ends, any key that never appeared makes missingField throw.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppQoeConfig {
            // Here null means only that the key has not been seen yet, because IntAdapter does not
            // return null.
            var navigationLevelTrackingSamplePercentage: Int? = null
            var cpuTrackingSamplePercentage: Int? = null
            var batteryTrackingSamplePercentage: Int? = null
            var memoryTrackingSamplePercentage: Int? = null
            var fpsPerfTrackingSamplePercentage: Int? = null
            var networkPerfTrackingSamplePercentage: Int? = null
            while (true) {
                // At the end of the object, the else branch evaluates the constructor arguments
                // left to right, so the first absent key in responseNames order is the one
                // reported. For example, {"cpuTrackingSamplePercentage": 10} sets only index 1,
                // and the throw names navigationLevelTrackingSamplePercentage.
                when (reader.selectName(responseNames)) {
                    0 -> navigationLevelTrackingSamplePercentage = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> cpuTrackingSamplePercentage = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> batteryTrackingSamplePercentage = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> memoryTrackingSamplePercentage = IntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> fpsPerfTrackingSamplePercentage = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> networkPerfTrackingSamplePercentage = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> return AppQoeConfig(navigationLevelTrackingSamplePercentage ?: missingField(reader, "navigationLevelTrackingSamplePercentage"), cpuTrackingSamplePercentage ?: missingField(reader, "cpuTrackingSamplePercentage"), batteryTrackingSamplePercentage ?: missingField(reader, "batteryTrackingSamplePercentage"), memoryTrackingSamplePercentage ?: missingField(reader, "memoryTrackingSamplePercentage"), fpsPerfTrackingSamplePercentage ?: missingField(reader, "fpsPerfTrackingSamplePercentage"), networkPerfTrackingSamplePercentage ?: missingField(reader, "networkPerfTrackingSamplePercentage"))
                }
            }
        }

        /**
         * Writes the six ints in a fixed order. No null handling is needed because the model
         * requires every field.
         */
        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AppQoeConfig) {
            writer.name("navigationLevelTrackingSamplePercentage")
            IntAdapter.toJson(writer, customScalarAdapters, value.navigationLevelTrackingSamplePercentage)
            writer.name("cpuTrackingSamplePercentage")
            IntAdapter.toJson(writer, customScalarAdapters, value.cpuTrackingSamplePercentage)
            writer.name("batteryTrackingSamplePercentage")
            IntAdapter.toJson(writer, customScalarAdapters, value.batteryTrackingSamplePercentage)
            writer.name("memoryTrackingSamplePercentage")
            IntAdapter.toJson(writer, customScalarAdapters, value.memoryTrackingSamplePercentage)
            writer.name("fpsPerfTrackingSamplePercentage")
            IntAdapter.toJson(writer, customScalarAdapters, value.fpsPerfTrackingSamplePercentage)
            writer.name("networkPerfTrackingSamplePercentage")
            IntAdapter.toJson(writer, customScalarAdapters, value.networkPerfTrackingSamplePercentage)
        }

    }

    /**
     * Reads and writes the blocking flag, an object with a single required boolean.
     */
    object BlockingFlagAdapter : Adapter<BlockingFlag> {

        @JvmField
        val responseNames: List<String> = listOf("enabled")

        /**
         * A missing enabled key throws through missingField. {"enabled": false} yields
         * BlockingFlag(false), because the elvis operator replaces only null and not false.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BlockingFlag {
            var enabled: Boolean? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> return BlockingFlag(enabled ?: missingField(reader, "enabled"))
                }
            }
        }

        /**
         * Writes exactly one key, and obj() in SocialFeatureFlagsAdapter supplies the surrounding
         * braces.
         */
        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BlockingFlag) {
            writer.name("enabled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
        }

    }

    /**
     * Reads the query's top-level data object and passes its single ngpSdkConfig key to
     * SdkConfigAdapter.
     */
    object SdkConfigDataAdapter : Adapter<SdkConfigData> {

        @JvmField
        val responseNames: List<String> = listOf("ngpSdkConfig")

        /**
         * ngpSdkConfig is required. With obj() and no nullable(), the nested object is read
         * directly, and if the key never appears, missingField throws instead of returning data
         * without a configuration.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SdkConfigData {
            var ngpSdkConfig: SdkConfig? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> ngpSdkConfig = SdkConfigAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> return SdkConfigData(ngpSdkConfig ?: missingField(reader, "ngpSdkConfig"))
                }
            }
        }

        /**
         * Writes the one required key through the same obj()-wrapped SdkConfigAdapter used for
         * reading.
         */
        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SdkConfigData) {
            writer.name("ngpSdkConfig")
            SdkConfigAdapter.obj().toJson(writer, customScalarAdapters, value.ngpSdkConfig)
        }

    }

    /**
     * Reads and writes a single element of the entitlements list. Both namespace and enabled are
     * optional.
     */
    object FeatureEntitlementAdapter : Adapter<FeatureEntitlement> {

        @JvmField
        val responseNames: List<String> = listOf("namespace", "enabled")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeatureEntitlement {
            // For {} both locals stay null and the element is still created, so an entitlement can
            // carry neither a namespace nor an enabled value.
            var namespace: EntitlementNamespace? = null
            var enabled: Boolean? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // namespace is decoded by CustomTypeAdapters.EntitlementNamespaceAdapter into
                    // the EntitlementNamespace type, and nullable() maps a JSON null to null.
                    0 -> namespace = CustomTypeAdapters.EntitlementNamespaceAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> return FeatureEntitlement(namespace, enabled)
                }
            }
        }

        /**
         * Writes both keys and emits null for a null field.
         */
        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeatureEntitlement) {
            writer.name("namespace")
            CustomTypeAdapters.EntitlementNamespaceAdapter.nullable().toJson(writer, customScalarAdapters, value.namespace)
            writer.name("enabled")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
        }

    }

    /**
     * Reads and writes the friends flag, an object with a single required boolean.
     */
    object FriendsFlagAdapter : Adapter<FriendsFlag> {

        @JvmField
        val responseNames: List<String> = listOf("enabled")

        /**
         * Follows the same rule as BlockingFlagAdapter: a missing enabled key throws through
         * missingField, and a false value is kept.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendsFlag {
            var enabled: Boolean? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> return FriendsFlag(enabled ?: missingField(reader, "enabled"))
                }
            }
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendsFlag) {
            writer.name("enabled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
        }

    }

    /**
     * Reads and writes the ngpFeatureEntitlements wrapper, which holds only the entitlements list.
     */
    object FeatureEntitlementsAdapter : Adapter<FeatureEntitlements> {

        @JvmField
        val responseNames: List<String> = listOf("entitlements")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeatureEntitlements {
            var entitlements: List<FeatureEntitlement>? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // The wrappers apply from the inside out: obj() reads each element as an
                    // object, list() reads the JSON array of them, and nullable() allows the whole
                    // array to be null. The elements themselves may not be null. For example,
                    // {"entitlements": []} gives an empty list, while {} or {"entitlements": null}
                    // gives null.
                    0 -> entitlements = FeatureEntitlementAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> return FeatureEntitlements(entitlements)
                }
            }
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeatureEntitlements) {
            writer.name("entitlements")
            FeatureEntitlementAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.entitlements)
        }

    }

    /**
     * Reads and writes the player gate config, whose three fields are all optional.
     */
    object PlayerGateConfigAdapter : Adapter<PlayerGateConfig> {

        @JvmField
        val responseNames: List<String> = listOf("gateLocations", "maximumGateFailures", "playerAgeGate")

        /**
         * Builds the config from whatever keys appear, so {} gives a PlayerGateConfig with all
         * three fields null.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerGateConfig {
            var gateLocations: List<GateLocation>? = null
            var maximumGateFailures: Int? = null
            var playerAgeGate: PlayerAgeGate? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // The list may be null, but each element is decoded by GateLocationAdapter
                    // without a nullable() wrapper.
                    0 -> gateLocations = CustomTypeAdapters.GateLocationAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    1 -> maximumGateFailures = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Delegates to PlayerAgeGateAdapter, whose two age bounds are themselves
                    // optional.
                    2 -> playerAgeGate = PlayerAgeGateAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> return PlayerGateConfig(gateLocations, maximumGateFailures, playerAgeGate)
                }
            }
        }

        /**
         * Writes the three keys in order and emits null for absent fields.
         */
        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerGateConfig) {
            writer.name("gateLocations")
            CustomTypeAdapters.GateLocationAdapter.list().nullable().toJson(writer, customScalarAdapters, value.gateLocations)
            writer.name("maximumGateFailures")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximumGateFailures)
            writer.name("playerAgeGate")
            PlayerAgeGateAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.playerAgeGate)
        }

    }

    /**
     * Reads and writes the central config object. All thirteen of its fields are optional, so a
     * response that carries only some sections still parses.
     */
    object SdkConfigAdapter : Adapter<SdkConfig> {

        /**
         * Holds thirteen names, matched by branches 0 through 12 in fromJson, so both must keep
         * the same order.
         */
        @JvmField
        val responseNames: List<String> = listOf("androidSdkConfig", "appQoeConfig", "ngpHomeExperience", "ngpPostLoginNavigation", "isRemoteDebugLoggerEnabled", "isPlayerAttributionEnabled", "isLegacyGamerProfileIdSupported", "isLegacyGamerAccessTokenSupported", "ngpFeatureEntitlements", "ngpSocialExperience", "ngpSocialFeatureFlags", "ngpPlayerGateConfig", "guestTransferExperience")

        /**
         * Builds the whole configuration tree. Object-valued keys recurse into their adapters
         * through obj().nullable(), custom-typed keys go through CustomTypeAdapters, and plain
         * flags use NullableBooleanAdapter.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SdkConfig {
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
                // Indices 0, 1, 8, 10 and 11 recurse into nested adapters. A throw inside one of
                // them, such as a missing required field in AppQoeConfig, propagates out of this
                // method and fails the whole parse.
                when (reader.selectName(responseNames)) {
                    0 -> androidSdkConfig = AndroidSdkConfigAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> appQoeConfig = AppQoeConfigAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> ngpHomeExperience = CustomTypeAdapters.HomeExperienceAdapter.nullable().fromJson(reader, customScalarAdapters)
                    3 -> ngpPostLoginNavigation = CustomTypeAdapters.PostLoginNavigationAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // The four boolean flags at indices 4 to 7 stay null when absent, so an absent
                    // flag is null rather than false.
                    4 -> isRemoteDebugLoggerEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> isPlayerAttributionEnabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> isLegacyGamerProfileIdSupported = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> isLegacyGamerAccessTokenSupported = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    8 -> ngpFeatureEntitlements = FeatureEntitlementsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    9 -> ngpSocialExperience = CustomTypeAdapters.SocialExperienceAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // SocialFeatureFlags is optional here, but once it is present, all four of its
                    // flag objects are required.
                    10 -> ngpSocialFeatureFlags = SocialFeatureFlagsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    11 -> ngpPlayerGateConfig = PlayerGateConfigAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    12 -> guestTransferExperience = CustomTypeAdapters.GuestTransferExperienceAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> return SdkConfig(androidSdkConfig, appQoeConfig, ngpHomeExperience, ngpPostLoginNavigation, isRemoteDebugLoggerEnabled, isPlayerAttributionEnabled, isLegacyGamerProfileIdSupported, isLegacyGamerAccessTokenSupported, ngpFeatureEntitlements, ngpSocialExperience, ngpSocialFeatureFlags, ngpPlayerGateConfig, guestTransferExperience)
                }
            }
        }

        /**
         * Writes all thirteen keys in responseNames order, with null for absent sections, and
         * sends nested objects to the same adapters that fromJson uses.
         */
        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SdkConfig) {
            writer.name("androidSdkConfig")
            AndroidSdkConfigAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.androidSdkConfig)
            writer.name("appQoeConfig")
            AppQoeConfigAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.appQoeConfig)
            writer.name("ngpHomeExperience")
            CustomTypeAdapters.HomeExperienceAdapter.nullable().toJson(writer, customScalarAdapters, value.ngpHomeExperience)
            writer.name("ngpPostLoginNavigation")
            CustomTypeAdapters.PostLoginNavigationAdapter.nullable().toJson(writer, customScalarAdapters, value.ngpPostLoginNavigation)
            writer.name("isRemoteDebugLoggerEnabled")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRemoteDebugLoggerEnabled)
            writer.name("isPlayerAttributionEnabled")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPlayerAttributionEnabled)
            writer.name("isLegacyGamerProfileIdSupported")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLegacyGamerProfileIdSupported)
            writer.name("isLegacyGamerAccessTokenSupported")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLegacyGamerAccessTokenSupported)
            writer.name("ngpFeatureEntitlements")
            FeatureEntitlementsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpFeatureEntitlements)
            writer.name("ngpSocialExperience")
            CustomTypeAdapters.SocialExperienceAdapter.nullable().toJson(writer, customScalarAdapters, value.ngpSocialExperience)
            writer.name("ngpSocialFeatureFlags")
            SocialFeatureFlagsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpSocialFeatureFlags)
            writer.name("ngpPlayerGateConfig")
            PlayerGateConfigAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpPlayerGateConfig)
            writer.name("guestTransferExperience")
            CustomTypeAdapters.GuestTransferExperienceAdapter.nullable().toJson(writer, customScalarAdapters, value.guestTransferExperience)
        }

    }

    /**
     * Reads and writes the four social flags. Each flag is a required nested object holding a
     * required enabled boolean.
     */
    object SocialFeatureFlagsAdapter : Adapter<SocialFeatureFlags> {

        @JvmField
        val responseNames: List<String> = listOf("blocking", "friends", "reporting", "settings")

        /**
         * Any of the four flags missing at the end of the object makes missingField throw, so this
         * type is built only when all four were read.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialFeatureFlags {
            var blocking: BlockingFlag? = null
            var friends: FriendsFlag? = null
            var reporting: ReportingFlag? = null
            var settings: SettingsFlag? = null
            while (true) {
                // The else branch checks blocking, friends, reporting and settings in that order.
                // For an object holding only blocking and friends, the constructor throws at
                // reporting, the first missing key.
                when (reader.selectName(responseNames)) {
                    // With no nullable() wrapper, the nested object is always read through obj(),
                    // so a null value is not converted to null here.
                    0 -> blocking = BlockingFlagAdapter.obj().fromJson(reader, customScalarAdapters)
                    1 -> friends = FriendsFlagAdapter.obj().fromJson(reader, customScalarAdapters)
                    2 -> reporting = ReportingFlagAdapter.obj().fromJson(reader, customScalarAdapters)
                    3 -> settings = SettingsFlagAdapter.obj().fromJson(reader, customScalarAdapters)
                    else -> return SocialFeatureFlags(blocking ?: missingField(reader, "blocking"), friends ?: missingField(reader, "friends"), reporting ?: missingField(reader, "reporting"), settings ?: missingField(reader, "settings"))
                }
            }
        }

        /**
         * Writes the four flags, each through obj(), so every flag becomes its own {"enabled":
         * ...} object.
         */
        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialFeatureFlags) {
            writer.name("blocking")
            BlockingFlagAdapter.obj().toJson(writer, customScalarAdapters, value.blocking)
            writer.name("friends")
            FriendsFlagAdapter.obj().toJson(writer, customScalarAdapters, value.friends)
            writer.name("reporting")
            ReportingFlagAdapter.obj().toJson(writer, customScalarAdapters, value.reporting)
            writer.name("settings")
            SettingsFlagAdapter.obj().toJson(writer, customScalarAdapters, value.settings)
        }

    }

    /**
     * Reads and writes the minimum and maximum allowed ages. Both are optional ints, and the
     * adapter passes them through unchanged without comparing them.
     */
    object PlayerAgeGateAdapter : Adapter<PlayerAgeGate> {

        @JvmField
        val responseNames: List<String> = listOf("minimumAllowedAgeYears", "maximumAllowedAgeYears")

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerAgeGate {
            var minimumAllowedAgeYears: Int? = null
            var maximumAllowedAgeYears: Int? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // For example, {"minimumAllowedAgeYears": 16} yields PlayerAgeGate(16, null).
                    0 -> minimumAllowedAgeYears = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> maximumAllowedAgeYears = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> return PlayerAgeGate(minimumAllowedAgeYears, maximumAllowedAgeYears)
                }
            }
        }

        /**
         * Writes both bounds and emits null for a missing one.
         */
        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlayerAgeGate) {
            writer.name("minimumAllowedAgeYears")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.minimumAllowedAgeYears)
            writer.name("maximumAllowedAgeYears")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximumAllowedAgeYears)
        }

    }

    /**
     * Reads and writes the reporting flag, an object with a single required boolean.
     */
    object ReportingFlagAdapter : Adapter<ReportingFlag> {

        @JvmField
        val responseNames: List<String> = listOf("enabled")

        /**
         * A missing enabled key throws through missingField, and a JSON null is not accepted by
         * the non-null BooleanAdapter.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportingFlag {
            var enabled: Boolean? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> return ReportingFlag(enabled ?: missingField(reader, "enabled"))
                }
            }
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReportingFlag) {
            writer.name("enabled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
        }

    }

    /**
     * Reads and writes the settings flag, an object with a single required boolean.
     */
    object SettingsFlagAdapter : Adapter<SettingsFlag> {

        @JvmField
        val responseNames: List<String> = listOf("enabled")

        /**
         * Follows the same required-boolean rule as the other flag adapters: missingField throws
         * if enabled never appears.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SettingsFlag {
            var enabled: Boolean? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> return SettingsFlag(enabled ?: missingField(reader, "enabled"))
                }
            }
        }

        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SettingsFlag) {
            writer.name("enabled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
        }

    }

    /**
     * Reads and writes the three WebView timeouts, all required ints that are passed through
     * exactly as read.
     */
    object WebViewConfigAdapter : Adapter<WebViewConfig> {

        @JvmField
        val responseNames: List<String> = listOf("backgroundSetupTimeout", "openViewSetupTimeout", "openViewTimeout")

        /**
         * In this file it is reached through WebViewConfigAdapter.obj().nullable() from
         * AndroidSdkConfigAdapter, so a null webViewConfig never enters this method. An object
         * that is present but lacks a timeout throws through missingField, starting with
         * backgroundSetupTimeout if several are absent.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WebViewConfig {
            var backgroundSetupTimeout: Int? = null
            var openViewSetupTimeout: Int? = null
            var openViewTimeout: Int? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    0 -> backgroundSetupTimeout = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> openViewSetupTimeout = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> openViewTimeout = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> return WebViewConfig(backgroundSetupTimeout ?: missingField(reader, "backgroundSetupTimeout"), openViewSetupTimeout ?: missingField(reader, "openViewSetupTimeout"), openViewTimeout ?: missingField(reader, "openViewTimeout"))
                }
            }
        }

        /**
         * Writes the three timeouts in responseNames order.
         */
        public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WebViewConfig) {
            writer.name("backgroundSetupTimeout")
            IntAdapter.toJson(writer, customScalarAdapters, value.backgroundSetupTimeout)
            writer.name("openViewSetupTimeout")
            IntAdapter.toJson(writer, customScalarAdapters, value.openViewSetupTimeout)
            writer.name("openViewTimeout")
            IntAdapter.toJson(writer, customScalarAdapters, value.openViewTimeout)
        }

    }

}
