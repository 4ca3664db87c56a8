package com.netflix.nfgsdk.internal.graphql.data.fragment

import adapter.Adapter
import adapter.Adapters
import adapter.Assertions
import com.apollographql.apollo.api.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

object PublicIdentityFieldsAdapter {
    object Root : Adapter<PublicIdentityFields> {
        /**
         * The indices 0 and 1 below follow this order.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "publicIdentity")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicIdentityFields {
            var id: String? = null
            var publicIdentity: PublicIdentityFields.PublicIdentity? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    // Not buffered, because neither PublicIdentity nor Handle rewinds the reader.
                    1 -> publicIdentity = Adapters.nullable(Adapters.obj(PublicIdentity)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only id is required, so a missing or null publicIdentity stays null.
            return PublicIdentityFields(
                    id = id ?: Assertions.missingField(reader, "id"),
                    publicIdentity = publicIdentity
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicIdentityFields) {
            writer.name("id")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("publicIdentity")
            // A null publicIdentity is still written as the key with a JSON null.
            Adapters.nullable(Adapters.obj(PublicIdentity)).toJson(writer, customScalarAdapters, value.publicIdentity)
        }
    }

    /**
     * Every field is optional, so an object without fullHandle gives Handle(fullHandle = null).
     */
    object Handle : Adapter<PublicIdentityFields.Handle> {
        val RESPONSE_NAMES: List<String> = listOf("fullHandle")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicIdentityFields.Handle {
            var fullHandle: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> fullHandle = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PublicIdentityFields.Handle(
                    fullHandle = fullHandle
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicIdentityFields.Handle) {
            writer.name("fullHandle")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
        }
    }

    object PublicIdentity : Adapter<PublicIdentityFields.PublicIdentity> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "handle")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicIdentityFields.PublicIdentity {
            var __typename: String? = null
            var handle: PublicIdentityFields.Handle? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    // A null or absent handle is kept as null and does not throw.
                    1 -> handle = Adapters.nullable(Adapters.obj(Handle)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // __typename goes to missingField when absent; handle has no such check.
            return PublicIdentityFields.PublicIdentity(
                    __typename = __typename ?: Assertions.missingField(reader, "__typename"),
                    handle = handle
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicIdentityFields.PublicIdentity) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("handle")
            Adapters.nullable(Adapters.obj(Handle)).toJson(writer, customScalarAdapters, value.handle)
        }
    }
}
