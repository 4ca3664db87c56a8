/*
 * Writes the optional base field of an AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput
 * as a name/value pair. An unset field is dropped from the request rather than sent as null.
 */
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
 * Write-only adapter for AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput. Reading one from a response always throws
 * IllegalStateException.
 */
public object BaseWrapperInputAdapter : Adapter<AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AB74220_PinotCapabilitiesPostPlayLogoEntityTreatmentInput
  ) {
    // For example, base = Optional.Absent writes nothing, while Optional.Present(x) writes "base"
    // followed by x as a nested object.
    if (value.base is Optional.Present) {
      writer.name("base")
      // present() unwraps the Optional.Present. Without nullable() in the chain, the wrapped value
      // has to be non-null. obj() adds the braces around whatever AddEnumArrayToJsonAdapter
      // writes.
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
