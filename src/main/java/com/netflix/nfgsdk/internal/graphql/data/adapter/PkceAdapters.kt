/*
 * Converts the OAuth2 PKCE init mutation's response between JSON and its Kotlin model.
 * OAuth2PkceInitAdapter reads the required oAuth2PKCEInit object, buffered through obj(true), and
 * passes it to PayloadAdapter. PayloadAdapter reads __typename, rewinds, and has ParamsAdapter
 * read codeChallenge, state and authorize_url from the same object. No type test guards the
 * outcome fields, so every payload gets a params value. Writing emits the same keys, flattened
 * into one object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.OAuth2PKCEMutation as OAuth2PkceInitOperation

internal object PkceAdapters {

    object PayloadAdapter : Adapter<OAuth2PkceInitOperation.OAuth2PKCEInit> {
        @JvmField
        val names = listOf("__typename")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OAuth2PkceInitOperation.OAuth2PKCEInit {
            var typename: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // the inline fragment fields are read from the same object again
            reader.rewind()
            // With no type test before this call, every payload must carry codeChallenge or
            // parsing fails here.
            val params = ParamsAdapter.fromJson(reader, customScalarAdapters)
            // This check comes after the second pass, so a missing __typename is reported only
            // once the params read has succeeded.
            checkNotNull(typename) { missingField(reader, "__typename") }
            return OAuth2PkceInitOperation.OAuth2PKCEInit(typename, params)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OAuth2PkceInitOperation.OAuth2PKCEInit
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The outcome fields go at the same level as __typename, matching how fromJson reads
            // both from one object.
            ParamsAdapter.toJson(writer, customScalarAdapters, value.onOAuth2PKCEInitOutcome)
        }
    }

    object OAuth2PkceInitAdapter : Adapter<OAuth2PkceInitOperation.Data> {
        @JvmField
        val names = listOf("oAuth2PKCEInit")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OAuth2PkceInitOperation.Data {
            var oAuth2PKCEInit: OAuth2PkceInitOperation.OAuth2PKCEInit? = null
            while (true) {
                when (reader.selectName(names)) {
                    0 -> {
                        // Buffering is needed because PayloadAdapter rewinds this object, and
                        // there is no nullable() wrapper here.
                        oAuth2PKCEInit = PayloadAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // oAuth2PKCEInit is required: when the key is absent, missingField raises an error
            // naming it and the reader path.
            checkNotNull(oAuth2PKCEInit) { missingField(reader, "oAuth2PKCEInit") }
            return OAuth2PkceInitOperation.Data(oAuth2PKCEInit)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OAuth2PkceInitOperation.Data
        ) {
            writer.name("oAuth2PKCEInit")
            PayloadAdapter.obj(true).toJson(writer, customScalarAdapters, value.oAuth2PKCEInit)
        }
    }

    /**
     * Reads the outcome fields: only codeChallenge is required, while state and authorize_url may
     * be absent or null.
     */
    object ParamsAdapter : Adapter<OAuth2PkceInitOperation.OnOAuth2PKCEInitOutcome> {
        @JvmField
        val names = listOf("codeChallenge", "state", "authorize_url")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): OAuth2PkceInitOperation.OnOAuth2PKCEInitOutcome {
            var codeChallenge: String? = null
            var state: String? = null
            // The JSON key `authorize_url` lands in this local, which is passed as the third
            // argument. `toJson` writes it back from `value.authorize_url` under the same key.
            var oauthClient: String? = null
            while (true) {
                when (reader.selectName(names)) {
                    // StringAdapter does not accept a JSON null, while the NullableStringAdapter
                    // fields below do.
                    0 -> codeChallenge = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> oauthClient = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Example: {"codeChallenge":"abc"} yields an outcome whose state and authorize_url are
            // null, but without codeChallenge this call throws.
            checkNotNull(codeChallenge) { missingField(reader, "codeChallenge") }
            return OAuth2PkceInitOperation.OnOAuth2PKCEInitOutcome(
                codeChallenge,
                state,
                oauthClient
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: OAuth2PkceInitOperation.OnOAuth2PKCEInitOutcome
        ) {
            // All three keys are always written, with nulls written as JSON null.
            writer.name("codeChallenge")
            StringAdapter.toJson(writer, customScalarAdapters, value.codeChallenge)
            writer.name("state")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
            writer.name("authorize_url")
            NullableStringAdapter.toJson(
                writer,
                customScalarAdapters,
                value.authorize_url
            )
        }
    }
}
