package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery

// JSON adapters for the NgpLoginConfigurationQuery response. Each fromJson reads fields by their
// index in NAMES and stops at the first value outside that range.
object NgpLoginConfigurationQueryResponseAdapter {

    // region Data
    object Data : Adapter<NgpLoginConfigurationQuery.Data> {
        /**
         * Field indices come from the position of each name in NAMES, so the when branches must be
         * kept in the same order as that list. If a key appears twice, the later value overwrites
         * the earlier one.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Data {
            var r_ngpLoginConfiguration: NgpLoginConfigurationQuery.NgpLoginConfiguration? = null
            var r_countries: List<NgpLoginConfigurationQuery.Country>? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    // When the key is absent, ngpLoginConfiguration stays null. Unlike flowKey or
                    // code, it has no fallback to c_2.a.
                    0 -> r_ngpLoginConfiguration = LoginConfiguration.obj().nullable().fromJson(reader, customScalarAdapters)
                    // The Country adapter is wrapped once more by b_2.a, because countries holds a
                    // sequence of Country objects rather than a single one.
                    1 -> r_countries = Country.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Both fields may be null here. An empty object yields Data(null, null) without
            // calling c_2.a.
            return NgpLoginConfigurationQuery.Data(
                r_ngpLoginConfiguration,
                r_countries
            )
        }

        /**
         * Keys are written in the same order as NAMES. Each writer.name call must come before the
         * value it labels.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.Data) {
            writer.name("ngpLoginConfiguration")
            LoginConfiguration.obj().nullable().toJson(writer, customScalarAdapters, value.ngpLoginConfiguration)
            writer.name("countries")
            Country.obj().list().nullable().toJson(writer, customScalarAdapters, value.countries)
        }

        /**
         * Changing the order of this list changes which index fromJson receives. For example,
         * "countries" is index 1, which selects the second branch.
         */
        val NAMES: List<String> = listOf("ngpLoginConfiguration", "countries")
    }
    // endregion

    // region Name
    object Name : Adapter<NgpLoginConfigurationQuery.Name> {
        /**
         * An absent "value" key leaves the field null rather than failing.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Name {
            var _value: String? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return NgpLoginConfigurationQuery.Name(
                _value
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.Name) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        val NAMES: List<String> = listOf("value")
    }
    // endregion

    // region Country
    object Country : Adapter<NgpLoginConfigurationQuery.Country> {
        /**
         * Example: the key "code" is at index 1 in NAMES, so its value lands in r_code. Missing
         * "phoneCodePrefix" or "name" keys leave those fields null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Country {
            var r_phoneCodePrefix: String? = null
            var r_code: String? = null
            var r_name: NgpLoginConfigurationQuery.Name? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> r_phoneCodePrefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // code is read with b_2.a directly instead of through a b_2.b wrapper. It is
                    // the only Country field that falls back to c_2.a when absent.
                    1 -> r_code = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> r_name = Name.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only code is checked after the loop. The first missing required field reaches c_2.a
            // together with its JSON key, here "code".
            return NgpLoginConfigurationQuery.Country(
                r_phoneCodePrefix,
                r_code ?: missingField(reader, "code"),
                r_name
            )
        }

        /**
         * The name written here must match the entry in NAMES so that fromJson can read back what
         * toJson produced.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.Country) {
            writer.name("phoneCodePrefix")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneCodePrefix)
            writer.name("code")
            StringAdapter.toJson(writer, customScalarAdapters, value.code)
            writer.name("name")
            Name.obj().nullable().toJson(writer, customScalarAdapters, value.name)
        }

        val NAMES: List<String> = listOf("phoneCodePrefix", "code", "name")
    }
    // endregion

    // region DiffValue
    object DiffValue : Adapter<NgpLoginConfigurationQuery.Label1> {
        /**
         * This adapter produces a SignInLabel and is used by SignIn for its label field. Its shape
         * is identical to SetValue, but the result type differs.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Label1 {
            var r_value: String? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> r_value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return NgpLoginConfigurationQuery.Label1(
                r_value
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.Label1) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        val NAMES: List<String> = listOf("value")
    }
    // endregion

    // region LoginConfiguration
    object LoginConfiguration : Adapter<NgpLoginConfigurationQuery.NgpLoginConfiguration> {
        /**
         * flowKey is the only required field in this object. The other seven stay null when their
         * keys are absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.NgpLoginConfiguration {
            var r_flowKey: String? = null
            var r_recaptchaConfiguration: NgpLoginConfigurationQuery.RecaptchaConfiguration? = null
            var r_userLoginId: NgpLoginConfigurationQuery.UserLoginId? = null
            var r_password: NgpLoginConfigurationQuery.Password? = null
            var r_supportsSignup: Boolean? = null
            var r_startGuestMode: NgpLoginConfigurationQuery.StartGuestMode? = null
            var r_welcomeDescription: NgpLoginConfigurationQuery.WelcomeDescription? = null
            var r_signIn: NgpLoginConfigurationQuery.SignIn? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    // flowKey uses the same reader as Country.code, and it is checked against
                    // c_2.a after the loop.
                    0 -> r_flowKey = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> r_recaptchaConfiguration = RecaptchaConfiguration.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> r_userLoginId = UserLoginId.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> r_password = Password.obj().nullable().fromJson(reader, customScalarAdapters)
                    // supportsSignup is a nullable Boolean, so a missing key gives null rather
                    // than false.
                    4 -> r_supportsSignup = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> r_startGuestMode = StartGuestMode.obj().nullable().fromJson(reader, customScalarAdapters)
                    6 -> r_welcomeDescription = WelcomeDescription.obj().nullable().fromJson(reader, customScalarAdapters)
                    7 -> r_signIn = SignIn.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Arguments are passed in constructor order. Keep this order in step with the
            // NgpLoginConfiguration constructor, not with NAMES.
            return NgpLoginConfigurationQuery.NgpLoginConfiguration(
                r_flowKey ?: missingField(reader, "flowKey"),
                r_recaptchaConfiguration,
                r_userLoginId,
                r_password,
                r_supportsSignup,
                r_startGuestMode,
                r_welcomeDescription,
                r_signIn
            )
        }

        /**
         * Each nested object is written through the same adapter chain that fromJson uses to read
         * it, so the two directions stay symmetric.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.NgpLoginConfiguration) {
            writer.name("flowKey")
            StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)
            writer.name("recaptchaConfiguration")
            RecaptchaConfiguration.obj().nullable().toJson(writer, customScalarAdapters, value.recaptchaConfiguration)
            writer.name("userLoginId")
            UserLoginId.obj().nullable().toJson(writer, customScalarAdapters, value.userLoginId)
            writer.name("password")
            Password.obj().nullable().toJson(writer, customScalarAdapters, value.password)
            writer.name("supportsSignup")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.supportsSignup)
            writer.name("startGuestMode")
            StartGuestMode.obj().nullable().toJson(writer, customScalarAdapters, value.startGuestMode)
            writer.name("welcomeDescription")
            WelcomeDescription.obj().nullable().toJson(writer, customScalarAdapters, value.welcomeDescription)
            writer.name("signIn")
            SignIn.obj().nullable().toJson(writer, customScalarAdapters, value.signIn)
        }

        /**
         * There are eight entries, indexed 0 to 7. A new field needs an entry here, a branch in
         * fromJson, a constructor argument and a pair of lines in toJson.
         */
        val NAMES: List<String> = listOf("flowKey", "recaptchaConfiguration", "userLoginId", "password", "supportsSignup", "startGuestMode", "welcomeDescription", "signIn")
    }
    // endregion

    // region Password
    object Password : Adapter<NgpLoginConfigurationQuery.Password> {
        /**
         * minLength, maxLength and validationPattern are all optional. Nothing here checks that
         * minLength is no greater than maxLength.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Password {
            var r_minLength: Int? = null
            var r_maxLength: Int? = null
            var r_validationPattern: String? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> r_minLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> r_maxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> r_validationPattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return NgpLoginConfigurationQuery.Password(
                r_minLength,
                r_maxLength,
                r_validationPattern
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.Password) {
            writer.name("minLength")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.minLength)
            writer.name("maxLength")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxLength)
            writer.name("validationPattern")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.validationPattern)
        }

        val NAMES: List<String> = listOf("minLength", "maxLength", "validationPattern")
    }
    // endregion

    // region RecaptchaConfiguration
    object RecaptchaConfiguration : Adapter<NgpLoginConfigurationQuery.RecaptchaConfiguration> {
        /**
         * Both fields are required. A missing siteKey or timeoutMs is passed to c_2.a with its
         * key.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.RecaptchaConfiguration {
            var r_siteKey: String? = null
            var r_timeoutMs: Int? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> r_siteKey = StringAdapter.fromJson(reader, customScalarAdapters)
                    // timeoutMs is read with b_2.b, not with the b_2.k reader used for the
                    // optional length limits. It has a fallback to c_2.a after the loop.
                    1 -> r_timeoutMs = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // siteKey is checked before timeoutMs, so if both keys are absent, c_2.a receives
            // "siteKey" first.
            return NgpLoginConfigurationQuery.RecaptchaConfiguration(
                r_siteKey ?: missingField(reader, "siteKey"),
                r_timeoutMs ?: missingField(reader, "timeoutMs")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.RecaptchaConfiguration) {
            writer.name("siteKey")
            StringAdapter.toJson(writer, customScalarAdapters, value.siteKey)
            writer.name("timeoutMs")
            IntAdapter.toJson(writer, customScalarAdapters, value.timeoutMs)
        }

        val NAMES: List<String> = listOf("siteKey", "timeoutMs")
    }
    // endregion

    // region SetValue
    object SetValue : Adapter<NgpLoginConfigurationQuery.Label> {
        /**
         * This adapter produces a StartGuestModeLabel and is used by StartGuestMode for its label
         * field.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Label {
            var _value: String? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return NgpLoginConfigurationQuery.Label(
                _value
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.Label) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        val NAMES: List<String> = listOf("value")
    }
    // endregion

    // region SignIn
    object SignIn : Adapter<NgpLoginConfigurationQuery.SignIn> {
        /**
         * An absent "label" key leaves label null. It does not produce an empty SignInLabel.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.SignIn {
            var r_label: NgpLoginConfigurationQuery.Label1? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> r_label = DiffValue.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return NgpLoginConfigurationQuery.SignIn(
                r_label
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.SignIn) {
            writer.name("label")
            DiffValue.obj().nullable().toJson(writer, customScalarAdapters, value.label)
        }

        val NAMES: List<String> = listOf("label")
    }
    // endregion

    // region StartGuestMode
    object StartGuestMode : Adapter<NgpLoginConfigurationQuery.StartGuestMode> {
        /**
         * This mirrors SignIn, but the label is read through SetValue rather than DiffValue.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.StartGuestMode {
            var r_label: NgpLoginConfigurationQuery.Label? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> r_label = SetValue.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return NgpLoginConfigurationQuery.StartGuestMode(
                r_label
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.StartGuestMode) {
            writer.name("label")
            SetValue.obj().nullable().toJson(writer, customScalarAdapters, value.label)
        }

        val NAMES: List<String> = listOf("label")
    }
    // endregion

    // region UserLoginId
    object UserLoginId : Adapter<NgpLoginConfigurationQuery.UserLoginId> {
        /**
         * This has the same field layout and NAMES as Password but builds a UserLoginId. Changes
         * to one do not carry over to the other.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.UserLoginId {
            var r_minLength: Int? = null
            var r_maxLength: Int? = null
            var r_validationPattern: String? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> r_minLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> r_maxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> r_validationPattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return NgpLoginConfigurationQuery.UserLoginId(
                r_minLength,
                r_maxLength,
                r_validationPattern
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.UserLoginId) {
            writer.name("minLength")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.minLength)
            writer.name("maxLength")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxLength)
            writer.name("validationPattern")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.validationPattern)
        }

        val NAMES: List<String> = listOf("minLength", "maxLength", "validationPattern")
    }
    // endregion

    // region WelcomeDescription
    object WelcomeDescription : Adapter<NgpLoginConfigurationQuery.WelcomeDescription> {
        /**
         * An absent "value" key leaves the description null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.WelcomeDescription {
            var _value: String? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return NgpLoginConfigurationQuery.WelcomeDescription(
                _value
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.WelcomeDescription) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }

        val NAMES: List<String> = listOf("value")
    }
    // endregion
}
