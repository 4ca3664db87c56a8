package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.DebugEvent
import y5.a_2
import y5.b_2

/**
 * Serializes DebugEvent for sending only. fromJson always throws.
 */
public object EventSender : a_2<DebugEvent> {
  public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
      DebugEvent {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DebugEvent,
  ) {
    // receiverId is not Optional, so it is always written, with no presence check.
    writer.name("receiverId")
    b_2.a.toJson(writer, customScalarAdapters, value.receiverId)
  }
}
