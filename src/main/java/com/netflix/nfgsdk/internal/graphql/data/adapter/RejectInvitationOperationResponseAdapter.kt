/*
 * Reads and writes the JSON response of the reject-invitation friendship mutation. Data parses the
 * top-level ngpFriendship_rejectInvitation field and hands its object to RejectInvitation.
 * RejectInvitation first reads __typename, then rewinds the same object for each inline fragment
 * whose type condition matches, and lets OnRejectInvitationSuccess, OnInvitationNotFoundError or
 * OnRejectInvitationError pick out their own field. Writing mirrors this: __typename comes first,
 * then the fields of each non-null fragment value go into the same object. The rewinds work only
 * because Data wraps RejectInvitation in obj(true), which buffers the object.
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

object RejectInvitationOperationResponseAdapter {
    /**
     * fromJson calls selectName directly, so the caller must already have entered the data object,
     * and toJson likewise writes into an object the caller has opened.
     */
    object Data : Adapter<com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.Data> {
        /**
         * A name's index in this list is the when branch that handles it, so reordering the list
         * means renumbering the branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("ngpFriendship_rejectInvitation")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.Data {
            var ngpFriendshipRejectInvitation: com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.NgpFriendshipRejectInvitation? = null
            // Each pass handles one field; selectName gives the index of a listed name, and any
            // other result ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) enters the nested object and buffers it, which RejectInvitation
                    // needs in order to call rewind() on the reader.
                    0 -> ngpFriendshipRejectInvitation = RejectInvitation.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.Data(
                ngpFriendshipRejectInvitation = ngpFriendshipRejectInvitation ?: missingField(reader, "ngpFriendship_rejectInvitation")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.Data) {
            writer.name("ngpFriendship_rejectInvitation")
            // Writes the field as a complete nested object inside the object the caller has
            // already opened.
            RejectInvitation.obj(true).toJson(writer, customScalarAdapters, value.ngpFriendshipRejectInvitation)
        }
    }

    /**
     * The three fragment fields of the value act as a union selected by __typename; each can be
     * null independently.
     */
    object RejectInvitation : Adapter<com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.NgpFriendshipRejectInvitation> {
        /**
         * Only __typename is read in the first pass; the fragment fields are read after rewinding.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.NgpFriendshipRejectInvitation {
            var typename: String? = null
            var onRejectInvitationError: com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.OnNgpFriendshipRejectInvitationError? = null
            var onRejectInvitationSuccess: com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.OnNgpFriendshipRejectInvitationSuccess? = null
            var onInvitationNotFoundError: com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.OnNgpFriendshipInvitationNotFoundError? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Without a typename no fragment can be chosen, so parsing fails with
            // IllegalStateException rather than returning an object whose branches are all null.
            check(typename != null) {
                "__typename was not found"
            }
            // Rewind and read the object again for each type condition the typename matches
            if (possibleTypes("NGPFriendship_RejectInvitationSuccess").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // rewind() goes back to the first key of this buffered object, so the fragment
                // adapter scans every field again from the start.
                reader.rewind()
                onRejectInvitationSuccess = OnRejectInvitationSuccess.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("NGPFriendship_InvitationNotFoundError").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onInvitationNotFoundError = OnInvitationNotFoundError.fromJson(reader, customScalarAdapters)
            }
            if (possibleTypes("NGPFriendship_RejectInvitationError").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onRejectInvitationError = OnRejectInvitationError.fromJson(reader, customScalarAdapters)
            }
            // After check(), typename is smart-cast to non-null, so it is passed without a
            // fallback.
            return com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.NgpFriendshipRejectInvitation(
                __typename = typename,
                onSuccess = onRejectInvitationSuccess,
                onNotFound = onInvitationNotFoundError,
                onError = onRejectInvitationError)
        }

        /**
         * Writes the fragment fields flat into the same object as __typename, matching how
         * fromJson reads them back; null branches add no keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.NgpFriendshipRejectInvitation) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onSuccess != null) {
                OnRejectInvitationSuccess.toJson(writer, customScalarAdapters, value.onSuccess)
            }
            if (value.onNotFound != null) {
                OnInvitationNotFoundError.toJson(writer, customScalarAdapters, value.onNotFound)
            }
            if (value.onError != null) {
                OnRejectInvitationError.toJson(writer, customScalarAdapters, value.onError)
            }
        }
    }

    /**
     * Reads description from the rewound object; since the field is nullable, an absent or null
     * description gives null rather than an error.
     */
    object OnRejectInvitationError : Adapter<com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.OnNgpFriendshipRejectInvitationError> {
        val RESPONSE_NAMES: List<String> = listOf("description")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.OnNgpFriendshipRejectInvitationError {
            var description: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter accepts a JSON null here, unlike the StringAdapter
                    // used for __typename.
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.OnNgpFriendshipRejectInvitationError(description = description)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.OnNgpFriendshipRejectInvitationError) {
            // Writes only description; the enclosing object and __typename come from
            // RejectInvitation.toJson.
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * Has the same shape as OnRejectInvitationError but produces the not-found branch of the
     * result.
     */
    object OnInvitationNotFoundError : Adapter<com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.OnNgpFriendshipInvitationNotFoundError> {
        val RESPONSE_NAMES: List<String> = listOf("description")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.OnNgpFriendshipInvitationNotFoundError {
            var description: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.OnNgpFriendshipInvitationNotFoundError(description = description)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.OnNgpFriendshipInvitationNotFoundError) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * Builds the success branch; an absent senderId gives null rather than a missingField error.
     */
    object OnRejectInvitationSuccess : Adapter<com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.OnNgpFriendshipRejectInvitationSuccess> {
        val RESPONSE_NAMES: List<String> = listOf("senderId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.OnNgpFriendshipRejectInvitationSuccess {
            var senderId: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> senderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.OnNgpFriendshipRejectInvitationSuccess(senderId = senderId)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipRejectInvitationMutation.OnNgpFriendshipRejectInvitationSuccess) {
            // Writes only senderId into the object opened for the result, after the __typename
            // written by RejectInvitation.toJson.
            writer.name("senderId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.senderId)
        }
    }
}
