package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.DeviceLocaleInput
import y5.a_2
import y5.b_2

/**
 * Serializes DeviceLocaleInput for sending only. fromJson always throws.
 */
public object DeviceLocale : a_2<DeviceLocaleInput> {
  public override fun fromJson(reader: f_2,
      customScalarAdapters: CustomScalarAdapters): DeviceLocaleInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeviceLocaleInput,
  ) {
    // Each field is written only when Present, with its name before its value. base always comes
    // before capabilitiesByButton.
    if (value.base is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(Id))).toJson(writer, customScalarAdapters,
          value.base)
    }

    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      b_2.e(b_2.b(b_2.d(CapabilitiesByButton))).toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
