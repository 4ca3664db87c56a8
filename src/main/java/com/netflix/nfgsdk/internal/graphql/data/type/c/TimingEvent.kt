package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesPrePostPlayCountdownWithProgressBarButtonInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only adapter for TimingEventInput with a single optional member.
 */
object TimingEvent : JsonAdapter<PinotCapabilitiesPrePostPlayCountdownWithProgressBarButtonInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesPrePostPlayCountdownWithProgressBarButtonInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesPrePostPlayCountdownWithProgressBarButtonInput
  ) {
    value as PinotCapabilitiesPrePostPlayCountdownWithProgressBarButtonInput
    // An absent base means nothing is written and the enclosing object stays empty.
    if (value.base is Optional.Present) {
      writer.name("base")
      ParentalGateLocationAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
  }
}
