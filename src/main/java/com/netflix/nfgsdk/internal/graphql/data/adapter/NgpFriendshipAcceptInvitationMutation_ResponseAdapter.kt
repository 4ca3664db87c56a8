package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipAcceptInvitationMutation
import y5.a_2
import y5.b_2
import y5.c_2
import y5.j_2

/**
 * One adapter per payload shape. The four error types each carry a single "description", and the
 * success type carries a single "senderId".
 */
object NgpFriendshipAcceptInvitationMutation_ResponseAdapter {
    object PayloadAdapter : a_2<NgpFriendshipAcceptInvitationMutation.NgpFriendshipAcceptInvitation> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: f_2, customScalarAdapters: i_2): NgpFriendshipAcceptInvitationMutation.NgpFriendshipAcceptInvitation {
            return readPayload(reader, customScalarAdapters)
        }

        /**
         * __typename is gathered first because it decides which of the typed branches below get
         * read.
         */
        fun readPayload(reader: f_2, customScalarAdapters: i_2): NgpFriendshipAcceptInvitationMutation.NgpFriendshipAcceptInvitation {
            var typename: String? = null
            loop@ while (true) {
                when (reader.g0(RESPONSE_NAMES)) {
                    0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // With no __typename there is no fallback: checkNotNull throws IllegalStateException
            // with this message, and no branch is read.
            val knownTypename = checkNotNull(typename) { "__typename was not found" }

            // Each possible type is read again from the start when the typename matches it.
            var onAcceptInvitationSuccess: NgpFriendshipAcceptInvitationMutation.OnAcceptInvitationSuccess? = null
            // These are separate ifs, not else-if. Every branch whose check passes is filled, in
            // this order. A typename that matches none leaves all five null, and the payload is
            // still returned with just the typename.
            if (j_2.b(j_2.f("NGPFriendship_AcceptInvitationSuccess"), customScalarAdapters.c, knownTypename, customScalarAdapters.d, null)) {
                reader.c()
                onAcceptInvitationSuccess = SenderIdAdapter.readSenderId(reader, customScalarAdapters)
            }

            var onInvitationNotFoundError: NgpFriendshipAcceptInvitationMutation.OnInvitationNotFoundError? = null
            if (j_2.b(j_2.f("NGPFriendship_InvitationNotFoundError"), customScalarAdapters.c, knownTypename, customScalarAdapters.d, null)) {
                reader.c()
                onInvitationNotFoundError = InvitationNotFoundErrorAdapter.readInvitationNotFoundError(reader, customScalarAdapters)
            }

            var onAcceptInvitationError: NgpFriendshipAcceptInvitationMutation.OnAcceptInvitationError? = null
            if (j_2.b(j_2.f("NGPFriendship_AcceptInvitationError"), customScalarAdapters.c, knownTypename, customScalarAdapters.d, null)) {
                reader.c()
                onAcceptInvitationError = DescriptionAdapter.readDescription(reader, customScalarAdapters)
            }

            var onCurrentPlayerFriendshipLimitError: NgpFriendshipAcceptInvitationMutation.OnCurrentPlayerFriendshipLimitError? = null
            if (j_2.b(j_2.f("NGPFriendship_CurrentPlayerFriendshipLimitError"), customScalarAdapters.c, knownTypename, customScalarAdapters.d, null)) {
                reader.c()
                onCurrentPlayerFriendshipLimitError = CurrentPlayerFriendshipLimitErrorAdapter.readCurrentPlayerFriendshipLimitError(reader, customScalarAdapters)
            }

            var onAssociatedPlayerFriendshipLimitError: NgpFriendshipAcceptInvitationMutation.OnAssociatedPlayerFriendshipLimitError? = null
            if (j_2.b(j_2.f("NGPFriendship_AssociatedPlayerFriendshipLimitError"), customScalarAdapters.c, knownTypename, customScalarAdapters.d, null)) {
                reader.c()
                // This readDescription belongs to AssociatedPlayerFriendshipLimitErrorAdapter, not
                // DescriptionAdapter. The object prefix is what decides the result type.
                onAssociatedPlayerFriendshipLimitError = AssociatedPlayerFriendshipLimitErrorAdapter.readDescription(reader, customScalarAdapters)
            }
            return NgpFriendshipAcceptInvitationMutation.NgpFriendshipAcceptInvitation(
                    knownTypename,
                    onAcceptInvitationSuccess,
                    onInvitationNotFoundError,
                    onAcceptInvitationError,
                    onCurrentPlayerFriendshipLimitError,
                    onAssociatedPlayerFriendshipLimitError
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: i_2, value: NgpFriendshipAcceptInvitationMutation.NgpFriendshipAcceptInvitation) {
            writePayload(writer, customScalarAdapters, value)
        }

        /**
         * __typename is written first, then the fields of every non-null branch go into the same
         * object with no nested key. If two error branches are set, each writes its own
         * "description" key into that one object.
         */
        fun writePayload(writer: g_2, customScalarAdapters: i_2, value: NgpFriendshipAcceptInvitationMutation.NgpFriendshipAcceptInvitation) {
            writer.name("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            // The null check comes before the !! on each branch, so null branches write nothing at
            // all.
            if (value.onAcceptInvitationSuccess != null) {
                SenderIdAdapter.writeSenderId(writer, customScalarAdapters, value.onAcceptInvitationSuccess!!)
            }
            if (value.onInvitationNotFoundError != null) {
                InvitationNotFoundErrorAdapter.writeInvitationNotFoundError(writer, customScalarAdapters, value.onInvitationNotFoundError!!)
            }
            if (value.onAcceptInvitationError != null) {
                DescriptionAdapter.writeDescription(writer, customScalarAdapters, value.onAcceptInvitationError!!)
            }
            if (value.onCurrentPlayerFriendshipLimitError != null) {
                CurrentPlayerFriendshipLimitErrorAdapter.writeCurrentPlayerFriendshipLimitError(writer, customScalarAdapters, value.onCurrentPlayerFriendshipLimitError!!)
            }
            if (value.onAssociatedPlayerFriendshipLimitError != null) {
                AssociatedPlayerFriendshipLimitErrorAdapter.writeDescription(writer, customScalarAdapters, value.onAssociatedPlayerFriendshipLimitError!!)
            }
        }
    }

    object AcceptInvitationAdapter : a_2<NgpFriendshipAcceptInvitationMutation.Data> {
        val RESPONSE_NAMES = listOf("ngpFriendship_acceptInvitation")

        override fun fromJson(reader: f_2, customScalarAdapters: i_2): NgpFriendshipAcceptInvitationMutation.Data {
            return readAcceptInvitation(reader, customScalarAdapters)
        }

        /**
         * Root adapter for the mutation result; it reads only "ngpFriendship_acceptInvitation".
         */
        fun readAcceptInvitation(reader: f_2, customScalarAdapters: i_2): NgpFriendshipAcceptInvitationMutation.Data {
            var payload: NgpFriendshipAcceptInvitationMutation.NgpFriendshipAcceptInvitation? = null
            loop@ while (true) {
                when (reader.g0(RESPONSE_NAMES)) {
                    0 -> payload = b_2.c(PayloadAdapter, true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // A missing payload is handed to c_2.a with its field name. Unlike the signup Data, a
            // null payload is never passed on here.
            return NgpFriendshipAcceptInvitationMutation.Data(
                    payload ?: c_2.a(reader, "ngpFriendship_acceptInvitation")
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: i_2, value: NgpFriendshipAcceptInvitationMutation.Data) {
            writeAcceptInvitation(writer, customScalarAdapters, value)
        }

        fun writeAcceptInvitation(writer: g_2, customScalarAdapters: i_2, value: NgpFriendshipAcceptInvitationMutation.Data) {
            // The key is written on every call, followed by the payload from PayloadAdapter.
            writer.name("ngpFriendship_acceptInvitation")
            b_2.c(PayloadAdapter, true).toJson(writer, customScalarAdapters, value.ngpFriendshipAcceptInvitation)
        }
    }

    /**
     * All four error adapters share one shape: a single "description" read and written with b_2.i.
     * Only the result type differs.
     */
    object InvitationNotFoundErrorAdapter : a_2<NgpFriendshipAcceptInvitationMutation.OnInvitationNotFoundError> {
        val RESPONSE_NAMES = listOf("description")

        override fun fromJson(reader: f_2, customScalarAdapters: i_2): NgpFriendshipAcceptInvitationMutation.OnInvitationNotFoundError {
            return readInvitationNotFoundError(reader, customScalarAdapters)
        }

        /**
         * An absent description stays null, and the error object is still built. There is no
         * fallback here, unlike __typename. A repeated key keeps the last value.
         */
        fun readInvitationNotFoundError(reader: f_2, customScalarAdapters: i_2): NgpFriendshipAcceptInvitationMutation.OnInvitationNotFoundError {
            var description: String? = null
            loop@ while (true) {
                when (reader.g0(RESPONSE_NAMES)) {
                    0 -> description = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return NgpFriendshipAcceptInvitationMutation.OnInvitationNotFoundError(
                    description
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: i_2, value: NgpFriendshipAcceptInvitationMutation.OnInvitationNotFoundError) {
            writeInvitationNotFoundError(writer, customScalarAdapters, value)
        }

        fun writeInvitationNotFoundError(writer: g_2, customScalarAdapters: i_2, value: NgpFriendshipAcceptInvitationMutation.OnInvitationNotFoundError) {
            writer.name("description")
            b_2.i.toJson(writer, customScalarAdapters, value.description)
        }
    }

    object DescriptionAdapter : a_2<NgpFriendshipAcceptInvitationMutation.OnAcceptInvitationError> {
        val RESPONSE_NAMES = listOf("description")

        override fun fromJson(reader: f_2, customScalarAdapters: i_2): NgpFriendshipAcceptInvitationMutation.OnAcceptInvitationError {
            return readDescription(reader, customScalarAdapters)
        }

        fun readDescription(reader: f_2, customScalarAdapters: i_2): NgpFriendshipAcceptInvitationMutation.OnAcceptInvitationError {
            var description: String? = null
            loop@ while (true) {
                when (reader.g0(RESPONSE_NAMES)) {
                    0 -> description = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return NgpFriendshipAcceptInvitationMutation.OnAcceptInvitationError(
                    description
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: i_2, value: NgpFriendshipAcceptInvitationMutation.OnAcceptInvitationError) {
            writeDescription(writer, customScalarAdapters, value)
        }

        fun writeDescription(writer: g_2, customScalarAdapters: i_2, value: NgpFriendshipAcceptInvitationMutation.OnAcceptInvitationError) {
            writer.name("description")
            b_2.i.toJson(writer, customScalarAdapters, value.description)
        }
    }

    object CurrentPlayerFriendshipLimitErrorAdapter : a_2<NgpFriendshipAcceptInvitationMutation.OnCurrentPlayerFriendshipLimitError> {
        val RESPONSE_NAMES = listOf("description")

        override fun fromJson(reader: f_2, customScalarAdapters: i_2): NgpFriendshipAcceptInvitationMutation.OnCurrentPlayerFriendshipLimitError {
            return readCurrentPlayerFriendshipLimitError(reader, customScalarAdapters)
        }

        fun readCurrentPlayerFriendshipLimitError(reader: f_2, customScalarAdapters: i_2): NgpFriendshipAcceptInvitationMutation.OnCurrentPlayerFriendshipLimitError {
            var description: String? = null
            loop@ while (true) {
                when (reader.g0(RESPONSE_NAMES)) {
                    0 -> description = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return NgpFriendshipAcceptInvitationMutation.OnCurrentPlayerFriendshipLimitError(
                    description
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: i_2, value: NgpFriendshipAcceptInvitationMutation.OnCurrentPlayerFriendshipLimitError) {
            writeCurrentPlayerFriendshipLimitError(writer, customScalarAdapters, value)
        }

        fun writeCurrentPlayerFriendshipLimitError(writer: g_2, customScalarAdapters: i_2, value: NgpFriendshipAcceptInvitationMutation.OnCurrentPlayerFriendshipLimitError) {
            writer.name("description")
            b_2.i.toJson(writer, customScalarAdapters, value.description)
        }
    }

    /**
     * Its read and write methods share their names with DescriptionAdapter but produce
     * OnAssociatedPlayerFriendshipLimitError. Callers must qualify them by this object.
     */
    object AssociatedPlayerFriendshipLimitErrorAdapter : a_2<NgpFriendshipAcceptInvitationMutation.OnAssociatedPlayerFriendshipLimitError> {
        val RESPONSE_NAMES = listOf("description")

        override fun fromJson(reader: f_2, customScalarAdapters: i_2): NgpFriendshipAcceptInvitationMutation.OnAssociatedPlayerFriendshipLimitError {
            return readDescription(reader, customScalarAdapters)
        }

        fun readDescription(reader: f_2, customScalarAdapters: i_2): NgpFriendshipAcceptInvitationMutation.OnAssociatedPlayerFriendshipLimitError {
            var description: String? = null
            loop@ while (true) {
                when (reader.g0(RESPONSE_NAMES)) {
                    0 -> description = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return NgpFriendshipAcceptInvitationMutation.OnAssociatedPlayerFriendshipLimitError(
                    description
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: i_2, value: NgpFriendshipAcceptInvitationMutation.OnAssociatedPlayerFriendshipLimitError) {
            writeDescription(writer, customScalarAdapters, value)
        }

        fun writeDescription(writer: g_2, customScalarAdapters: i_2, value: NgpFriendshipAcceptInvitationMutation.OnAssociatedPlayerFriendshipLimitError) {
            writer.name("description")
            b_2.i.toJson(writer, customScalarAdapters, value.description)
        }
    }

    object SenderIdAdapter : a_2<NgpFriendshipAcceptInvitationMutation.OnAcceptInvitationSuccess> {
        val RESPONSE_NAMES = listOf("senderId")

        override fun fromJson(reader: f_2, customScalarAdapters: i_2): NgpFriendshipAcceptInvitationMutation.OnAcceptInvitationSuccess {
            return readSenderId(reader, customScalarAdapters)
        }

        /**
         * An absent senderId stays null, and the success branch is still built. Repeated keys keep
         * the last value read.
         */
        fun readSenderId(reader: f_2, customScalarAdapters: i_2): NgpFriendshipAcceptInvitationMutation.OnAcceptInvitationSuccess {
            var senderId: String? = null
            loop@ while (true) {
                when (reader.g0(RESPONSE_NAMES)) {
                    0 -> senderId = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            return NgpFriendshipAcceptInvitationMutation.OnAcceptInvitationSuccess(
                    senderId
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: i_2, value: NgpFriendshipAcceptInvitationMutation.OnAcceptInvitationSuccess) {
            writeSenderId(writer, customScalarAdapters, value)
        }

        /**
         * Writes only "senderId". The payload's __typename is written by writePayload, not here.
         */
        fun writeSenderId(writer: g_2, customScalarAdapters: i_2, value: NgpFriendshipAcceptInvitationMutation.OnAcceptInvitationSuccess) {
            writer.name("senderId")
            b_2.i.toJson(writer, customScalarAdapters, value.senderId)
        }
    }
}
