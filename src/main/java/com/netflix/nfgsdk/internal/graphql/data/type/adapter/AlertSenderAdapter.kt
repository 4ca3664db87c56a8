package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.g_2
import c6.f_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.AlertSender
import y5.a_2

internal object AlertSenderAdapter : a_2<AlertSender> {
  public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): AlertSender {
    // The non-null assertion makes a JSON null throw before fromValue runs. Only strings are
    // mapped.
    val __input = reader.nextString()!!
    return AlertSender.Companion.fromValue(__input)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlertSender,
  ) {
    writer.value(value.value)
  }
}
