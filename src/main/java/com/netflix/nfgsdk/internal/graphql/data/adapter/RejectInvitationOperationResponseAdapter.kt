package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.JsonReader
import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import y5.Adapter
import y5.Adapters
import y5.Assertions
import y5.BooleanExpressions

/**
 * Parses and writes the response of the reject-invitation mutation: the top-level data object and
 * the typed result inside it.
 */
object RejectInvitationOperationResponseAdapter {
    object Data : Adapter<com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.Data> {
        val RESPONSE_NAMES: List<String> = listOf("ngpFriendship_rejectInvitation")

        /**
         * Reads only the ngpFriendship_rejectInvitation key. The loop ends at the first name
         * selectName does not return as index 0.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.Data {
            var ngpFriendshipRejectInvitation: com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.RejectInvitation? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ngpFriendshipRejectInvitation = Adapters.obj(RejectInvitation, true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The result field is required. If it is absent or still null after the loop,
            // Assertions.missingField is used and no Data is built.
            return com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.Data(
                ngpFriendshipRejectInvitation = ngpFriendshipRejectInvitation ?: Assertions.missingField(reader, "ngpFriendship_rejectInvitation")
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.Data) {
            writer.name("ngpFriendship_rejectInvitation")
            Adapters.obj(RejectInvitation, true).toJson(writer, customScalarAdapters, value.ngpFriendshipRejectInvitation)
        }
    }

    object RejectInvitation : Adapter<com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.RejectInvitation> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * The result is a union-like object. __typename decides which of the three typed views get
         * filled. Any view whose condition does not match stays null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.RejectInvitation {
            var typename: String? = null
            var onRejectInvitationError: com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.OnRejectInvitationError? = null
            var onRejectInvitationSuccess: com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.OnRejectInvitationSuccess? = null
            var onInvitationNotFoundError: com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.OnInvitationNotFoundError? = null
            // This first pass looks only for __typename. The typed views are read from the same
            // object afterwards, so they need the typename to pick which ones apply.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = Adapters.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Kotlin's check throws IllegalStateException with this message when the response has
            // no __typename. No typed view is attempted.
            check(typename != null) {
                "__typename was not found"
            }
            // Rewind and read the object again for each type condition the typename matches
            if (BooleanExpressions.evaluate(BooleanExpressions.f("NGPFriendship_RejectInvitationSuccess"), customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
                reader.c()
                onRejectInvitationSuccess = OnRejectInvitationSuccess.fromJson(reader, customScalarAdapters)
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.f("NGPFriendship_InvitationNotFoundError"), customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
                reader.c()
                onInvitationNotFoundError = OnInvitationNotFoundError.fromJson(reader, customScalarAdapters)
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.f("NGPFriendship_RejectInvitationError"), customScalarAdapters.c, typename, customScalarAdapters.d, null)) {
                reader.c()
                onRejectInvitationError = OnRejectInvitationError.fromJson(reader, customScalarAdapters)
            }
            return com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.RejectInvitation(
                __typename = typename,
                onRejectInvitationSuccess = onRejectInvitationSuccess,
                onInvitationNotFoundError = onInvitationNotFoundError,
                onRejectInvitationError = onRejectInvitationError,
            )
        }

        /**
         * The typed views are written flat into the same object after __typename, with no wrapping
         * key. This mirrors fromJson, which reads them from that same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.RejectInvitation) {
            writer.name("__typename")
            Adapters.a.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onRejectInvitationSuccess != null) {
                OnRejectInvitationSuccess.toJson(writer, customScalarAdapters, value.onRejectInvitationSuccess)
            }
            if (value.onInvitationNotFoundError != null) {
                OnInvitationNotFoundError.toJson(writer, customScalarAdapters, value.onInvitationNotFoundError)
            }
            if (value.onRejectInvitationError != null) {
                OnRejectInvitationError.toJson(writer, customScalarAdapters, value.onRejectInvitationError)
            }
        }
    }

    /**
     * Error view. The description field is optional here: an absent key leaves it null instead of
     * failing.
     */
    object OnRejectInvitationError : Adapter<com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.OnRejectInvitationError> {
        val RESPONSE_NAMES: List<String> = listOf("description")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.OnRejectInvitationError {
            var description: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = Adapters.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.OnRejectInvitationError(description = description)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.OnRejectInvitationError) {
            writer.name("description")
            Adapters.i.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * Not-found view. Like the generic error view, an absent description yields null rather than
     * an error.
     */
    object OnInvitationNotFoundError : Adapter<com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.OnInvitationNotFoundError> {
        val RESPONSE_NAMES: List<String> = listOf("description")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.OnInvitationNotFoundError {
            var description: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> description = Adapters.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.OnInvitationNotFoundError(description = description)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.OnInvitationNotFoundError) {
            writer.name("description")
            Adapters.i.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * Success view. The senderId field is not checked for presence, so a response without it
     * builds the view with senderId null.
     */
    object OnRejectInvitationSuccess : Adapter<com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.OnRejectInvitationSuccess> {
        val RESPONSE_NAMES: List<String> = listOf("senderId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.OnRejectInvitationSuccess {
            var senderId: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> senderId = Adapters.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.OnRejectInvitationSuccess(senderId = senderId)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.RejectInvitationOperation.OnRejectInvitationSuccess) {
            writer.name("senderId")
            Adapters.i.toJson(writer, customScalarAdapters, value.senderId)
        }
    }
}
