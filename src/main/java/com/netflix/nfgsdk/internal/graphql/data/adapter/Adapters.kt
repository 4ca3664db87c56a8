/*
 * Converts GraphQL JSON for a login-configuration query and an enforcement-acknowledgement
 * mutation to and from their Kotlin model classes through Apollo Adapter objects. Every reader
 * runs a selectName loop that fills nullable locals and then builds the model; missingField throws
 * when a required field such as code, flowKey, siteKey, timeoutMs or enforcementId is absent.
 * Writers emit the same names in NAMES order, and the obj(), nullable() and list() wrappers add
 * braces, nulls and arrays, so each inner adapter handles only the fields inside its object. For
 * the mutation, the top adapter reads its result through a buffered ObjectAdapter. The __typename
 * in that result decides whether the success or error adapter rereads the same object after a
 * rewind. The error adapter builds its field name at runtime with a character-pair table routine,
 * set up once in its init block.
 */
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
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.netflix.mediaclient.reflect.MethodCache
import java.lang.reflect.Method
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.NullableAdapter
import com.apollographql.apollo.api.ObjectAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.cipher.state.PairState as CipherState
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerAcknowledgeEnforcementMutation as AcknowledgeEnforcementMutation

// JSON adapters for the NgpLoginConfigurationQuery response. Each fromJson reads fields by their
// index in NAMES and stops at the first value outside that range.
object NgpLoginConfigurationQueryResponseAdapter {

    // region Data
    object Data : Adapter<NgpLoginConfigurationQuery.Data> {
        /**
         * Both fields are optional, so a response missing either leaves it null instead of
         * failing. Each element of countries is wrapped by obj(), so the wrapper consumes that
         * element's braces before Country.fromJson sees its fields.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Data {
            var r_ngpLoginConfiguration: NgpLoginConfigurationQuery.NgpLoginConfiguration? = null
            var r_countries: List<NgpLoginConfigurationQuery.Country>? = null
            // selectName gives the index of the current field name in NAMES, and any other result
            // ends the loop. Each branch only overwrites its own local, so fields may arrive in
            // any order and a repeated name keeps its last value.
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    // nullable() turns a JSON null for ngpLoginConfiguration into a Kotlin null
                    // instead of handing it to LoginConfiguration.
                    0 -> r_ngpLoginConfiguration = LoginConfiguration.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> r_countries = Country.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return NgpLoginConfigurationQuery.Data(
                r_ngpLoginConfiguration,
                r_countries
            )
        }

        /**
         * Writes only names and values; the surrounding braces come from the obj() wrapper the
         * caller uses, which matches fromJson. The nullable wrappers write JSON null for absent
         * values, so both keys appear in every output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpLoginConfigurationQuery.Data) {
            writer.name("ngpLoginConfiguration")
            LoginConfiguration.obj().nullable().toJson(writer, customScalarAdapters, value.ngpLoginConfiguration)
            writer.name("countries")
            Country.obj().list().nullable().toJson(writer, customScalarAdapters, value.countries)
        }

        /**
         * Positions here must match the when branches in fromJson: moving an entry without moving
         * its branch would store a value in the wrong local.
         */
        val NAMES: List<String> = listOf("ngpLoginConfiguration", "countries")
    }
    // endregion

    // region Name
    object Name : Adapter<NgpLoginConfigurationQuery.Name> {
        /**
         * No field here is required; a missing or null value gives a Name whose value is null.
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
         * Only code is required. It is read with the non-null StringAdapter and checked after the
         * loop, while phoneCodePrefix and name stay null when absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.Country {
            var r_phoneCodePrefix: String? = null
            var r_code: String? = null
            var r_name: NgpLoginConfigurationQuery.Name? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> r_phoneCodePrefix = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> r_code = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> r_name = Name.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // missingField throws, so one country without code makes the whole countries list
            // fail, and the exception propagates out of Data.fromJson.
            return NgpLoginConfigurationQuery.Country(
                r_phoneCodePrefix,
                r_code ?: missingField(reader, "code"),
                r_name
            )
        }

        /**
         * Writes the three fields in NAMES order; name is nested through the Name adapter wrapped
         * by obj().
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
         * Builds the Label1 model that SignIn stores as its label; its only field, value, may be
         * null or missing.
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
         * flowKey is the only required field; supportsSignup and the six nested objects default to
         * null when the response omits them. Each nested object is handed to its own adapter in
         * this object, so parsing recurses down to the single-value leaves.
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
            // For a response holding only flowKey and supportsSignup, selectName yields 0 and then
            // 4, and the next result ends the loop; the other six locals stay null.
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> r_flowKey = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> r_recaptchaConfiguration = RecaptchaConfiguration.obj().nullable().fromJson(reader, customScalarAdapters)
                    2 -> r_userLoginId = UserLoginId.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> r_password = Password.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> r_supportsSignup = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> r_startGuestMode = StartGuestMode.obj().nullable().fromJson(reader, customScalarAdapters)
                    6 -> r_welcomeDescription = WelcomeDescription.obj().nullable().fromJson(reader, customScalarAdapters)
                    7 -> r_signIn = SignIn.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The arguments follow the model constructor's order, not the order of selection, so
            // reordering NAMES does not require changing this call.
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
         * Writes all eight keys in NAMES order; nested objects go through their obj().nullable()
         * wrappers, so a null branch is written as a JSON null.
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
         * Eight entries at indices 0 to 7, one for each branch of the when in fromJson.
         */
        val NAMES: List<String> = listOf("flowKey", "recaptchaConfiguration", "userLoginId", "password", "supportsSignup", "startGuestMode", "welcomeDescription", "signIn")
    }
    // endregion

    // region Password
    object Password : Adapter<NgpLoginConfigurationQuery.Password> {
        /**
         * All three values are optional and are taken as sent, with no range check between
         * minLength and maxLength.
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

        /**
         * Writes the same three keys as UserLoginId's toJson, only for a different model type.
         */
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
         * Both siteKey and timeoutMs are required: if either is still null after the loop,
         * missingField throws, so no RecaptchaConfiguration is built with only one of them.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpLoginConfigurationQuery.RecaptchaConfiguration {
            var r_siteKey: String? = null
            var r_timeoutMs: Int? = null
            loop@ while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> r_siteKey = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> r_timeoutMs = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return NgpLoginConfigurationQuery.RecaptchaConfiguration(
                r_siteKey ?: missingField(reader, "siteKey"),
                r_timeoutMs ?: missingField(reader, "timeoutMs")
            )
        }

        /**
         * Both values are written with the non-null adapters, which matches the required fields in
         * fromJson.
         */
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
         * Builds the Label model that StartGuestMode stores; value may be null or missing.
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
         * label is read through DiffValue, so a SignIn holds a Label1 rather than the Label used
         * by StartGuestMode.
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
         * label is read through SetValue, so a StartGuestMode holds a Label, while SignIn holds a
         * Label1.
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
         * Uses the same field set and reading rules as Password; all three values are optional.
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
         * The single value may be null or missing; either way a WelcomeDescription is still
         * returned.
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

/**
 * Groups the mutation adapters. The top adapter calls the result adapter, which dispatches on
 * __typename to the success or error adapter, and the success adapter uses EnforcementIdAdapter
 * for its nested object.
 */
object Adapters {

    /**
     * Its fields sit in the same JSON object as __typename. For that reason read and writeValue
     * are public, and AcknowledgeEnforcementResultAdapter calls them directly after a rewind.
     */
    object AcknowledgeEnforcementSuccessAdapter : JsonAdapter<AcknowledgeEnforcementMutation.AcknowledgeEnforcementSuccess> {
        @JvmField
        val RESPONSE_NAMES = listOf("acknowledgedEnforcement")

        @JvmField
        val FIELD_COUNT: Int = 8

        /**
         * Delegates to read, which the result adapter also calls without any ObjectAdapter
         * wrapping.
         */
        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): AcknowledgeEnforcementMutation.AcknowledgeEnforcementSuccess = read(reader, customScalarAdapters)

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): AcknowledgeEnforcementMutation.AcknowledgeEnforcementSuccess {
            var acknowledgedEnforcement: AcknowledgeEnforcementMutation.AcknowledgedEnforcement? = null
            while (true) {
                when (
                    reader.selectName(
                        RESPONSE_NAMES,
                    )
                ) {
                    0 -> {
                        // ObjectAdapter with buffered set to false consumes the braces of the
                        // nested object, and NullableAdapter maps a JSON null to a null
                        // acknowledgedEnforcement. The cast only narrows the declared type of the
                        // result.
                        acknowledgedEnforcement =
                            NullableAdapter(
                                ObjectAdapter(EnforcementIdAdapter, false),
                            ).fromJson(
                                reader,
                                customScalarAdapters,
                            ) as AcknowledgeEnforcementMutation.AcknowledgedEnforcement?
                    }
                    else -> break
                }
            }

            // acknowledgedEnforcement is optional, so a success object without it yields null here
            // instead of failing.
            return AcknowledgeEnforcementMutation.AcknowledgeEnforcementSuccess(
                acknowledgedEnforcement,
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AcknowledgeEnforcementMutation.AcknowledgeEnforcementSuccess,
        ) {
            writeValue(writer, customScalarAdapters, value)
        }

        /**
         * Writes the field without braces, so the result adapter can place it inside the object it
         * is already writing.
         */
        fun writeValue(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AcknowledgeEnforcementMutation.AcknowledgeEnforcementSuccess,
        ) {
            writer.name("acknowledgedEnforcement")
            NullableAdapter(
                ObjectAdapter(EnforcementIdAdapter, false),
            ).toJson(
                writer,
                customScalarAdapters,
                value.acknowledgedEnforcement,
            )
        }
    }

    /**
     * Handles the error branch of the result. Unlike the other adapters here, its selected field
     * name and the names it writes or reports as missing come from decode at runtime, not from
     * string literals.
     */
    object AcknowledgeEnforcementErrorAdapter : JsonAdapter<AcknowledgeEnforcementMutation.AcknowledgeEnforcementError> {
        /**
         * These two are only updated inside decode, always modulo 128, and never change the string
         * it produces.
         */
        private var decodeCounter = 0
        private var decodeCounterNext = 1
        /**
         * Set by initCipher. decode passes its char code to a reflectively resolved method, and
         * the char that comes back gives the table width.
         */
        private var tableWidthKey = '\u0000'
        /**
         * Set by initCipher. decode maps each entry through a reflected method before any lookup,
         * and skips that step while this is still null.
         */
        private var encodedTable: CharArray? = null

        // Branch counters; their parity decides the guard paths in fromJson.
        private var flowCounterNext = 1
        private var flowCounter = 0
        /**
         * Only feeds the initCounterResult calculation in init.
         */
        private var initCounter = 1

        /**
         * Assigned once in init from decode's output; read matches field names against this single
         * entry.
         */
        @JvmField
        val NAMES: List<String>

        @JvmField
        val SIZE: Int

        private var initCounterResult = 0

        /**
         * initCipher runs first because decode reads encodedTable and tableWidthKey. NAMES is
         * assigned only after decode has filled decoded[0], so the list is ready before any read
         * on this object.
         */
        init {
            initCipher()
            // The right shift by 16 clears any edge slop below 65536, and in that case key is 18.
            val key = ((ViewConfiguration.getEdgeSlop() shr 16) + 18).toByte()
            val origin = PointF.length(0.0f, 0.0f)
            // PointF.length(0, 0) is 0, so the comparison yields 0 and nameLength is 7.
            val nameLength = 7 - (if (origin > 0.0f) 1 else if (origin == 0.0f) 0 else -1)
            val decoded = arrayOfNulls<Any>(1)
            decode(key, nameLength, "", decoded)
            // intern() returns the canonical String instance for the decoded name.
            NAMES = listOf((decoded[0] as String).intern())
            SIZE = 8
            // With initCounter at 1, this stores (1 + 103) % 128 = 104.
            initCounterResult = (initCounter + 103) % 128
        }

        // Decodes a pair-substituted string: the table and its width are first run through
        // reflectively resolved helpers, then each character pair is mapped through the table.
        private fun decode(key: Byte, length: Int, encoded: String?, out: Array<Any?>) {
            // The !! reads below require encoded to be non-null and at least length chars long
            // whenever length is positive.
            val encodedChars = encoded?.toCharArray()
            // State is passed to the reflected helpers as arguments. The pair loop writes index,
            // first and second into it and later reads row and column fields back from it.
            val state = CipherState()
            var table = encodedTable
            val intClass = Int::class.java
            // Each table entry is replaced by the char returned from the method cached under one
            // id. The decoded copy is used for every later lookup, and encodedTable itself stays
            // unchanged.
            if (table != null) {
                val size = table.size
                val decodedTable = CharArray(size)
                for (i in 0 until size) {
                    decodeCounterNext = (decodeCounter + 77) % 128
                    val raw = table[i]
                    val decodedChar: Char
                    try {
                        val args = arrayOf<Any?>(raw.code)
                        // A cached Method is reused; only on a miss is one resolved, with a
                        // parameter list of a single int.
                        var method: Any? = MethodCache.lookup(1774189384)
                        if (method == null) {
                            val nameSeed = View.combineMeasuredStates(0, 0).toChar()
                            val offset = 57 - View.resolveSizeAndState(0, 0, 0)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            method = MethodCache.resolve(
                                nameSeed,
                                offset,
                                122 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                                1537960653,
                                false,
                                "",
                                arrayOf<Class<*>>(intClass),
                            )
                        }
                        // A null receiver means the resolved method is invoked as a static method.
                        decodedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in an InvocationTargetException;
                        // rethrowing the cause surfaces the helper's own exception to the caller.
                        throw e.cause ?: e
                    }
                    decodedTable[i] = decodedChar
                }
                decodeCounter = (decodeCounterNext + 91) % 128
                table = decodedTable
            }
            val widthKey = tableWidthKey
            val width: Int
            try {
                val args = arrayOf<Any?>(widthKey.code)
                val method: Any? = MethodCache.lookup(1774189384)
                // The same method id as the table step turns tableWidthKey into a char. Its code
                // becomes the row width used in every row * width + column index below.
                width = ((
                    (
                        method ?: MethodCache.resolve(
                            View.combineMeasuredStates(0, 0).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 57,
                            121 - KeyEvent.normalizeMetaState(0),
                            1537960653,
                            false,
                            "",
                            arrayOf<Class<*>>(intClass),
                        )
                        ) as Method
                    ).invoke(null, *args) as Char
                    ).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val result = CharArray(length)
            val pairEnd: Int
            // With an odd length the last char has no partner and is shifted alone by subtracting
            // key. For length 7, pairEnd is 6, pairs start at 0, 2 and 4, and position 6 is
            // handled here.
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (encodedChars!![pairEnd].code - key).toChar()
            } else {
                pairEnd = length
            }
            // A length of 0 or 1 gives a pairEnd of 0, so the pair loop is skipped and only the
            // final mask step runs.
            if (pairEnd > 1) {
                state.index = 0
                while (true) {
                    val index = state.index
                    if (index >= pairEnd) {
                        break
                    }
                    val first = encodedChars!![index]
                    state.first = first
                    val second = encodedChars[index + 1]
                    state.second = second
                    // When both chars of a pair are identical, the table is bypassed and each char
                    // is shifted down by key, the same as the lone odd char.
                    if (first == second) {
                        result[index] = (first.code - key).toChar()
                        result[index + 1] = (second.code - key).toChar()
                    } else {
                        val firstLookup: Int
                        try {
                            // The helper gets state and width in a fixed pattern of 13 arguments.
                            // These must match the resolved parameter types one for one, or invoke
                            // fails.
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state, state, width, state, state, width, state,
                            )
                            var method: Any? = MethodCache.lookup(1619623151)
                            if (method == null) {
                                val nameSeed = TextUtils.getOffsetBefore("", 0).toChar()
                                val offset = TextUtils.lastIndexOf("", '0', 0) + 58
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val nameLength = 122 - (
                                    if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1
                                    )
                                val objectClass = Any::class.java
                                method = MethodCache.resolve(
                                    nameSeed,
                                    offset,
                                    nameLength,
                                    1386081642,
                                    false,
                                    "",
                                    arrayOf<Class<*>>(
                                        objectClass, objectClass, intClass, objectClass, objectClass, intClass, objectClass,
                                        objectClass, intClass, objectClass, objectClass, intClass, objectClass,
                                    ),
                                )
                            }
                            firstLookup = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // secondColumn is read from state after the helper call; when it equals
                        // the helper's result, the pair takes the first of three mapping paths.
                        val secondColumn = state.secondColumn
                        if (firstLookup == secondColumn) {
                            decodeCounter = (decodeCounterNext + 57) % 128
                            val secondLookup: Int
                            try {
                                // This second helper takes 11 arguments in its own state and width
                                // pattern, again matching its resolved parameter list exactly.
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state, width, width, state, width, state,
                                )
                                var method: Any? = MethodCache.lookup(291954789)
                                if (method == null) {
                                    val nameSeed = (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                                    val offset = (
                                        if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1
                                        ) + 57
                                    val nameLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 121
                                    val objectClass = Any::class.java
                                    method = MethodCache.resolve(
                                        nameSeed,
                                        offset,
                                        nameLength,
                                        594702816,
                                        false,
                                        "",
                                        arrayOf<Class<*>>(
                                            objectClass, objectClass, intClass, intClass, objectClass, objectClass,
                                            intClass, intClass, objectClass, intClass, objectClass,
                                        ),
                                    )
                                }
                                secondLookup = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The first output char comes from the table at the index the second
                            // helper returned; the second comes from secondRow * width +
                            // secondColumn.
                            val secondIndex = state.secondRow * width + state.secondColumn
                            val pairIndex = state.index
                            result[pairIndex] = table!![secondLookup]
                            result[pairIndex + 1] = table[secondIndex]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Pairs in the same row move one column left with wrap-around: with
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes
                            // 2. The shifted columns are also stored back into state.
                            if (firstRow == secondRow) {
                                val firstColumn = (state.firstColumn + width - 1) % width
                                state.firstColumn = firstColumn
                                val shiftedSecondColumn = (secondColumn + width - 1) % width
                                state.secondColumn = shiftedSecondColumn
                                val pairIndex = state.index
                                result[pairIndex] = table!![firstRow * width + firstColumn]
                                result[pairIndex + 1] = table[secondRow * width + shiftedSecondColumn]
                            } else {
                                // Pairs in different rows and columns swap columns: the first char
                                // keeps its row and takes the second's column, and the second
                                // keeps its row and takes the first's column.
                                val secondIndex = secondRow * width + state.firstColumn
                                val pairIndex = state.index
                                result[pairIndex] = table!![firstRow * width + secondColumn]
                                result[pairIndex + 1] = table[secondIndex]
                            }
                        }
                    }
                    // Moves to the next pair; the loop ends once index reaches pairEnd, which is
                    // even by construction.
                    state.index += 2
                }
            }
            decodeCounterNext = (decodeCounter + 29) % 128
            // The last step XORs every position, paired or lone, with the same fixed mask, so the
            // table and key results above are intermediate values.
            for (i in 0 until length) {
                result[i] = (result[i].code xor 0x359a).toChar()
            }
            // The string is handed back through out[0] instead of a return value, and each caller
            // casts it to String.
            out[0] = String(result)
        }

        /**
         * Must run before decode; init calls it first. A later call resets the table and width key
         * to the same values.
         */
        @JvmStatic
        fun initCipher() {
            encodedTable = charArrayOf()
            tableWidthKey = '\u5894'
        }

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): AcknowledgeEnforcementMutation.AcknowledgeEnforcementError {
            val next = flowCounter + 25
            flowCounterNext = next % 128
            if (next % 2 == 0) {
                read(reader, customScalarAdapters)
                throw NullPointerException()
            }
            // read does the parsing; the counter updates around it only move flowCounter and
            // flowCounterNext modulo 128.
            val value = read(reader, customScalarAdapters)
            val after = flowCounterNext + 109
            flowCounter = after % 128
            if (after % 2 != 0) {
                val quotient = 21 / 0
            }
            return value
        }

        /**
         * Writes the field name produced by decode, then message as a non-null string. Like the
         * success adapter, it writes no braces, so the result adapter can inline these fields.
         */
        fun writeValue(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AcknowledgeEnforcementMutation.AcknowledgeEnforcementError,
        ) {
            flowCounterNext = (flowCounter + 47) % 128
            // For a double-tap timeout below 65536, the shift gives 0 and key is 18, the same key
            // that init derives.
            val key = (18 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte()
            val nameLength = 6 - android.os.Process.getGidForName("")
            val decoded = arrayOfNulls<Any>(1)
            decode(key, nameLength, "", decoded)
            writer.name((decoded[0] as String).intern())
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.message,
            )
            flowCounterNext = (flowCounter + 13) % 128
        }

        /**
         * Collects the single NAMES field as detail, and a present value returns at once.
         * Otherwise missingField throws with a decoded field name; it never returns, so no value
         * follows that last call.
         */
        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): AcknowledgeEnforcementMutation.AcknowledgeEnforcementError {
            var detail: String? = null
            while (true) {
                when (
                    reader.selectName(
                        NAMES,
                    )
                ) {
                    0 -> {
                        detail =
                            StringAdapter.fromJson(
                                reader,
                                customScalarAdapters,
                            )
                    }
                    else -> break
                }
            }

            if (detail != null) {
                return AcknowledgeEnforcementMutation.AcknowledgeEnforcementError(detail)
            }
            // Drawable.resolveOpacity(0, 0) returns 0 because both opacities are equal, so key is
            // 18 here as in init.
            val key = (Drawable.resolveOpacity(0, 0) + 18).toByte()
            val nameLength = android.os.Process.getGidForName("") + 8
            val decoded = arrayOfNulls<Any>(1)
            decode(key, nameLength, "", decoded)
            missingField(reader, (decoded[0] as String).intern())
        }

        /**
         * Delegates to writeValue; the counter updates before and after it do not change the
         * written output.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: AcknowledgeEnforcementMutation.AcknowledgeEnforcementError,
        ) {
            flowCounter = (flowCounterNext + 61) % 128
            writeValue(
                writer,
                customScalarAdapters,
                value,
            )
            flowCounter = (flowCounterNext + 99) % 128
        }
    }

    /**
     * Reads and writes the mutation's Data, whose one required field holds the result object.
     */
    object AcknowledgeEnforcementAdapter :
        JsonAdapter<AcknowledgeEnforcementMutation.Data> {
        @JvmField
        val RESPONSE_NAMES = listOf("ngpPlayer_acknowledgeEnforcement")

        @JvmField
        val FIELD_COUNT: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AcknowledgeEnforcementMutation.Data =
            read(reader, customScalarAdapters)

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): AcknowledgeEnforcementMutation.Data {
            var acknowledgeEnforcement: AcknowledgeEnforcementMutation.AcknowledgeEnforcementResult? = null
            while (true) {
                when (
                    reader.selectName(
                        RESPONSE_NAMES,
                    )
                ) {
                    0 -> {
                        // buffered is true, so the whole nested object is held in memory. That
                        // lets AcknowledgeEnforcementResultAdapter call reader.rewind and read the
                        // same fields again for its success or error branch.
                        acknowledgeEnforcement =
                            ObjectAdapter(
                                AcknowledgeEnforcementResultAdapter,
                                true,
                            ).fromJson(
                                reader,
                                customScalarAdapters,
                            ) as AcknowledgeEnforcementMutation.AcknowledgeEnforcementResult?
                    }
                    else -> break
                }
            }

            // The result field is required; missingField throws when
            // ngpPlayer_acknowledgeEnforcement never appeared in the object.
            return AcknowledgeEnforcementMutation.Data(
                acknowledgeEnforcement ?: missingField(reader, "ngpPlayer_acknowledgeEnforcement"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcknowledgeEnforcementMutation.Data) {
            writeValue(writer, customScalarAdapters, value)
        }

        /**
         * Uses the same buffered ObjectAdapter as read, which writes the braces around the
         * result's flat field set.
         */
        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcknowledgeEnforcementMutation.Data) {
            writer.name("ngpPlayer_acknowledgeEnforcement")
            ObjectAdapter(
                AcknowledgeEnforcementResultAdapter,
                true,
            ).toJson(
                writer,
                customScalarAdapters,
                value.ngpPlayerAcknowledgeEnforcement,
            )
        }
    }

    /**
     * Handles a result whose concrete shape is chosen by __typename; the branch fields share one
     * JSON object with __typename.
     */
    object AcknowledgeEnforcementResultAdapter :
        JsonAdapter<AcknowledgeEnforcementMutation.AcknowledgeEnforcementResult> {
        @JvmField
        val RESPONSE_NAMES = listOf("__typename")

        @JvmField
        val FIELD_COUNT: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcknowledgeEnforcementMutation.AcknowledgeEnforcementResult =
            read(reader, customScalarAdapters)

        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcknowledgeEnforcementMutation.AcknowledgeEnforcementResult {
            var typename: String? = null
            var success: AcknowledgeEnforcementMutation.AcknowledgeEnforcementSuccess? = null
            var error: AcknowledgeEnforcementMutation.AcknowledgeEnforcementError? = null
            // Only __typename is selected here; the loop stops once no further name from
            // RESPONSE_NAMES is found, and the other fields are left to the branch adapters after
            // the rewind.
            while (true) {
                when (
                    reader.selectName(
                        RESPONSE_NAMES,
                    )
                ) {
                    0 -> {
                        typename =
                            StringAdapter.fromJson(
                                reader,
                                customScalarAdapters,
                            )
                    }
                    else -> break
                }
            }
            // The elvis throw fails on a missing __typename and also smart-casts typename to
            // non-null for the checks and the constructor below.
            typename
                ?: throw IllegalStateException("__typename was not found")
            // possibleTypes(...).evaluate compares typename with the listed type name. For
            // typename NGPPlayer_AcknowledgeEnforcementSuccess only this branch runs and error
            // stays null.
            if (possibleTypes("NGPPlayer_AcknowledgeEnforcementSuccess").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // rewind returns the buffered reader to the start of the object, so the success
                // fields can be selected from the beginning.
                reader.rewind()
                success = AcknowledgeEnforcementSuccessAdapter.read(reader, customScalarAdapters)
            }
            // Checked independently of the success branch, with its own rewind. A typename
            // matching neither type leaves both branches null, but a result is still returned.
            if (possibleTypes("NGPPlayer_AcknowledgeEnforcementError").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                error = AcknowledgeEnforcementErrorAdapter.read(reader, customScalarAdapters)
            }
            return AcknowledgeEnforcementMutation.AcknowledgeEnforcementResult(
                typename,
                success,
                error,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcknowledgeEnforcementMutation.AcknowledgeEnforcementResult) {
            writeValue(writer, customScalarAdapters, value)
        }

        /**
         * Writes __typename, then the fields of each branch that is set into the same object. That
         * flat shape is what read expects when it rewinds.
         */
        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcknowledgeEnforcementMutation.AcknowledgeEnforcementResult) {
            writer.name("__typename")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.__typename,
            )
            if (value.onSuccess != null) {
                AcknowledgeEnforcementSuccessAdapter.writeValue(writer, customScalarAdapters, value.onSuccess!!)
            }
            if (value.onError != null) {
                AcknowledgeEnforcementErrorAdapter.writeValue(writer, customScalarAdapters, value.onError!!)
            }
        }
    }

    /**
     * Reads and writes the nested acknowledgedEnforcement object held by a success result.
     */
    object EnforcementIdAdapter : JsonAdapter<AcknowledgeEnforcementMutation.AcknowledgedEnforcement> {
        @JvmField
        val RESPONSE_NAMES = listOf("enforcementId")

        @JvmField
        val FIELD_COUNT: Int = 8

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcknowledgeEnforcementMutation.AcknowledgedEnforcement = read(reader, customScalarAdapters)

        /**
         * enforcementId is required; missingField throws when it is absent, which also fails the
         * enclosing success read.
         */
        fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcknowledgeEnforcementMutation.AcknowledgedEnforcement {
            var enforcementId: String? = null
            while (true) {
                when (
                    reader.selectName(
                        RESPONSE_NAMES,
                    )
                ) {
                    0 -> {
                        enforcementId =
                            StringAdapter.fromJson(
                                reader,
                                customScalarAdapters,
                            )
                    }
                    else -> break
                }
            }

            return AcknowledgeEnforcementMutation.AcknowledgedEnforcement(enforcementId ?: missingField(reader, "enforcementId"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcknowledgeEnforcementMutation.AcknowledgedEnforcement) {
            writeValue(writer, customScalarAdapters, value)
        }

        /**
         * Writes the field without braces; the ObjectAdapter used by the success adapter adds
         * them.
         */
        fun writeValue(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcknowledgeEnforcementMutation.AcknowledgedEnforcement) {
            writer.name("enforcementId")
            StringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.enforcementId,
            )
        }
    }
}
