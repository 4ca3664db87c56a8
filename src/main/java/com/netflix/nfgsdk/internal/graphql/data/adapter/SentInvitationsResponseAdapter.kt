package com.netflix.nfgsdk.internal.graphql.data.adapter

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters

import api.Adapters
import api.JsonAdapter
import api.JsonFieldUtils

/**
 * Adapters for the SentInvitations query response. Field readers stop at the first selectName
 * result that is not an index into their NAMES list.
 */
object SentInvitationsResponseAdapter {
    object CurrentPlayerAdapter : JsonAdapter<com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery.Data> {
        @JvmField
        val NAMES: List<String> = listOf("ngpCurrentPlayer")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery.Data {
          var ngpCurrentPlayer: com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery.NgpCurrentPlayer? = null

          while (true) {
            when (reader.selectName(NAMES)) {
              // Only this field is nullable, so an absent or null ngpCurrentPlayer yields null
              // instead of a missingField error. The object is buffered because TypenamedAdapter
              // rewinds the reader.
              0 -> ngpCurrentPlayer = Adapters.nullable(Adapters.obj(TypenamedAdapter, true)).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery.Data(
              ngpCurrentPlayer
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery.Data) {
          writer.name("ngpCurrentPlayer")
          // The name is always written, so a null player is serialized as an explicit JSON null.
          Adapters.nullable(Adapters.obj(TypenamedAdapter, true)).toJson(writer, customScalarAdapters, value.ngpCurrentPlayer())
        }
    }

    object MetricAdapter : JsonAdapter<com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery.SentInvitation> {
        @JvmField
        val NAMES: List<String> = listOf("createdAt", "receiver")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery.SentInvitation {
          var createdAt: Any? = null
          var receiver: com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery.Receiver? = null

          while (true) {
            when (reader.selectName(NAMES)) {
              // createdAt is kept as the untyped JSON value; any non-null value satisfies the
              // required check below.
              0 -> createdAt = Adapters.anyAdapter.fromJson(reader, customScalarAdapters)
              // Buffered because TypenameAdapter rewinds to parse the same receiver object twice.
              1 -> receiver = Adapters.obj(TypenameAdapter, true).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery.SentInvitation(
              createdAt ?: JsonFieldUtils.missingField(reader, "createdAt"),
              receiver ?: JsonFieldUtils.missingField(reader, "receiver")
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery.SentInvitation) {
          writer.name("createdAt")
          Adapters.anyAdapter.toJson(writer, customScalarAdapters, value.createdAt())
          writer.name("receiver")
          Adapters.obj(TypenameAdapter, true).toJson(writer, customScalarAdapters, value.receiver())
        }
      }

    object TypenamedAdapter : JsonAdapter<com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery.NgpCurrentPlayer> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery.NgpCurrentPlayer {
          var __typename: String?  = null
          while (true) {
            // Only __typename is selected here. The rest of the object is left for the fragment
            // pass after the rewind.
            when (reader.selectName(NAMES)) {
              0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Rewind so the fragment adapter reads the same object from its start.
          reader.rewind()
          // The __typename check runs only after the fragment has parsed, so a fragment error
          // surfaces first.
          val set = FriendshipAdapter.fromJson(reader, customScalarAdapters)
          return com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery.NgpCurrentPlayer(
              __typename ?: JsonFieldUtils.missingField(reader, "__typename"),
              set
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery.NgpCurrentPlayer) {
          writer.name("__typename")
          Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename())

          // Fragment fields go into the same JSON object right after __typename, not into a nested
          // object.
          FriendshipAdapter.toJson(writer, customScalarAdapters, value.details())
        }

        @JvmField
        val NAMES: List<String> = listOf("__typename")
      }

    object FriendshipAdapter : JsonAdapter<com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery.CurrentPlayerDetails> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery.CurrentPlayerDetails {
          var id: String? = null
          var friendshipSentInvitations: List<com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery.SentInvitation>? = null

          while (true) {
            when (reader.selectName(NAMES)) {
              0 -> id = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
              // Each invitation is read in one pass, so its object is not buffered. An empty list
              // is valid and distinct from a missing field.
              1 -> friendshipSentInvitations = Adapters.list(Adapters.obj(MetricAdapter)).fromJson(reader, customScalarAdapters)
              else -> break
            }
          }

          return com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery.CurrentPlayerDetails(
              id ?: JsonFieldUtils.missingField(reader, "id"),
              friendshipSentInvitations ?: JsonFieldUtils.missingField(reader, "friendshipSentInvitations")
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery.CurrentPlayerDetails) {
          writer.name("id")
          Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id())

          writer.name("friendshipSentInvitations")
          Adapters.list(Adapters.obj(MetricAdapter)).toJson(writer, customScalarAdapters, value.friendshipSentInvitations())
        }

        @JvmField
        val NAMES: List<String> = listOf("id", "friendshipSentInvitations")
      }

    object TypenameAdapter : JsonAdapter<com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery.Receiver> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery.Receiver {
          var __typename: String?  = null
          while (true) {
            // Same two-pass pattern as TypenamedAdapter, but for a receiver.
            when (reader.selectName(NAMES)) {
              0 -> __typename = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // Rewind so the fragment adapter reads the same object from its start.
          reader.rewind()
          val friendship = com.netflix.nfgsdk.internal.graphql.data.fragment.adapter.ReceiverFragmentAdapter.fromJson(reader, customScalarAdapters)
          return com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery.Receiver(
              __typename ?: JsonFieldUtils.missingField(reader, "__typename"),
              friendship
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.netflix.nfgsdk.internal.graphql.data.SentInvitationsQuery.Receiver) {
          writer.name("__typename")
          Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.typename())

          // Fragment fields share the object with __typename, which mirrors how fromJson reads
          // them.
          com.netflix.nfgsdk.internal.graphql.data.fragment.adapter.ReceiverFragmentAdapter.toJson(writer, customScalarAdapters, value.receiverFragment())
        }

        @JvmField
        val NAMES: List<String> = listOf("__typename")
      }
}
