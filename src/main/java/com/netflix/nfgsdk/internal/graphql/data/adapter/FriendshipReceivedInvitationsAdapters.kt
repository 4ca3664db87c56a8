package com.netflix.nfgsdk.internal.graphql.data.adapter

import api.Adapters
import api.JsonAdapter
import api.JsonFieldUtils
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.FriendshipReceivedInvitations
import com.netflix.nfgsdk.internal.graphql.data.fragment.SummaryGameSessionAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.SummaryLoggerAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.SummaryLoginProfileAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.SummaryMultiplayerEventAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Adapters for the FriendshipReceivedInvitations query response.
 */
object FriendshipReceivedInvitationsAdapters {
    /**
     * ngpCurrentPlayer may be null, and a JSON null skips PlayerAdapter entirely.
     */
    object DataAdapter : JsonAdapter<FriendshipReceivedInvitations.Data> {
        val NAMES : List<String> = listOf("ngpCurrentPlayer")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipReceivedInvitations.Data {
            var ngpCurrentPlayer : FriendshipReceivedInvitations.NgpCurrentPlayer? = null

            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> ngpCurrentPlayer = Adapters.nullable(Adapters.obj(PlayerAdapter, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return FriendshipReceivedInvitations.Data(
                ngpCurrentPlayer = ngpCurrentPlayer
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipReceivedInvitations.Data) {
            writer.name("ngpCurrentPlayer")
            Adapters.nullable(Adapters.obj(PlayerAdapter, true)).toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
        }
    }
    /**
     * The current player holds __typename plus the invitation fields. Those fields sit in the same
     * JSON object, not under a nested key.
     */
    object PlayerAdapter : JsonAdapter<FriendshipReceivedInvitations.NgpCurrentPlayer> {
        val NAMES : List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipReceivedInvitations.NgpCurrentPlayer {
            var typename : String? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding lets InvitationsAdapter read id and friendshipReceivedInvitations from the
            // start of this same object. It runs before the __typename check, so an error there
            // surfaces first.
            reader.rewind()
            val invitations = InvitationsAdapter.fromJson(reader, customScalarAdapters)

            if (typename == null) {
                JsonFieldUtils.missingField(reader, "__typename")
            }

            return FriendshipReceivedInvitations.NgpCurrentPlayer(
                __typename = typename,
                invitations = invitations
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipReceivedInvitations.NgpCurrentPlayer) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // InvitationsAdapter writes its fields straight into the current object, with no name
            // written before it.
            InvitationsAdapter.toJson(writer, customScalarAdapters, value.invitations)
        }
    }
    /**
     * Both id and friendshipReceivedInvitations are required. Either one being absent reaches
     * missingField.
     */
    object InvitationsAdapter : JsonAdapter<FriendshipReceivedInvitations.PlayerInvitations> {
        val NAMES : List<String> = listOf("id", "friendshipReceivedInvitations")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipReceivedInvitations.PlayerInvitations {
            var id : kotlin.String? = null
            var friendshipReceivedInvitations : List<FriendshipReceivedInvitations.ReceivedInvitation>? = null

            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    // Elements are not wrapped in nullable, so each list entry must be an object
                    // for MessageAdapter.
                    1 -> friendshipReceivedInvitations = Adapters.list(Adapters.obj(MessageAdapter)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (id == null) {
                JsonFieldUtils.missingField(reader, "id")
            }

            if (friendshipReceivedInvitations == null) {
                JsonFieldUtils.missingField(reader, "friendshipReceivedInvitations")
            }

            return FriendshipReceivedInvitations.PlayerInvitations(
                id = id,
                friendshipReceivedInvitations = friendshipReceivedInvitations
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipReceivedInvitations.PlayerInvitations) {
            writer.name("id")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("friendshipReceivedInvitations")
            Adapters.list(Adapters.obj(MessageAdapter)).toJson(writer, customScalarAdapters, value.friendshipReceivedInvitations)
        }
    }
    /**
     * One received invitation. createdAt and sender are required, and readAt may be null or
     * absent.
     */
    object MessageAdapter : JsonAdapter<FriendshipReceivedInvitations.ReceivedInvitation> {
        val NAMES : List<String> = listOf("createdAt", "readAt", "sender")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipReceivedInvitations.ReceivedInvitation {
            var createdAt : kotlin.Any? = null
            var readAt : kotlin.Any? = null
            var sender : FriendshipReceivedInvitations.Sender? = null

            while (true) {
                when (reader.selectName(NAMES)) {
                    // Timestamps are read as untyped values through AnyAdapter, so their Kotlin
                    // type is whatever that adapter returns.
                    0 -> createdAt = Adapters.AnyAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null or an absent key both leave readAt null without a missing-field
                    // error.
                    1 -> readAt = Adapters.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> sender = Adapters.obj(PlayerSummaryAdapter, true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (createdAt == null) {
                JsonFieldUtils.missingField(reader, "createdAt")
            }

            if (sender == null) {
                JsonFieldUtils.missingField(reader, "sender")
            }

            return FriendshipReceivedInvitations.ReceivedInvitation(
                createdAt = createdAt,
                readAt = readAt,
                sender = sender
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipReceivedInvitations.ReceivedInvitation) {
            writer.name("createdAt")
            Adapters.AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("readAt")
            Adapters.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.readAt)
            writer.name("sender")
            Adapters.obj(PlayerSummaryAdapter, true).toJson(writer, customScalarAdapters, value.sender)
        }
    }
    /**
     * The sender holds __typename plus four fragments. Each fragment parses the whole object
     * independently.
     */
    object PlayerSummaryAdapter : JsonAdapter<FriendshipReceivedInvitations.Sender> {
        val NAMES : List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipReceivedInvitations.Sender {
            var typename : String? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each fragment reads the same object again from its start
            reader.rewind()
            val summaryGameSession = SummaryGameSessionAdapters.SummaryGameSessionAdapter.fromJson(reader, customScalarAdapters)
            reader.rewind()
            val summaryLogger = SummaryLoggerAdapters.SummaryLoggerAdapter.fromJson(reader, customScalarAdapters)
            reader.rewind()
            val summaryMultiplayerEvent = SummaryMultiplayerEventAdapters.SummaryMultiplayerEventAdapter.fromJson(reader, customScalarAdapters)
            reader.rewind()
            val summaryLoginProfile = SummaryLoginProfileAdapters.SummaryLoginProfileAdapter.fromJson(reader, customScalarAdapters)

            // __typename is checked only after all four fragments have been read.
            if (typename == null) {
                JsonFieldUtils.missingField(reader, "__typename")
            }

            return FriendshipReceivedInvitations.Sender(
                __typename = typename,
                summaryGameSession = summaryGameSession,
                summaryLogger = summaryLogger,
                summaryMultiplayerEvent = summaryMultiplayerEvent,
                summaryLoginProfile = summaryLoginProfile
            )
        }

        /**
         * Fragment fields are written flat into the sender object after __typename, in the same
         * order they are read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipReceivedInvitations.Sender) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            SummaryGameSessionAdapters.SummaryGameSessionAdapter.toJson(writer, customScalarAdapters, value.summaryGameSession)
            SummaryLoggerAdapters.SummaryLoggerAdapter.toJson(writer, customScalarAdapters, value.summaryLogger)
            SummaryMultiplayerEventAdapters.SummaryMultiplayerEventAdapter.toJson(writer, customScalarAdapters, value.summaryMultiplayerEvent)
            SummaryLoginProfileAdapters.SummaryLoginProfileAdapter.toJson(writer, customScalarAdapters, value.summaryLoginProfile)
        }
    }
}
