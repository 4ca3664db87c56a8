package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Write-only adapter for DeepLinkExtensionInput. fromJson always throws since the type is only
 * sent.
 */
public object DeepLinkExtensionInputAdapter : Adapter<AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput
  ) {
    // An absent base adds no key at all, which is not the same as writing base as null.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
