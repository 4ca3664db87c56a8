package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.g_2
import c6.f_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.InputKind
import y5.a_2

public object InputKindAdapter : a_2<InputKind> {
  public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): InputKind {
    // A JSON null here throws at the non-null assertion. Any string is handed to fromValue.
    val __input = reader.nextString()!!
    return InputKind.Companion.fromValue(__input)
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InputKind,
  ) {
    writer.value(value.value)
  }
}
