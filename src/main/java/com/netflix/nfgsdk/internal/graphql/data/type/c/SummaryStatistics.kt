/*
 * Serializes a pre/post-play default button input by writing its optional "base" member as a
 * nested object. Reading is rejected. Because no begin or end object call is made here, the caller
 * has to supply the surrounding braces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesPrePostPlayDefaultButtonInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object SummaryStatistics : JsonAdapter<PinotCapabilitiesPrePostPlayDefaultButtonInput> {
  /**
   * Always throws, since this type is meant only for request input.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesPrePostPlayDefaultButtonInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesPrePostPlayDefaultButtonInput
  ) {
    value as PinotCapabilitiesPrePostPlayDefaultButtonInput
    // An Absent base produces no output. A Present value is unwrapped and written through
    // ParentalGateLocationAdapter.
    if (value.base is Optional.Present) {
      writer.name("base")
      ParentalGateLocationAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
  }
}
