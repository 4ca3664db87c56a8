package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.g_2
import c6.f_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.ControllerNbr
import y5.a_2

internal object ControllerNbrAdapter : a_2<ControllerNbr> {
  public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): ControllerNbr {
    // A JSON null fails at the non-null assertion with a NullPointerException. Only a string ever
    // reaches fromValue.
    val __input = reader.nextString()!!
    return ControllerNbr.Companion.fromValue(__input)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ControllerNbr,
  ) {
    writer.value(value.value)
  }
}
