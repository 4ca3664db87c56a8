package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.JsonReader
import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.RemovePlayerBlockMutation
import y5.Adapter
import y5.Adapters
import y5.c_2
import y5.j_2

/**
 * Adapters for the remove-player-block mutation response, one per level of the response.
 */
object RemovePlayerBlockMutationAdapter {
    /**
     * Reads the success branch. A missing "unblockedId" leaves the field null instead of failing
     * the read.
     */
    object UnblockedId : Adapter<RemovePlayerBlockMutation.OnRemovePlayerBlockSuccess> {
        val RESPONSE_NAMES: List<String> = listOf("unblockedId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePlayerBlockMutation.OnRemovePlayerBlockSuccess {
            var unblockedId: String? = null

            while (true) {
                // The returned index selects an entry in RESPONSE_NAMES. Any other result ends the
                // loop, so only the listed names are read here.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> unblockedId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return RemovePlayerBlockMutation.OnRemovePlayerBlockSuccess(unblockedId = unblockedId)
        }

        /**
         * Writes only a name and value, never opening an object of its own. That lets
         * RemovePlayerBlockResult put these fields in the same object as __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemovePlayerBlockMutation.OnRemovePlayerBlockSuccess) {
            writer.name("unblockedId")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.unblockedId)
        }
    }

    /**
     * Reads the not-found branch. "description" may be absent or null, and either way the field is
     * null.
     */
    object PlayerBlockNotFound : Adapter<RemovePlayerBlockMutation.OnPlayerBlockNotFoundError> {
        val RESPONSE_NAMES: List<String> = listOf("description")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePlayerBlockMutation.OnPlayerBlockNotFoundError {
            var description: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return RemovePlayerBlockMutation.OnPlayerBlockNotFoundError(description = description)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemovePlayerBlockMutation.OnPlayerBlockNotFoundError) {
            writer.name("description")
            Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    object RemovePlayerBlockResult : Adapter<RemovePlayerBlockMutation.RemovePlayerBlock> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Both type checks below run on their own, so each branch field stays null unless its
         * check passes. If both pass, both are filled.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePlayerBlockMutation.RemovePlayerBlock {
            var __typename: String? = null
            var asNGPPlayerPrivacyRemovePlayerBlockSuccess: RemovePlayerBlockMutation.OnRemovePlayerBlockSuccess? = null
            var asNGPPlayerPrivacyPlayerBlockNotFoundError: RemovePlayerBlockMutation.OnPlayerBlockNotFoundError? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without a type name no branch can be chosen, so the whole read fails here.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // Each matching concrete type re-reads the same object from the start
            if (j_2.b(j_2.f("NGPPlayerPrivacy_RemovePlayerBlockSuccess"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
                reader.rewind()
                asNGPPlayerPrivacyRemovePlayerBlockSuccess = UnblockedId.fromJson(reader, customScalarAdapters)
            }
            if (j_2.b(j_2.f("NGPPlayerPrivacy_PlayerBlockNotFoundError"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
                reader.rewind()
                asNGPPlayerPrivacyPlayerBlockNotFoundError = PlayerBlockNotFound.fromJson(reader, customScalarAdapters)
            }

            return RemovePlayerBlockMutation.RemovePlayerBlock(
                    __typename = __typename,
                    asNGPPlayerPrivacyRemovePlayerBlockSuccess = asNGPPlayerPrivacyRemovePlayerBlockSuccess,
                    asNGPPlayerPrivacyPlayerBlockNotFoundError = asNGPPlayerPrivacyPlayerBlockNotFoundError
                    )
        }

        /**
         * Writes __typename and then the fields of every branch that is set, all into one object.
         * If both branches are set, both sets of fields appear side by side.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemovePlayerBlockMutation.RemovePlayerBlock) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.asNGPPlayerPrivacyRemovePlayerBlockSuccess != null) {
                UnblockedId.toJson(writer, customScalarAdapters, value.asNGPPlayerPrivacyRemovePlayerBlockSuccess)
            }
            if (value.asNGPPlayerPrivacyPlayerBlockNotFoundError != null) {
                PlayerBlockNotFound.toJson(writer, customScalarAdapters, value.asNGPPlayerPrivacyPlayerBlockNotFoundError)
            }
        }
    }

    object RemovePlayerBlockMetric : Adapter<RemovePlayerBlockMutation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("ngpPlayerPrivacy_removePlayerBlock")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePlayerBlockMutation.Data {
            var ngpPlayerPrivacy_removePlayerBlock: RemovePlayerBlockMutation.RemovePlayerBlock? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ngpPlayerPrivacy_removePlayerBlock = Adapters.obj(RemovePlayerBlockResult, true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // If the mutation field never appeared, the reader and the field name are passed to
            // c_2.a instead of building Data with null.
            return RemovePlayerBlockMutation.Data(
                    ngpPlayerPrivacy_removePlayerBlock = ngpPlayerPrivacy_removePlayerBlock ?: c_2.a(reader, "ngpPlayerPrivacy_removePlayerBlock")
                    )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemovePlayerBlockMutation.Data) {
            writer.name("ngpPlayerPrivacy_removePlayerBlock")
            Adapters.obj(RemovePlayerBlockResult, true).toJson(writer, customScalarAdapters, value.ngpPlayerPrivacy_removePlayerBlock)
        }

    }
}
