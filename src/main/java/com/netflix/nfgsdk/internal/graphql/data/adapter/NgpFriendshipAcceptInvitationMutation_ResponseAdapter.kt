/*
 * Converts the response of a friendship accept-invitation mutation between JSON and its model
 * classes. AcceptInvitationAdapter reads and writes the top-level ngpFriendship_acceptInvitation
 * field and hands its object to PayloadAdapter. PayloadAdapter first reads __typename and then
 * rewinds. It re-reads the same object with the one of five per-type adapters whose GraphQL type
 * name matches. Each per-type adapter holds a single nullable string field. Reading depends on
 * PayloadAdapter being wrapped with obj(true), which buffers the object so it can be rewound.
 * Writing runs the other way: it emits __typename followed by the fields of whichever per-type
 * value is set.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.CpuFrequencyMetrics as NgpFriendshipAcceptInvitationMutation

object NgpFriendshipAcceptInvitationMutation_ResponseAdapter {
    /**
     * Turns the polymorphic payload into one AcceptInvitation. __typename is kept as given, and
     * each on... property is filled only when the typename equals that property's type name.
     */
    object PayloadAdapter : Adapter<NgpFriendshipAcceptInvitationMutation.AcceptInvitation> {
        /**
         * Only __typename is selected on the first pass. The per-type adapters pick up their own
         * fields after the rewind.
         */
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipAcceptInvitationMutation.AcceptInvitation {
            return readPayload(reader, customScalarAdapters)
        }

        /**
         * Reads the whole object once to find __typename, then rewinds once for each matching
         * possible type. All five type names are distinct, so at most one of the five on... values
         * ends up non-null. An unknown typename yields an AcceptInvitation with all five set to
         * null.
         */
        fun readPayload(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipAcceptInvitationMutation.AcceptInvitation {
            var typename: String? = null
            loop@ while (true) {
                // Index 0 is __typename. Any other result from selectName ends the scan, so the
                // typename must be a string, because StringAdapter does not accept null.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A payload with no __typename fails here with an IllegalStateException, before any
            // type adapter runs.
            val knownTypename = checkNotNull(typename) { "__typename was not found" }

            // Each possible type is read again from the start when the typename matches it.
            var onAcceptInvitationSuccess: NgpFriendshipAcceptInvitationMutation.AcceptInvitationSuccess? = null
            // The check passes only when knownTypename is this type name. For example, a typename
            // of "NGPFriendship_AcceptInvitationSuccess" fills onAcceptInvitationSuccess and
            // leaves the other four null.
            if (possibleTypes("NGPFriendship_AcceptInvitationSuccess").evaluate(customScalarAdapters.falseVariables, knownTypename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                // The scan above has already gone past the fields. Without rewinding, readSenderId
                // would start at the end of the object and find no senderId.
                reader.rewind()
                onAcceptInvitationSuccess = SenderIdAdapter.readSenderId(reader, customScalarAdapters)
            }

            var onInvitationNotFoundError: NgpFriendshipAcceptInvitationMutation.InvitationNotFoundError? = null
            // Same pattern as above, for the not-found error type, which is read by
            // InvitationNotFoundErrorAdapter.
            if (possibleTypes("NGPFriendship_InvitationNotFoundError").evaluate(customScalarAdapters.falseVariables, knownTypename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onInvitationNotFoundError = InvitationNotFoundErrorAdapter.readInvitationNotFoundError(reader, customScalarAdapters)
            }

            var onAcceptInvitationError: NgpFriendshipAcceptInvitationMutation.AcceptInvitationError? = null
            // The generic accept-invitation error type is read by DescriptionAdapter.
            if (possibleTypes("NGPFriendship_AcceptInvitationError").evaluate(customScalarAdapters.falseVariables, knownTypename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onAcceptInvitationError = DescriptionAdapter.readDescription(reader, customScalarAdapters)
            }

            var onCurrentPlayerFriendshipLimitError: NgpFriendshipAcceptInvitationMutation.CurrentPlayerFriendshipLimitError? = null
            // Typename NGPFriendship_CurrentPlayerFriendshipLimitError fills only
            // onCurrentPlayerFriendshipLimitError.
            if (possibleTypes("NGPFriendship_CurrentPlayerFriendshipLimitError").evaluate(customScalarAdapters.falseVariables, knownTypename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onCurrentPlayerFriendshipLimitError = CurrentPlayerFriendshipLimitErrorAdapter.readCurrentPlayerFriendshipLimitError(reader, customScalarAdapters)
            }

            var onAssociatedPlayerFriendshipLimitError: NgpFriendshipAcceptInvitationMutation.AssociatedPlayerFriendshipLimitError? = null
            // AssociatedPlayerFriendshipLimitErrorAdapter.readDescription is that object's own
            // reader. It is not the method of the same name on DescriptionAdapter.
            if (possibleTypes("NGPFriendship_AssociatedPlayerFriendshipLimitError").evaluate(customScalarAdapters.falseVariables, knownTypename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
                reader.rewind()
                onAssociatedPlayerFriendshipLimitError = AssociatedPlayerFriendshipLimitErrorAdapter.readDescription(reader, customScalarAdapters)
            }
            // The argument order must match the AcceptInvitation constructor, which takes the
            // typename and then the five type values.
            return NgpFriendshipAcceptInvitationMutation.AcceptInvitation(
                    knownTypename,
                    onAcceptInvitationSuccess,
                    onInvitationNotFoundError,
                    onAcceptInvitationError,
                    onCurrentPlayerFriendshipLimitError,
                    onAssociatedPlayerFriendshipLimitError
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendshipAcceptInvitationMutation.AcceptInvitation) {
            writePayload(writer, customScalarAdapters, value)
        }

        /**
         * Writes into an object already opened by the obj wrapper. The fields of each non-null
         * type value go directly beside __typename and are not nested under a name of their own,
         * which mirrors how readPayload reads them from the same object.
         */
        fun writePayload(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendshipAcceptInvitationMutation.AcceptInvitation) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Each check is independent. A value with no type set produces an object that holds
            // only __typename.
            if (value.onNGPFriendship_AcceptInvitationSuccess != null) {
                SenderIdAdapter.writeSenderId(writer, customScalarAdapters, value.onNGPFriendship_AcceptInvitationSuccess!!)
            }
            if (value.onNGPFriendship_InvitationNotFoundError != null) {
                InvitationNotFoundErrorAdapter.writeInvitationNotFoundError(writer, customScalarAdapters, value.onNGPFriendship_InvitationNotFoundError!!)
            }
            if (value.onNGPFriendship_AcceptInvitationError != null) {
                DescriptionAdapter.writeDescription(writer, customScalarAdapters, value.onNGPFriendship_AcceptInvitationError!!)
            }
            if (value.onNGPFriendship_CurrentPlayerFriendshipLimitError != null) {
                CurrentPlayerFriendshipLimitErrorAdapter.writeCurrentPlayerFriendshipLimitError(writer, customScalarAdapters, value.onNGPFriendship_CurrentPlayerFriendshipLimitError!!)
            }
            if (value.onNGPFriendship_AssociatedPlayerFriendshipLimitError != null) {
                AssociatedPlayerFriendshipLimitErrorAdapter.writeDescription(writer, customScalarAdapters, value.onNGPFriendship_AssociatedPlayerFriendshipLimitError!!)
            }
        }
    }

    /**
     * Despite its name, this adapter handles the whole Data root, whose single field is
     * ngpFriendship_acceptInvitation.
     */
    object AcceptInvitationAdapter : Adapter<NgpFriendshipAcceptInvitationMutation.Data> {
        val RESPONSE_NAMES = listOf("ngpFriendship_acceptInvitation")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipAcceptInvitationMutation.Data {
            return readAcceptInvitation(reader, customScalarAdapters)
        }

        fun readAcceptInvitation(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipAcceptInvitationMutation.Data {
            var payload: NgpFriendshipAcceptInvitationMutation.AcceptInvitation? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object before PayloadAdapter reads it. That
                    // buffering is what lets readPayload call rewind on it.
                    0 -> payload = PayloadAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // An absent payload makes missingField throw instead of building Data. The field must
            // also be a non-null object, because no nullable() wrapper is used.
            return NgpFriendshipAcceptInvitationMutation.Data(
                    payload ?: missingField(reader, "ngpFriendship_acceptInvitation")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendshipAcceptInvitationMutation.Data) {
            writeAcceptInvitation(writer, customScalarAdapters, value)
        }

        fun writeAcceptInvitation(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendshipAcceptInvitationMutation.Data) {
            writer.name("ngpFriendship_acceptInvitation")
            // Uses the same buffered obj(true) wrapper as reading, so the payload is written as
            // one nested object.
            PayloadAdapter.obj(true).toJson(writer, customScalarAdapters, value.ngpFriendship_acceptInvitation)
        }
    }

    /**
     * Reads and writes the not-found error type, whose only selected field is description.
     */
    object InvitationNotFoundErrorAdapter : Adapter<NgpFriendshipAcceptInvitationMutation.InvitationNotFoundError> {
        val RESPONSE_NAMES = listOf("description")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipAcceptInvitationMutation.InvitationNotFoundError {
            return readInvitationNotFoundError(reader, customScalarAdapters)
        }

        fun readInvitationNotFoundError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipAcceptInvitationMutation.InvitationNotFoundError {
            var description: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter accepts JSON null. A description that is absent and
                    // one that is null both produce null.
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return NgpFriendshipAcceptInvitationMutation.InvitationNotFoundError(
                    description
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendshipAcceptInvitationMutation.InvitationNotFoundError) {
            writeInvitationNotFoundError(writer, customScalarAdapters, value)
        }

        /**
         * Writes description even when it is null, so the output always contains that key.
         */
        fun writeInvitationNotFoundError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendshipAcceptInvitationMutation.InvitationNotFoundError) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * Handles the generic AcceptInvitationError type. Its read and write methods are named after
     * its description field, not after the type.
     */
    object DescriptionAdapter : Adapter<NgpFriendshipAcceptInvitationMutation.AcceptInvitationError> {
        val RESPONSE_NAMES = listOf("description")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipAcceptInvitationMutation.AcceptInvitationError {
            return readDescription(reader, customScalarAdapters)
        }

        fun readDescription(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipAcceptInvitationMutation.AcceptInvitationError {
            var description: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return NgpFriendshipAcceptInvitationMutation.AcceptInvitationError(
                    description
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendshipAcceptInvitationMutation.AcceptInvitationError) {
            writeDescription(writer, customScalarAdapters, value)
        }

        fun writeDescription(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendshipAcceptInvitationMutation.AcceptInvitationError) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * Handles the current-player friendship limit error type, which has the same single nullable
     * description field as the other error types.
     */
    object CurrentPlayerFriendshipLimitErrorAdapter : Adapter<NgpFriendshipAcceptInvitationMutation.CurrentPlayerFriendshipLimitError> {
        val RESPONSE_NAMES = listOf("description")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipAcceptInvitationMutation.CurrentPlayerFriendshipLimitError {
            return readCurrentPlayerFriendshipLimitError(reader, customScalarAdapters)
        }

        fun readCurrentPlayerFriendshipLimitError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipAcceptInvitationMutation.CurrentPlayerFriendshipLimitError {
            var description: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return NgpFriendshipAcceptInvitationMutation.CurrentPlayerFriendshipLimitError(
                    description
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendshipAcceptInvitationMutation.CurrentPlayerFriendshipLimitError) {
            writeCurrentPlayerFriendshipLimitError(writer, customScalarAdapters, value)
        }

        fun writeCurrentPlayerFriendshipLimitError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendshipAcceptInvitationMutation.CurrentPlayerFriendshipLimitError) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * Handles the associated-player limit error type. Its methods share the names readDescription
     * and writeDescription with DescriptionAdapter but belong to this object.
     */
    object AssociatedPlayerFriendshipLimitErrorAdapter : Adapter<NgpFriendshipAcceptInvitationMutation.AssociatedPlayerFriendshipLimitError> {
        val RESPONSE_NAMES = listOf("description")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipAcceptInvitationMutation.AssociatedPlayerFriendshipLimitError {
            return readDescription(reader, customScalarAdapters)
        }

        fun readDescription(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipAcceptInvitationMutation.AssociatedPlayerFriendshipLimitError {
            var description: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return NgpFriendshipAcceptInvitationMutation.AssociatedPlayerFriendshipLimitError(
                    description
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendshipAcceptInvitationMutation.AssociatedPlayerFriendshipLimitError) {
            writeDescription(writer, customScalarAdapters, value)
        }

        fun writeDescription(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendshipAcceptInvitationMutation.AssociatedPlayerFriendshipLimitError) {
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * Handles the success type, whose single field is senderId. As with description, a missing
     * senderId and a null one are both read as null.
     */
    object SenderIdAdapter : Adapter<NgpFriendshipAcceptInvitationMutation.AcceptInvitationSuccess> {
        val RESPONSE_NAMES = listOf("senderId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipAcceptInvitationMutation.AcceptInvitationSuccess {
            return readSenderId(reader, customScalarAdapters)
        }

        fun readSenderId(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipAcceptInvitationMutation.AcceptInvitationSuccess {
            var senderId: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> senderId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return NgpFriendshipAcceptInvitationMutation.AcceptInvitationSuccess(
                    senderId
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendshipAcceptInvitationMutation.AcceptInvitationSuccess) {
            writeSenderId(writer, customScalarAdapters, value)
        }

        /**
         * Writes senderId inline into the payload object that writePayload is filling, and writes
         * it as null when it is unset.
         */
        fun writeSenderId(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendshipAcceptInvitationMutation.AcceptInvitationSuccess) {
            writer.name("senderId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.senderId)
        }
    }
}
