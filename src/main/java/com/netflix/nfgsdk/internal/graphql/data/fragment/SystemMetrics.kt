package com.netflix.nfgsdk.internal.graphql.data.fragment

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.ComplexOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.RequestResourceLocationType
import y5.a_2
import y5.b_2
import y5.c_2

object SystemMetrics {
  object FriendshipAdapter : a_2<FriendshipData> {
    val RESPONSE_NAMES: List<String> = listOf("friendship")

    /**
     * friendship is required. When the key never shows up, the value comes from c_2.a(reader,
     * "friendship") rather than null.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): FriendshipData {
      var friendship: FriendshipData.Friendship? = null

      loop@while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> friendship = b_2.c(StatusAdapter).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return FriendshipData(
        friendship ?: c_2.a(reader, "friendship")
      )
    }

    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: FriendshipData) {
      writer.name("friendship")
      b_2.c(StatusAdapter).toJson(writer, customScalarAdapters, value.friendship)
    }
  }

  object StatusAdapter : a_2<FriendshipData.Friendship> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    /**
     * status is decoded by RequestResourceLocationType into a ComplexOperation. Like friendship,
     * it is never passed on as null, because a missing key falls back to c_2.a(reader, "status").
     */
    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): FriendshipData.Friendship {
      var status: ComplexOperation? = null

      loop@while (true) {
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> status = RequestResourceLocationType.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return FriendshipData.Friendship(
        status ?: c_2.a(reader, "status")
      )
    }

    /**
     * The status key is always written, and its value goes through the same adapter used to read
     * it.
     */
    override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: FriendshipData.Friendship) {
      writer.name("status")
      RequestResourceLocationType.toJson(writer, customScalarAdapters, value.status)
    }
  }
}
