package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.OAuth2PkceInitOperation
import y5.a_2
import y5.b_2
import y5.c_2

/**
 * Each adapter's `names` list order must match its `when` branches: index 0 is the first name, 1
 * the second, and any other result ends the read loop.
 */
internal object PkceAdapters {

    object PayloadAdapter : a_2<OAuth2PkceInitOperation.OAuth2PKCEInit> {
        @JvmField
        val names = listOf("__typename")

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: CustomScalarAdapters
        ): OAuth2PkceInitOperation.OAuth2PKCEInit {
            var typename: String? = null
            while (true) {
                when (reader.g0(names)) {
                    // A repeated `__typename` key overwrites the earlier value, so the last one
                    // wins.
                    0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // the inline fragment fields are read from the same object again
            reader.c()
            // The params fields sit in the same JSON object as `__typename`, so no nested key is
            // read here.
            val params = ParamsAdapter.fromJson(reader, customScalarAdapters)
            // This runs after the params are parsed, so a missing `__typename` fails only once the
            // whole object has been read.
            checkNotNull(typename) { c_2.a(reader, "__typename") }
            return OAuth2PkceInitOperation.OAuth2PKCEInit(typename, params)
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: CustomScalarAdapters,
            value: OAuth2PkceInitOperation.OAuth2PKCEInit
        ) {
            writer.name("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // The params are written into the same object as `__typename`, mirroring the flattened
            // read above.
            ParamsAdapter.toJson(writer, customScalarAdapters, value.pkceParams)
        }
    }

    object OAuth2PkceInitAdapter : a_2<OAuth2PkceInitOperation.Data> {
        @JvmField
        val names = listOf("oAuth2PKCEInit")

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: CustomScalarAdapters
        ): OAuth2PkceInitOperation.Data {
            var oAuth2PKCEInit: OAuth2PkceInitOperation.OAuth2PKCEInit? = null
            while (true) {
                when (reader.g0(names)) {
                    0 -> {
                        oAuth2PKCEInit = b_2.c(PayloadAdapter, true).fromJson(reader, customScalarAdapters)
                    }
                    else -> break
                }
            }
            // The payload is required. If `oAuth2PKCEInit` is missing, this throws
            // IllegalStateException instead of building Data.
            checkNotNull(oAuth2PKCEInit) { c_2.a(reader, "oAuth2PKCEInit") }
            return OAuth2PkceInitOperation.Data(oAuth2PKCEInit)
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: CustomScalarAdapters,
            value: OAuth2PkceInitOperation.Data
        ) {
            writer.name("oAuth2PKCEInit")
            b_2.c(PayloadAdapter, true).toJson(writer, customScalarAdapters, value.oAuth2PKCEInit)
        }
    }

    object ParamsAdapter : a_2<OAuth2PkceInitOperation.PkceParams> {
        @JvmField
        val names = listOf("codeChallenge", "state", "authorize_url")

        override fun fromJson(
            reader: f_2,
            customScalarAdapters: CustomScalarAdapters
        ): OAuth2PkceInitOperation.PkceParams {
            var codeChallenge: String? = null
            var state: String? = null
            // The JSON key `authorize_url` lands in this local, which is passed as the third
            // argument. `toJson` writes it back from `value.authorizeUrl` under the same key.
            var oauthClient: String? = null
            while (true) {
                when (reader.g0(names)) {
                    0 -> codeChallenge = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> state = b_2.i.fromJson(reader, customScalarAdapters)
                    2 -> oauthClient = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only codeChallenge is checked. `state` and `authorize_url` are not checked and may
            // stay null.
            checkNotNull(codeChallenge) { c_2.a(reader, "codeChallenge") }
            return OAuth2PkceInitOperation.PkceParams(
                codeChallenge,
                state,
                oauthClient
            )
        }

        override fun toJson(
            writer: g_2,
            customScalarAdapters: CustomScalarAdapters,
            value: OAuth2PkceInitOperation.PkceParams
        ) {
            writer.name("codeChallenge")
            b_2.a.toJson(writer, customScalarAdapters, value.codeChallenge)
            writer.name("state")
            b_2.i.toJson(writer, customScalarAdapters, value.state)
            writer.name("authorize_url")
            b_2.i.toJson(
                writer,
                customScalarAdapters,
                value.authorizeUrl
            )
        }
    }
}
