/*
 * Converts the remove-player-block mutation response between JSON and model classes.
 * RemovePlayerBlockMetric reads the required top-level result and passes its buffered object to
 * RemovePlayerBlockResult. That adapter reads __typename and, for whichever of the two concrete
 * types matches, rewinds and lets UnblockedId or PlayerBlockNotFound read that object's own field.
 * On write, __typename comes first and the matched type's field follows in the same object. Both
 * concrete-type adapters accept absent or null fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.CpuMetricsCollector as RemovePlayerBlockMutation

object RemovePlayerBlockMutationAdapter {
    object UnblockedId : Adapter<RemovePlayerBlockMutation.OnRemovePlayerBlockSuccess> {
        /**
         * The single entry maps to index 0 from selectName. Any other key, such as __typename on
         * the rewound object, is skipped.
         */
        val RESPONSE_NAMES: List<String> = listOf("unblockedId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePlayerBlockMutation.OnRemovePlayerBlockSuccess {
            var unblockedId: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> unblockedId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // unblockedId stays null when the key is missing or null, so a success result without
            // an id still parses.
            return RemovePlayerBlockMutation.OnRemovePlayerBlockSuccess(unblockedId = unblockedId)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemovePlayerBlockMutation.OnRemovePlayerBlockSuccess) {
            writer.name("unblockedId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.unblockedId)
        }
    }

    object PlayerBlockNotFound : Adapter<RemovePlayerBlockMutation.OnPlayerBlockNotFoundError> {
        val RESPONSE_NAMES: List<String> = listOf("description")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePlayerBlockMutation.OnPlayerBlockNotFoundError {
            var description: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // As with unblockedId, a missing description gives null rather than an error.
            return RemovePlayerBlockMutation.OnPlayerBlockNotFoundError(description = description)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemovePlayerBlockMutation.OnPlayerBlockNotFoundError) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    object RemovePlayerBlockResult : Adapter<RemovePlayerBlockMutation.RemovePlayerBlock> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePlayerBlockMutation.RemovePlayerBlock {
            var __typename: String? = null
            // At most one of these is set, since __typename can equal only one of the two type
            // names; both stay null for any other type.
            var asNGPPlayerPrivacyRemovePlayerBlockSuccess: RemovePlayerBlockMutation.OnRemovePlayerBlockSuccess? = null
            var asNGPPlayerPrivacyPlayerBlockNotFoundError: RemovePlayerBlockMutation.OnPlayerBlockNotFoundError? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing __typename fails here, before it is needed to choose the concrete type.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // Each matching concrete type re-reads the same object from the start
            if (possibleTypes("NGPPlayerPrivacy_RemovePlayerBlockSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // rewind works only because RemovePlayerBlockMetric reads this object through
                // obj(true), which buffers it.
                reader.rewind()
                asNGPPlayerPrivacyRemovePlayerBlockSuccess = UnblockedId.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("NGPPlayerPrivacy_PlayerBlockNotFoundError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                asNGPPlayerPrivacyPlayerBlockNotFoundError = PlayerBlockNotFound.fromJson(reader, customScalarAdapters)
            }

            return RemovePlayerBlockMutation.RemovePlayerBlock(
                    __typename = __typename,
                    onNGPPlayerPrivacy_RemovePlayerBlockSuccess = asNGPPlayerPrivacyRemovePlayerBlockSuccess,
                    onNGPPlayerPrivacy_PlayerBlockNotFoundError = asNGPPlayerPrivacyPlayerBlockNotFoundError
                    )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemovePlayerBlockMutation.RemovePlayerBlock) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Only the non-null branches are written, flat into the current object after
            // __typename, so the output has the same shape that fromJson reads.
            if (value.onNGPPlayerPrivacy_RemovePlayerBlockSuccess != null) {
                UnblockedId.toJson(writer, customScalarAdapters, value.onNGPPlayerPrivacy_RemovePlayerBlockSuccess)
            }
            if (value.onNGPPlayerPrivacy_PlayerBlockNotFoundError != null) {
                PlayerBlockNotFound.toJson(writer, customScalarAdapters, value.onNGPPlayerPrivacy_PlayerBlockNotFoundError)
            }
        }
    }

    object RemovePlayerBlockMetric : Adapter<RemovePlayerBlockMutation.CompositeMetrics> {
        val RESPONSE_NAMES: List<String> = listOf("ngpPlayerPrivacy_removePlayerBlock")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemovePlayerBlockMutation.CompositeMetrics {
            var ngpPlayerPrivacy_removePlayerBlock: RemovePlayerBlockMutation.RemovePlayerBlock? = null

            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so RemovePlayerBlockResult can rewind
                    // it. Unlike the leaderboard query, there is no nullable() wrapper here, so a
                    // null value is not mapped to null.
                    0 -> ngpPlayerPrivacy_removePlayerBlock = RemovePlayerBlockResult.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // The result is required: if the key never appeared, missingField throws and the whole
            // response fails to parse.
            return RemovePlayerBlockMutation.CompositeMetrics(
                    ngpPlayerPrivacy_removePlayerBlock = ngpPlayerPrivacy_removePlayerBlock ?: missingField(reader, "ngpPlayerPrivacy_removePlayerBlock")
                    )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemovePlayerBlockMutation.CompositeMetrics) {
            writer.name("ngpPlayerPrivacy_removePlayerBlock")
            // The same obj(true) wrapper encloses the result's fields in their own braces under
            // the key.
            RemovePlayerBlockResult.obj(true).toJson(writer, customScalarAdapters, value.ngpPlayerPrivacy_removePlayerBlock)
        }

    }
}
