/*
 * Converts the JSON response of the sent-friendship-invitations query into its Kotlin data objects
 * and writes those objects back to JSON. Reading starts at CurrentPlayerAdapter, which hands the
 * optional current player to TypenamedAdapter. That adapter takes the __typename, rewinds, and
 * lets FriendshipAdapter read the player's id and invitation list from the same object. Each
 * invitation goes through MetricAdapter, whose receiver is read the same two-pass way by
 * TypenameAdapter before the player profile fragment adapter reads it again. Writing mirrors
 * reading: fragment fields are written into the parent's already open object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.CustomScalarAdapters


/**
 * The nested objects hold no mutable state. Each NAMES list fixes which index selectName returns
 * for each field, and the when branches match on those indexes.
 */
object SentInvitationsResponseAdapter {
    object CurrentPlayerAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery.Data> {
        /**
         * Only index 0 is handled in fromJson, so a name added here needs its own branch or it
         * ends the loop.
         */
        @JvmField
        val NAMES: List<String> = listOf("ngpCurrentPlayer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery.Data {
          var ngpCurrentPlayer: com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery.NgpCurrentPlayer? = null

          while (true) {
            when (reader.selectName(NAMES)) {
              // A JSON null passes through nullable() as null. If the field never appears, the
              // variable also stays null, so Data is built with null rather than failing.
              0 -> ngpCurrentPlayer = TypenamedAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery.Data(
              ngpCurrentPlayer
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery.Data) {
          writer.name("ngpCurrentPlayer")
          TypenamedAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpCurrentPlayer)
        }
    }

    object MetricAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery.FriendshipSentInvitation> {
        @JvmField
        val NAMES: List<String> = listOf("createdAt", "receiver")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery.FriendshipSentInvitation {
          // AnyAdapter reads createdAt untyped, so its Kotlin value is whatever the JSON value
          // parsed to, and toJson writes it back the same way.
          var createdAt: Any? = null
          var receiver: com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery.Receiver? = null

          while (true) {
            when (reader.selectName(NAMES)) {
              0 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
              // obj(true) buffers the receiver object because TypenameAdapter rewinds and reads it
              // a second time.
              1 -> receiver = TypenameAdapter.obj(true).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // missingField throws, so an invitation lacking createdAt or receiver fails the whole
          // parse instead of carrying null.
          return com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery.FriendshipSentInvitation(
              createdAt ?: missingField(reader, "createdAt"),
              receiver ?: missingField(reader, "receiver")
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery.FriendshipSentInvitation) {
          writer.name("createdAt")
          AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
          writer.name("receiver")
          TypenameAdapter.obj(true).toJson(writer, customScalarAdapters, value.receiver)
        }
      }

    /**
     * Both call sites wrap this adapter in obj(true), so the reader it gets is buffered and the
     * rewind below can return to the object's start.
     */
    object TypenamedAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery.NgpCurrentPlayer> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery.NgpCurrentPlayer {
          var __typename: String?  = null
          while (true) {
            when (reader.selectName(NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Rewind so the fragment adapter reads the same object from its start.
          reader.rewind()
          // After the rewind the fields are offered again from the start, so FriendshipAdapter
          // finds id and friendshipSentInvitations even when they came before __typename.
          val set = FriendshipAdapter.fromJson(reader, customScalarAdapters)
          return com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery.NgpCurrentPlayer(
              __typename ?: missingField(reader, "__typename"),
              set
          )
        }

        /**
         * Writes one flat object: __typename first, then the fragment fields, matching the single
         * object that fromJson reads twice.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery.NgpCurrentPlayer) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          // FriendshipAdapter writes bare fields without opening an object of its own, so they
          // land beside __typename.
          FriendshipAdapter.toJson(writer, customScalarAdapters, value.onNGPCurrentPlayer)
        }

        @JvmField
        val NAMES: List<String> = listOf("__typename")
      }

    object FriendshipAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery.OnNGPCurrentPlayer> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery.OnNGPCurrentPlayer {
          var id: String? = null
          var friendshipSentInvitations: List<com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery.FriendshipSentInvitation>? = null

          while (true) {
            when (reader.selectName(NAMES)) {
              0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              // Elements use obj() without buffering, because MetricAdapter reads each object only
              // once. An empty JSON array gives an empty list, which is non-null and passes the
              // check below.
              1 -> friendshipSentInvitations = MetricAdapter.obj().list().fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          // For example, {"id":"p1","friendshipSentInvitations":[]} yields id "p1" and an empty
          // list. The same object without "id" throws through missingField.
          return com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery.OnNGPCurrentPlayer(
              id ?: missingField(reader, "id"),
              friendshipSentInvitations ?: missingField(reader, "friendshipSentInvitations")
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery.OnNGPCurrentPlayer) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)

          writer.name("friendshipSentInvitations")
          // The list adapter writes the enclosing array, and obj() opens and closes each
          // invitation's object around MetricAdapter's fields.
          MetricAdapter.obj().list().toJson(writer, customScalarAdapters, value.friendshipSentInvitations)
        }

        @JvmField
        val NAMES: List<String> = listOf("id", "friendshipSentInvitations")
      }

    /**
     * Reached only through obj(true) in MetricAdapter, so the reader can be rewound to the start
     * of the receiver object.
     */
    object TypenameAdapter : Adapter<com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery.Receiver> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery.Receiver {
          var __typename: String?  = null
          while (true) {
            when (reader.selectName(NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Rewind so the fragment adapter reads the same object from its start.
          reader.rewind()
          // The profile fragment adapter reads the rewound receiver object from its start. Its
          // result becomes the second constructor argument, which toJson reads back as
          // playerFields.
          val friendship = com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerProfileResponseAdapter.PlayerProfileAdapter.fromJson(reader, customScalarAdapters)
          return com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery.Receiver(
              __typename ?: missingField(reader, "__typename"),
              friendship
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipInvitationsSentQuery.Receiver) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          // The fragment's fields are written into the same open receiver object as __typename,
          // with no nested object, mirroring the shared read.
          com.netflix.nfgsdk.internal.graphql.data.fragment.PlayerProfileResponseAdapter.PlayerProfileAdapter.toJson(writer, customScalarAdapters, value.playerFields)
        }

        @JvmField
        val NAMES: List<String> = listOf("__typename")
      }
}
