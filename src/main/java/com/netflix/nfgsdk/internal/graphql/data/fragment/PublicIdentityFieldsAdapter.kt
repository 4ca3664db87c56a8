/*
 * Converts a public user fragment between JSON and PublicUser through three nested adapters: Root
 * for the user, PublicIdentity for its optional identity, and Handle for that identity's optional
 * handle. Each fromJson loops over selectName, storing known fields in any order, and then builds
 * its model. The id and __typename fields are required and fail through missingField when absent,
 * while publicIdentity, handle and fullHandle may stay null. Nested objects use plain obj() with
 * nullable(), since no adapter here rewinds the reader. Each toJson mirrors its fromJson and
 * writes every name even when the value is null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters

object PublicIdentityFieldsAdapter {
    object Root : Adapter<PublicUser> {
        /**
         * Order matters here: index 0 is id and index 1 is publicIdentity in the when below.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "publicIdentity")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicUser {
            var id: String? = null
            var publicIdentity: PublicUser.PublicIdentity? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() lets a JSON null come through as null, and obj() opens and closes
                    // the nested object around PublicIdentity's fields.
                    1 -> publicIdentity = PublicIdentity.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return PublicUser(
                    id = id ?: missingField(reader, "id"),
                    publicIdentity = publicIdentity
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicUser) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("publicIdentity")
            PublicIdentity.obj().nullable().toJson(writer, customScalarAdapters, value.publicIdentity)
        }
    }

    object Handle : Adapter<PublicUser.Handle> {
        val RESPONSE_NAMES: List<String> = listOf("fullHandle")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicUser.Handle {
            var fullHandle: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A handle object with no fullHandle key yields Handle(fullHandle = null) rather than
            // an error.
            return PublicUser.Handle(
                    fullHandle = fullHandle
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicUser.Handle) {
            writer.name("fullHandle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
        }
    }

    object PublicIdentity : Adapter<PublicUser.PublicIdentity> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "handle")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicUser.PublicIdentity {
            var __typename: String? = null
            var handle: PublicUser.Handle? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> handle = Handle.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For example, {"__typename": "X"} gives a PublicIdentity whose handle is null, while
            // an object lacking __typename fails through missingField.
            return PublicUser.PublicIdentity(
                    __typename = __typename ?: missingField(reader, "__typename"),
                    handle = handle
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicUser.PublicIdentity) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("handle")
            // A null handle is written as an explicit null, so the output carries both names.
            Handle.obj().nullable().toJson(writer, customScalarAdapters, value.handle)
        }
    }
}
