/*
 * Reads and writes the friendship fragment. FriendshipAdapter handles the outer object, which
 * holds one required friendship field, and StatusAdapter handles that nested object, which holds
 * one required status field. Both fields are non-null, so reading stops with missingField whenever
 * either key is absent rather than producing a partial fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.ComplexOperation
import com.netflix.nfgsdk.internal.graphql.data.type.c.RequestResourceLocationType
import com.netflix.nfgsdk.internal.graphql.data.fragment.FriendshipFields as FriendshipData

object SystemMetrics {
  object FriendshipAdapter : Adapter<FriendshipData> {
    val RESPONSE_NAMES: List<String> = listOf("friendship")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipData {
      var friendship: FriendshipData.Friendship? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() suffices because StatusAdapter reads its single field in one pass and
          // never rewinds.
          0 -> friendship = StatusAdapter.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return FriendshipData(
        friendship ?: missingField(reader, "friendship")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipData) {
      writer.name("friendship")
      StatusAdapter.obj().toJson(writer, customScalarAdapters, value.friendship)
    }
  }

  object StatusAdapter : Adapter<FriendshipData.Friendship> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendshipData.Friendship {
      var status: ComplexOperation? = null

      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // RequestResourceLocationType converts the status value into a ComplexOperation and, in
          // toJson below, back again.
          0 -> status = RequestResourceLocationType.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // For example, an empty object {} leaves status null, and missingField reports "status"
      // instead of returning a Friendship.
      return FriendshipData.Friendship(
        status ?: missingField(reader, "status")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FriendshipData.Friendship) {
      writer.name("status")
      RequestResourceLocationType.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
