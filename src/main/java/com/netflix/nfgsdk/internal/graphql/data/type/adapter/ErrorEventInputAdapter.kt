/*
 * Turns an IrmaCapabilitiesSuggestionEntityTreatmentInput into JSON name/value pairs and rejects
 * any attempt to parse one. Its optional base field is delegated to AddEnumArrayToJsonAdapter
 * wrapped in obj(), which opens and closes the nested object.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.IrmaCapabilitiesSuggestionEntityTreatmentInput

public object ErrorEventInputAdapter : JsonAdapter<IrmaCapabilitiesSuggestionEntityTreatmentInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IrmaCapabilitiesSuggestionEntityTreatmentInput {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IrmaCapabilitiesSuggestionEntityTreatmentInput,
  ) {
    // There is no nullable() here, unlike the boxshot adapters, so a Present base must carry a
    // non-null value; Absent skips the key.
    if (`value`.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters,
          `value`.base)
    }
  }
}
