/*
 * Reads and writes the JSON result of acknowledging a friend, using Apollo adapters.
 * AcknowledgeFriendAdapter reads the root data object and hands its one field to
 * AcknowledgeFriendResultAdapter. That adapter reads __typename first, then rewinds and rereads
 * the same object through each fragment adapter whose type condition matches that name.
 * NotificationsAdapter nests ReadAtAdapter for each list element and IdAdapter for the player.
 * Rewinding works only because the root wraps the result adapter with obj(true), which buffers
 * that object before it is read. Writing mirrors reading and emits fields in RESPONSE_NAMES order.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.CompositeMetrics

object AcknowledgeFriendResponseAdapter {

    object IdAdapter : Adapter<CompositeMetrics.NgpCurrentPlayer> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetrics.NgpCurrentPlayer {
            var id: kotlin.String? = null
            // The loop runs until selectName returns -1, meaning no listed name is left in the
            // object; the reader skips names that are not in RESPONSE_NAMES.
            while (true) {  
                when (reader.selectName(IdAdapter.RESPONSE_NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Reports the missing required field
            if (id == null) {
                missingField(reader, "id")
            }

            // Here id is smart-cast to String, because missingField never returns.
            return CompositeMetrics.NgpCurrentPlayer(id)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetrics.NgpCurrentPlayer) {        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }

        /**
         * Each entry's position in this list is the index selectName returns, so 0 maps to id;
         * reordering the list means changing the when branches to match.
         */
        val RESPONSE_NAMES = listOf("id")
    }

    object ReadAtAdapter : Adapter<CompositeMetrics.Notification> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetrics.Notification {
            var readAt: Any? = null
            while (true) {  
                when (reader.selectName(ReadAtAdapter.RESPONSE_NAMES)) {
                    // NullableAnyAdapter reads any JSON value, whether a map, a list or a scalar,
                    // as untyped data.
                    0 -> readAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // There is no missing-field check here, so an absent or null readAt gives a
            // Notification whose readAt is null.
            return CompositeMetrics.Notification(
                readAt = readAt
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetrics.Notification) {
            writer.name("readAt")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.readAt)
        }

        val RESPONSE_NAMES: List<kotlin.String> = listOf(
                "readAt"
        )
    }


    object AcknowledgeFriendResultAdapter : Adapter<CompositeMetrics.NgpSocial_acknowledgeFriend> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetrics.NgpSocial_acknowledgeFriend {
            var typename: kotlin.String? = null
            while (true) {  
                // Only __typename is consumed in this loop; the reader stops partway through the
                // object and is rewound below.
                when (reader.selectName(AcknowledgeFriendResultAdapter.RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (typename == null) {
                // Unlike the other required fields, a missing __typename throws
                // IllegalStateException directly instead of going through missingField.
                throw IllegalStateException("__typename was not found")
            }

            // Each fragment whose type condition matches __typename is read again from the start of the object
            return CompositeMetrics.NgpSocial_acknowledgeFriend(
                __typename = typename,
                onNGPSocial_AcknowledgeNotificationSuccess = typename.takeIf { possibleTypes("NGPSocial_AcknowledgeNotificationSuccess").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null) }?.let {
                    // rewind moves the reader back to the start of the result object, which needs
                    // the buffering that obj(true) sets up in AcknowledgeFriendAdapter.
                    reader.rewind()
                    NotificationsAdapter.fromJson(reader, customScalarAdapters)
                },
                onNGPSocial_AcknowledgeNotificationError = typename.takeIf { possibleTypes("NGPSocial_AcknowledgeNotificationError").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null) }?.let {
                    reader.rewind()
                    DeveloperMessageAdapter.fromJson(reader, customScalarAdapters)
                },
                onNGPSocial_ErrorOutcome = typename.takeIf { possibleTypes("NGPSocial_AcceptInvitationError", "NGPSocial_AcknowledgeNotificationError", "NGPSocial_AddPlayerBlockError", "NGPSocial_AssociatedPlayerFriendshipLimitError", "NGPSocial_CurrentPlayerFriendshipLimitError", "NGPSocial_RejectInvitationError", "NGPSocial_RemoveFriendError", "NGPSocial_RemovePlayerBlockError", "NGPSocial_SendInvitationError", "NGPSocial_UpdatePrivacySettingsError", "NGPSocial_WithdrawInvitationError").evaluate(customScalarAdapters.falseVariables, typename, customScalarAdapters.deferredFragmentIdentifiers, null) }?.let {
                    // For example, typename NGPSocial_AcknowledgeNotificationError matches both
                    // this list and the error condition above, so the object is read twice and
                    // both fields are set. NGPSocial_AcknowledgeNotificationSuccess sets only the
                    // success field, and a type in none of the lists leaves all three fields null.
                    reader.rewind()
                    ErrorAdapter.fromJson(reader, customScalarAdapters)
                }
            )
        }

        /**
         * Fragment fields are written flat into the same object after __typename, with no nested
         * name, mirroring how fromJson rereads one object for each fragment.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetrics.NgpSocial_acknowledgeFriend) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            value.onNGPSocial_AcknowledgeNotificationSuccess?.let {
                NotificationsAdapter.toJson(writer, customScalarAdapters, it)
            }
            value.onNGPSocial_AcknowledgeNotificationError?.let {
                DeveloperMessageAdapter.toJson(writer, customScalarAdapters, it)
            }
            value.onNGPSocial_ErrorOutcome?.let {
                ErrorAdapter.toJson(writer, customScalarAdapters, it)
            }
        }

        val RESPONSE_NAMES: List<kotlin.String> = listOf(
                "__typename"
        )
    }

    object AcknowledgeFriendAdapter : Adapter<CompositeMetrics.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetrics.Data {
            var ngpSocial_acknowledgeFriend: CompositeMetrics.NgpSocial_acknowledgeFriend? = null
            while (true) {  
                when (reader.selectName(AcknowledgeFriendAdapter.RESPONSE_NAMES)) {
                    // obj(true) buffers the whole result object in memory, so
                    // AcknowledgeFriendResultAdapter can rewind it once for each matching
                    // fragment.
                    0 -> ngpSocial_acknowledgeFriend = AcknowledgeFriendResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Reports the missing required field
            if (ngpSocial_acknowledgeFriend == null) {
                missingField(reader, "ngpSocial_acknowledgeFriend")
            }

            return CompositeMetrics.Data(
                ngpSocial_acknowledgeFriend = ngpSocial_acknowledgeFriend
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetrics.Data) {
            writer.name("ngpSocial_acknowledgeFriend")
            // Writing goes through the same buffered wrapper that reading uses.
            AcknowledgeFriendResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.ngpSocial_acknowledgeFriend)
        }

        val RESPONSE_NAMES: List<kotlin.String> = listOf(
                "ngpSocial_acknowledgeFriend"
        )
    }

    object NotificationsAdapter : Adapter<CompositeMetrics.OnNGPSocial_AcknowledgeNotificationSuccess> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetrics.OnNGPSocial_AcknowledgeNotificationSuccess {
            var notifications: List<CompositeMetrics.Notification>? = null
            var ngpCurrentPlayer: CompositeMetrics.NgpCurrentPlayer? = null
            while (true) {  
                when (reader.selectName(NotificationsAdapter.RESPONSE_NAMES)) {
                    // This reads a nullable JSON array in which each element is an object parsed
                    // by ReadAtAdapter; a JSON null gives null, not an empty list.
                    0 -> notifications = ReadAtAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                    // A null or absent player yields null; IdAdapter's required-id check runs only
                    // when the object is present.
                    1 -> ngpCurrentPlayer = IdAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CompositeMetrics.OnNGPSocial_AcknowledgeNotificationSuccess(
                notifications = notifications,
                ngpCurrentPlayer = ngpCurrentPlayer
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetrics.OnNGPSocial_AcknowledgeNotificationSuccess) {
            writer.name("notifications")
            ReadAtAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.notifications)
            writer.name("ngpCurrentPlayer")
            IdAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
        }

        /**
         * Order matters here: index 0 is notifications and index 1 is ngpCurrentPlayer in the when
         * above.
         */
        val RESPONSE_NAMES: List<kotlin.String> = listOf(
                "notifications",
                "ngpCurrentPlayer"
        )
    }

    object DeveloperMessageAdapter : Adapter<CompositeMetrics.OnNGPSocial_AcknowledgeNotificationError> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetrics.OnNGPSocial_AcknowledgeNotificationError {
            var developerMessage: kotlin.String? = null
            while (true) {  
                when (reader.selectName(DeveloperMessageAdapter.RESPONSE_NAMES)) {
                    // developerMessage is optional; if it is absent or null, the field stays null.
                    0 -> developerMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CompositeMetrics.OnNGPSocial_AcknowledgeNotificationError(
                developerMessage = developerMessage
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetrics.OnNGPSocial_AcknowledgeNotificationError) {
            writer.name("developerMessage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
        }

        val RESPONSE_NAMES: List<kotlin.String> = listOf(
                "developerMessage"
        )
    }

    /**
     * Reads the same single field as DeveloperMessageAdapter but builds the error-outcome type,
     * which every error typename listed in AcknowledgeFriendResultAdapter selects.
     */
    object ErrorAdapter : Adapter<CompositeMetrics.OnNGPSocial_ErrorOutcome> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompositeMetrics.OnNGPSocial_ErrorOutcome {
            var developerMessage: kotlin.String? = null
            while (true) {  
                when (reader.selectName(ErrorAdapter.RESPONSE_NAMES)) {
                    0 -> developerMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return CompositeMetrics.OnNGPSocial_ErrorOutcome(
                developerMessage = developerMessage
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompositeMetrics.OnNGPSocial_ErrorOutcome) {
            writer.name("developerMessage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.developerMessage)
        }

        val RESPONSE_NAMES: List<kotlin.String> = listOf(
                "developerMessage"
        )
    }
}
