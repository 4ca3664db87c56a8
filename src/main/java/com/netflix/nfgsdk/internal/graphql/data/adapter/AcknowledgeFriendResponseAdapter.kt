package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.AcknowledgeFriendMutation
import y5.a_2
import y5.b_2
import y5.c_2
import y5.j_2

/**
 * Nullable fields that no branch sets come back as null. Only id, __typename and
 * ngpSocial_acknowledgeFriend are checked after their loops.
 */
object AcknowledgeFriendResponseAdapter {

    object IdAdapter : a_2<AcknowledgeFriendMutation.NgpCurrentPlayer> {
        /**
         * Reads the current player's object. id is the only field here, and it is required.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): AcknowledgeFriendMutation.NgpCurrentPlayer {
            var id: kotlin.String? = null
            while (true) {  
                when (reader.g0(IdAdapter.RESPONSE_NAMES)) {
                    0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Reports the missing required field
            if (id == null) {
                c_2.a(reader, "id")
            }

            return AcknowledgeFriendMutation.NgpCurrentPlayer(id)
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: AcknowledgeFriendMutation.NgpCurrentPlayer) {        writer.name("id")
        b_2.a.toJson(writer, customScalarAdapters, value.id)
        }

        val RESPONSE_NAMES = listOf("id")
    }

    object ReadAtAdapter : a_2<AcknowledgeFriendMutation.Notification> {
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): AcknowledgeFriendMutation.Notification {
            var readAt: Any? = null
            while (true) {  
                when (reader.g0(ReadAtAdapter.RESPONSE_NAMES)) {
                    // readAt is untyped (Any?) and optional. If it is absent it stays null.
                    0 -> readAt = b_2.m.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return AcknowledgeFriendMutation.Notification(
                readAt = readAt
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: AcknowledgeFriendMutation.Notification) {
            writer.name("readAt")
            b_2.m.toJson(writer, customScalarAdapters, value.readAt)
        }

        val RESPONSE_NAMES: List<kotlin.String> = listOf(
                "readAt"
        )
    }


    object AcknowledgeFriendResultAdapter : a_2<AcknowledgeFriendMutation.AcknowledgeFriendResult> {
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): AcknowledgeFriendMutation.AcknowledgeFriendResult {
            var typename: kotlin.String? = null
            while (true) {  
                when (reader.g0(AcknowledgeFriendResultAdapter.RESPONSE_NAMES)) {
                    0 -> typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without __typename none of the three fragments can be chosen. So this throws
            // outright instead of reporting the field like the other required ones.
            if (typename == null) {
                throw IllegalStateException("__typename was not found")
            }

            // Each fragment whose type condition matches __typename is read again from the start of the object
            return AcknowledgeFriendMutation.AcknowledgeFriendResult(
                __typename = typename,
                onAcknowledgeNotificationSuccess = typename.takeIf { j_2.b(j_2.f("NGPSocial_AcknowledgeNotificationSuccess"), customScalarAdapters.c, typename, customScalarAdapters.d, null) }?.let {
                    reader.c()
                    NotificationsAdapter.fromJson(reader, customScalarAdapters)
                },
                onAcknowledgeNotificationError = typename.takeIf { j_2.b(j_2.f("NGPSocial_AcknowledgeNotificationError"), customScalarAdapters.c, typename, customScalarAdapters.d, null) }?.let {
                    reader.c()
                    DeveloperMessageAdapter.fromJson(reader, customScalarAdapters)
                },
                onError = typename.takeIf { j_2.b(j_2.f("NGPSocial_AcceptInvitationError", "NGPSocial_AcknowledgeNotificationError", "NGPSocial_AddPlayerBlockError", "NGPSocial_AssociatedPlayerFriendshipLimitError", "NGPSocial_CurrentPlayerFriendshipLimitError", "NGPSocial_RejectInvitationError", "NGPSocial_RemoveFriendError", "NGPSocial_RemovePlayerBlockError", "NGPSocial_SendInvitationError", "NGPSocial_UpdatePrivacySettingsError", "NGPSocial_WithdrawInvitationError"), customScalarAdapters.c, typename, customScalarAdapters.d, null) }?.let {
                    reader.c()
                    ErrorAdapter.fromJson(reader, customScalarAdapters)
                }
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: AcknowledgeFriendMutation.AcknowledgeFriendResult) {
            // __typename goes first. Then each present fragment's fields are written straight into
            // the same object with no wrapper, matching how fromJson reads them back from one
            // object.
            writer.name("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.__typename)
            value.onAcknowledgeNotificationSuccess?.let {
                NotificationsAdapter.toJson(writer, customScalarAdapters, it)
            }
            value.onAcknowledgeNotificationError?.let {
                DeveloperMessageAdapter.toJson(writer, customScalarAdapters, it)
            }
            value.onError?.let {
                ErrorAdapter.toJson(writer, customScalarAdapters, it)
            }
        }

        val RESPONSE_NAMES: List<kotlin.String> = listOf(
                "__typename"
        )
    }

    object AcknowledgeFriendAdapter : a_2<AcknowledgeFriendMutation.Data> {
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): AcknowledgeFriendMutation.Data {
            var ngpSocial_acknowledgeFriend: AcknowledgeFriendMutation.AcknowledgeFriendResult? = null
            while (true) {  
                when (reader.g0(AcknowledgeFriendAdapter.RESPONSE_NAMES)) {
                    0 -> ngpSocial_acknowledgeFriend = b_2.c(AcknowledgeFriendResultAdapter, true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Reports the missing required field
            if (ngpSocial_acknowledgeFriend == null) {
                c_2.a(reader, "ngpSocial_acknowledgeFriend")
            }

            return AcknowledgeFriendMutation.Data(
                ngpSocial_acknowledgeFriend = ngpSocial_acknowledgeFriend
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: AcknowledgeFriendMutation.Data) {
            writer.name("ngpSocial_acknowledgeFriend")
            b_2.c(AcknowledgeFriendResultAdapter, true).toJson(writer, customScalarAdapters, value.ngpSocial_acknowledgeFriend)
        }

        val RESPONSE_NAMES: List<kotlin.String> = listOf(
                "ngpSocial_acknowledgeFriend"
        )
    }

    object NotificationsAdapter : a_2<AcknowledgeFriendMutation.OnAcknowledgeNotificationSuccess> {
        /**
         * Neither field is required. An empty object yields a success value with both fields null.
         */
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): AcknowledgeFriendMutation.OnAcknowledgeNotificationSuccess {
            var notifications: List<AcknowledgeFriendMutation.Notification?>? = null
            var ngpCurrentPlayer: AcknowledgeFriendMutation.NgpCurrentPlayer? = null
            while (true) {  
                when (reader.g0(NotificationsAdapter.RESPONSE_NAMES)) {
                    // The list may be null, and so may each notification in it. An absent field
                    // also stays null, with no required-field check.
                    0 -> notifications = b_2.b(b_2.a(b_2.c(ReadAtAdapter, false))).fromJson(reader, customScalarAdapters)
                    1 -> ngpCurrentPlayer = b_2.b(b_2.c(IdAdapter, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return AcknowledgeFriendMutation.OnAcknowledgeNotificationSuccess(
                notifications = notifications,
                ngpCurrentPlayer = ngpCurrentPlayer
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: AcknowledgeFriendMutation.OnAcknowledgeNotificationSuccess) {
            writer.name("notifications")
            b_2.b(b_2.a(b_2.c(ReadAtAdapter, false))).toJson(writer, customScalarAdapters, value.notifications)
            writer.name("ngpCurrentPlayer")
            b_2.b(b_2.c(IdAdapter, false)).toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
        }

        /**
         * Entry positions are the branch numbers in fromJson: "notifications" is 0 and
         * "ngpCurrentPlayer" is 1. Reorder both together.
         */
        val RESPONSE_NAMES: List<kotlin.String> = listOf(
                "notifications",
                "ngpCurrentPlayer"
        )
    }

    object DeveloperMessageAdapter : a_2<AcknowledgeFriendMutation.OnAcknowledgeNotificationError> {
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): AcknowledgeFriendMutation.OnAcknowledgeNotificationError {
            var developerMessage: kotlin.String? = null
            while (true) {  
                when (reader.g0(DeveloperMessageAdapter.RESPONSE_NAMES)) {
                    // developerMessage is optional. If it is missing or null it stays null.
                    0 -> developerMessage = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return AcknowledgeFriendMutation.OnAcknowledgeNotificationError(
                developerMessage = developerMessage
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: AcknowledgeFriendMutation.OnAcknowledgeNotificationError) {
            writer.name("developerMessage")
            b_2.i.toJson(writer, customScalarAdapters, value.developerMessage)
        }

        val RESPONSE_NAMES: List<kotlin.String> = listOf(
                "developerMessage"
        )
    }

    /**
     * Reads the same developerMessage field as DeveloperMessageAdapter, but into OnError, for
     * every type in the onError list.
     */
    object ErrorAdapter : a_2<AcknowledgeFriendMutation.OnError> {
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): AcknowledgeFriendMutation.OnError {
            var developerMessage: kotlin.String? = null
            while (true) {  
                when (reader.g0(ErrorAdapter.RESPONSE_NAMES)) {
                    0 -> developerMessage = b_2.i.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return AcknowledgeFriendMutation.OnError(
                developerMessage = developerMessage
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: AcknowledgeFriendMutation.OnError) {
            writer.name("developerMessage")
            b_2.i.toJson(writer, customScalarAdapters, value.developerMessage)
        }

        val RESPONSE_NAMES: List<kotlin.String> = listOf(
                "developerMessage"
        )
    }
}
