package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.DeviceInput
import y5.a_2
import y5.b_2

/**
 * Serializes DeviceInput for sending only. Reading one back always throws.
 */
public object Device : a_2<DeviceInput> {
  public override fun fromJson(reader: f_2,
      customScalarAdapters: CustomScalarAdapters): DeviceInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeviceInput,
  ) {
    // An Absent field writes neither its name nor a value, so its key is left out entirely.
    if (value.base is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(Id))).toJson(writer, customScalarAdapters,
          value.base)
    }

    if (value.canHandleActions is Optional.Present) {
      writer.name("canHandleActions")
      b_2.e(b_2.b(b_2.a(StartSession))).toJson(writer,
          customScalarAdapters, value.canHandleActions)
    }
  }
}
