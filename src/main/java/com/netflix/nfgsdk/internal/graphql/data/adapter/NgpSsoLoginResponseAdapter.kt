/*
 * Converts the JSON response of the SSO login mutation into its Kotlin data classes and back.
 * DataAdapter reads the ngpSSOLogin object through NgpSsoLoginAdapter, which reads __typename and
 * then rewinds to read the same object again as a success or a failure branch. A success holds an
 * account, and AccountAdapter likewise rewinds that object to read the membership fragment.
 * Rewinding depends on obj(true) in DataAdapter and OnLoginSuccessAdapter, which buffer those
 * objects before the inner adapter reads them. Each toJson writes __typename first and then the
 * fields of whichever branch or fragment is present into the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpSSOLoginMutation as NgpSsoLoginOperation
import com.netflix.nfgsdk.internal.graphql.data.fragment.MembershipResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.SavePlayerHandleError
import com.netflix.nfgsdk.internal.graphql.data.type.c.Logger as SavePlayerHandleErrorAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object NgpSsoLoginResponseAdapter {
    object AccountAdapter : Adapter<NgpSsoLoginOperation.Account> {
        /**
         * Only __typename is read in this loop; the whole object is then handed again to
         * MembershipAdapter after the rewind.
         */
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSsoLoginOperation.Account {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The fragment adapter reads the same object again from its start
            reader.rewind()
            // The fragment is read for every account, whatever its __typename, and before
            // __typename is checked. A missing __typename is therefore reported by missingField
            // only after the fragment has been read.
            val accountFragment = MembershipResponseAdapter.MembershipAdapter.fromJson(reader, customScalarAdapters)

            return NgpSsoLoginOperation.Account(
                __typename = __typename ?: missingField(reader, "__typename"),
                accountFields = accountFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpSsoLoginOperation.Account) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment fields follow __typename in the same object, with no key of their own.
            MembershipResponseAdapter.MembershipAdapter.toJson(writer, customScalarAdapters, value.accountFields)
        }
    }

    object DataAdapter : Adapter<NgpSsoLoginOperation.Data> {
        val RESPONSE_NAMES = listOf("ngpSSOLogin")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSsoLoginOperation.Data {
            var ngpSSOLogin: NgpSsoLoginOperation.NgpSSOLogin? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the login object so that NgpSsoLoginAdapter can rewind it.
                    // A JSON null gives a null ngpSSOLogin.
                    0 -> ngpSSOLogin = NgpSsoLoginAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return NgpSsoLoginOperation.Data(
                ngpSSOLogin = ngpSSOLogin
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpSsoLoginOperation.Data) {
            writer.name("ngpSSOLogin")
            NgpSsoLoginAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpSSOLogin)
        }
    }

    object LocalizedStringAdapter : Adapter<NgpSsoLoginOperation.LocalizedString> {
        val RESPONSE_NAMES = listOf("value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSsoLoginOperation.LocalizedString {
            var value: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Both a JSON null and an absent value key leave value null.
                    0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return NgpSsoLoginOperation.LocalizedString(
                value = value
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpSsoLoginOperation.LocalizedString) {
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    object NgpSsoLoginAdapter : Adapter<NgpSsoLoginOperation.NgpSSOLogin> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSsoLoginOperation.NgpSSOLogin {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Unlike AccountAdapter, this throws before any branch is read, because both type
            // checks below need __typename.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // Each matching type condition reads the same object again from its start
            val onLoginSuccess = if (possibleTypes("NGPSSOLoginSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                OnLoginSuccessAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }
            val onLoginFailure = if (possibleTypes("NGPSSOLoginFailure").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                OnLoginFailureAdapter.fromJson(reader, customScalarAdapters)
            } else {
                null
            }

            return NgpSsoLoginOperation.NgpSSOLogin(
                __typename = __typename,
                onNGPSSOLoginSuccess = onLoginSuccess,
                onNGPSSOLoginFailure = onLoginFailure
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpSsoLoginOperation.NgpSSOLogin) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Only a non-null branch is written, with its fields merged into the same object after
            // __typename. The two checks are independent, as in fromJson.
            if (value.onNGPSSOLoginSuccess != null) {
                OnLoginSuccessAdapter.toJson(writer, customScalarAdapters, value.onNGPSSOLoginSuccess)
            }
            if (value.onNGPSSOLoginFailure != null) {
                OnLoginFailureAdapter.toJson(writer, customScalarAdapters, value.onNGPSSOLoginFailure)
            }
        }
    }

    object OnLoginFailureAdapter : Adapter<NgpSsoLoginOperation.OnNGPSSOLoginFailure> {
        val RESPONSE_NAMES = listOf("cause", "localizedString")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSsoLoginOperation.OnNGPSSOLoginFailure {
            var cause: SavePlayerHandleError? = null
            var localizedString: NgpSsoLoginOperation.LocalizedString? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // cause is required: it is read as a SavePlayerHandleError through
                    // SavePlayerHandleErrorAdapter, and if the key is absent, missingField below
                    // throws.
                    0 -> cause = SavePlayerHandleErrorAdapter.fromJson(reader, customScalarAdapters)
                    // obj() without buffering is used because LocalizedStringAdapter never
                    // rewinds. A JSON null or an absent key leaves localizedString null.
                    1 -> localizedString = LocalizedStringAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return NgpSsoLoginOperation.OnNGPSSOLoginFailure(
                cause = cause ?: missingField(reader, "cause"),
                localizedString = localizedString
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpSsoLoginOperation.OnNGPSSOLoginFailure) {
            writer.name("cause")
            // Both keys are always written; a null localizedString becomes an explicit JSON null.
            SavePlayerHandleErrorAdapter.toJson(writer, customScalarAdapters, value.cause)
            writer.name("localizedString")
            LocalizedStringAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.localizedString)
        }
    }

    object OnLoginSuccessAdapter : Adapter<NgpSsoLoginOperation.OnNGPSSOLoginSuccess> {
        val RESPONSE_NAMES = listOf("account")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpSsoLoginOperation.OnNGPSSOLoginSuccess {
            var account: NgpSsoLoginOperation.Account? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) is needed because AccountAdapter rewinds the account object. There
                    // is no nullable() here, unlike the other object fields, and an absent key
                    // makes missingField throw below.
                    0 -> account = AccountAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return NgpSsoLoginOperation.OnNGPSSOLoginSuccess(
                account = account ?: missingField(reader, "account")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpSsoLoginOperation.OnNGPSSOLoginSuccess) {
            writer.name("account")
            // This uses the same obj(true) wrapping as fromJson, so the account is written inside
            // its own object.
            AccountAdapter.obj(true).toJson(writer, customScalarAdapters, value.account)
        }
    }
}
