/*
 * Converts the JSON response of the received-friendship-invitations query into nested Kotlin
 * objects and back. DataAdapter passes the top-level player object to PlayerAdapter, which reads
 * __typename, rewinds, and lets InvitationsAdapter read id and the invitation list from the same
 * object. MessageAdapter reads each list entry, and PlayerSummaryAdapter reads each sender by
 * rewinding once per fragment adapter. Each adapter that rewinds is called through obj(true), the
 * buffered form, so its object can be read again from the start. Each toJson writes fields in the
 * same order that fromJson reads them and leaves the object brackets to the caller or the obj
 * wrapper.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsReceivedQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerProfileResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SendEventResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.BlockFieldsAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFragmentAdapters

/**
 * Adapters for the NgpFriendshipInvitationsReceivedQuery query response.
 */
object FriendshipReceivedInvitationsAdapters {
    /**
     * Reads the root data object; ngpCurrentPlayer is nullable and has no missingField check, so
     * an absent key and a JSON null both give Data with ngpCurrentPlayer = null.
     */
    object DataAdapter : Adapter<NgpFriendshipInvitationsReceivedQuery.Data> {
        val NAMES : List<String> = listOf("ngpCurrentPlayer")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipInvitationsReceivedQuery.Data {
            var ngpCurrentPlayer : NgpFriendshipInvitationsReceivedQuery.NgpCurrentPlayer? = null

            // Each pass handles the next field whose name is in NAMES; any other result from
            // selectName ends the loop.
            while (true) {
                when (reader.selectName(NAMES)) {
                    // obj(true) buffers the player object so PlayerAdapter can rewind it, and
                    // nullable() lets a JSON null through as null.
                    0 -> ngpCurrentPlayer = PlayerAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return NgpFriendshipInvitationsReceivedQuery.Data(
                ngpCurrentPlayer = ngpCurrentPlayer
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendshipInvitationsReceivedQuery.Data) {
            writer.name("ngpCurrentPlayer")
            PlayerAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
        }
    }
    /**
     * Reads the current player in two passes over one buffered object: first its __typename, then,
     * after rewinding, the invitation fields.
     */
    object PlayerAdapter : Adapter<NgpFriendshipInvitationsReceivedQuery.NgpCurrentPlayer> {
        val NAMES : List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipInvitationsReceivedQuery.NgpCurrentPlayer {
            var typename : String? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind, InvitationsAdapter would start after the fields the typename
            // loop already consumed and would report id and the list as missing.
            reader.rewind()
            // InvitationsAdapter runs for every typename, with no type check, so
            // onNGPCurrentPlayer is always filled when parsing succeeds.
            val invitations = InvitationsAdapter.fromJson(reader, customScalarAdapters)

            // The typename check comes after the invitations are read, so an object lacking both
            // __typename and id fails on id first.
            if (typename == null) {
                missingField(reader, "__typename")
            }

            return NgpFriendshipInvitationsReceivedQuery.NgpCurrentPlayer(
                __typename = typename,
                onNGPCurrentPlayer = invitations
            )
        }

        /**
         * __typename and the invitation fields go into one JSON object, matching the single object
         * that fromJson reads twice.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendshipInvitationsReceivedQuery.NgpCurrentPlayer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            InvitationsAdapter.toJson(writer, customScalarAdapters, value.onNGPCurrentPlayer)
        }
    }
    /**
     * Both id and the invitation list are required; an empty list passes, because the check below
     * rejects only a list that was never read.
     */
    object InvitationsAdapter : Adapter<NgpFriendshipInvitationsReceivedQuery.OnNGPCurrentPlayer> {
        val NAMES : List<String> = listOf("id", "friendshipReceivedInvitations")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipInvitationsReceivedQuery.OnNGPCurrentPlayer {
            var id : kotlin.String? = null
            var friendshipReceivedInvitations : List<NgpFriendshipInvitationsReceivedQuery.FriendshipReceivedInvitation>? = null

            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // List elements go through obj() without buffering, because MessageAdapter
                    // never rewinds; the sender inside each element is buffered separately.
                    1 -> friendshipReceivedInvitations = MessageAdapter.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField throws, so reaching the constructor means both id and the list are
            // non-null.
            if (id == null) {
                missingField(reader, "id")
            }

            if (friendshipReceivedInvitations == null) {
                missingField(reader, "friendshipReceivedInvitations")
            }

            return NgpFriendshipInvitationsReceivedQuery.OnNGPCurrentPlayer(
                id = id,
                friendshipReceivedInvitations = friendshipReceivedInvitations
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendshipInvitationsReceivedQuery.OnNGPCurrentPlayer) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("friendshipReceivedInvitations")
            MessageAdapter.obj().list().toJson(writer, customScalarAdapters, value.friendshipReceivedInvitations)
        }
    }
    /**
     * createdAt and sender are required, while readAt may be absent or null; an entry holding only
     * createdAt and sender yields readAt = null.
     */
    object MessageAdapter : Adapter<NgpFriendshipInvitationsReceivedQuery.FriendshipReceivedInvitation> {
        val NAMES : List<String> = listOf("createdAt", "readAt", "sender")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipInvitationsReceivedQuery.FriendshipReceivedInvitation {
            var createdAt : kotlin.Any? = null
            var readAt : kotlin.Any? = null
            var sender : NgpFriendshipInvitationsReceivedQuery.Sender? = null

            while (true) {
                when (reader.selectName(NAMES)) {
                    // createdAt is kept as an untyped Any value; NullableAnyAdapter on the next
                    // line does the same for readAt but also accepts JSON null.
                    0 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> readAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) is needed here because PlayerSummaryAdapter rewinds the sender
                    // object before each of its four fragment reads.
                    2 -> sender = PlayerSummaryAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (createdAt == null) {
                missingField(reader, "createdAt")
            }

            if (sender == null) {
                missingField(reader, "sender")
            }

            return NgpFriendshipInvitationsReceivedQuery.FriendshipReceivedInvitation(
                createdAt = createdAt,
                readAt = readAt,
                sender = sender
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendshipInvitationsReceivedQuery.FriendshipReceivedInvitation) {
            writer.name("createdAt")
            AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
            writer.name("readAt")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.readAt)
            writer.name("sender")
            PlayerSummaryAdapter.obj(true).toJson(writer, customScalarAdapters, value.sender)
        }
    }
    /**
     * Builds a sender from __typename plus four fragment results, each fragment adapter reading
     * the whole buffered sender object independently.
     */
    object PlayerSummaryAdapter : Adapter<NgpFriendshipInvitationsReceivedQuery.Sender> {
        val NAMES : List<String> = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpFriendshipInvitationsReceivedQuery.Sender {
            var typename : String? = null
            while (true) {
                when (reader.selectName(NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Each fragment reads the same object again from its start
            reader.rewind()
            val summaryGameSession = PlayerProfileResponseAdapter.PlayerProfileAdapter.fromJson(reader, customScalarAdapters)
            // The rewinds between fragments are needed because the previous fragment adapter has
            // already moved the reader past the object's fields.
            reader.rewind()
            val summaryLogger = SendEventResponseAdapter.SendEventAdapter.fromJson(reader, customScalarAdapters)
            reader.rewind()
            val summaryMultiplayerEvent = SocialEvidenceFragmentAdapters.SocialEvidenceFragmentAdapter.fromJson(reader, customScalarAdapters)
            reader.rewind()
            val summaryLoginProfile = BlockFieldsAdapters.BlockAdapter.fromJson(reader, customScalarAdapters)

            // As in PlayerAdapter, __typename is checked only after all four fragments have
            // parsed.
            if (typename == null) {
                missingField(reader, "__typename")
            }

            return NgpFriendshipInvitationsReceivedQuery.Sender(
                __typename = typename,
                playerFields = summaryGameSession,
                presenceFields = summaryLogger,
                socialEvidenceFields = summaryMultiplayerEvent,
                blockFields = summaryLoginProfile
            )
        }

        /**
         * Each fragment adapter writes its fields into the same object after __typename, so one
         * sender object carries the fields of all four fragments.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpFriendshipInvitationsReceivedQuery.Sender) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            PlayerProfileResponseAdapter.PlayerProfileAdapter.toJson(writer, customScalarAdapters, value.playerFields)
            SendEventResponseAdapter.SendEventAdapter.toJson(writer, customScalarAdapters, value.presenceFields)
            SocialEvidenceFragmentAdapters.SocialEvidenceFragmentAdapter.toJson(writer, customScalarAdapters, value.socialEvidenceFields)
            BlockFieldsAdapters.BlockAdapter.toJson(writer, customScalarAdapters, value.blockFields)
        }
    }
}
