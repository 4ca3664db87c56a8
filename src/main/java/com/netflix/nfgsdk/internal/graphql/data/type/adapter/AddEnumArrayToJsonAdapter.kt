/*
 * Serializes a PinotCapabilitiesEntityTreatmentBaseInput into request JSON, and any attempt to
 * read one throws. toJson writes bare name/value pairs with no braces of its own, so the callers
 * in this package wrap it with obj() to produce the nested object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesEntityTreatmentBaseInput
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.c.DiscreteEvent

internal object AddEnumArrayToJsonAdapter : JsonAdapter<PinotCapabilitiesEntityTreatmentBaseInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesEntityTreatmentBaseInput {
    // Reading is unsupported, so this adapter can only write.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesEntityTreatmentBaseInput) {
    // If the value is Absent, the key is omitted. Present([a, b]) becomes canHandleEntityKinds:
    // [a, b], where list() writes the brackets and DiscreteEvent writes each element.
    if (value.canHandleEntityKinds is Optional.Present) {
      writer.name("canHandleEntityKinds")
      (DiscreteEvent.list().present()).toJson(writer, customScalarAdapters, value.canHandleEntityKinds)
    }
  }
}
