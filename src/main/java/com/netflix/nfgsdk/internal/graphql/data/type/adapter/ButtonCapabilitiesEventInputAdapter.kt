/*
 * Serializes an input object with two optional fields, base and capabilitiesByButton, into a JSON
 * object the caller has already opened; reading one back is refused. Each field is written as a
 * nested object through its own adapter, and a field left Absent produces no key at all.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.AB70657_PinotCapabilitiesStandardSpotlightEntityTreatmentInput

public object ButtonCapabilitiesEventInputAdapter : JsonAdapter<AB70657_PinotCapabilitiesStandardSpotlightEntityTreatmentInput> {
  /**
   * Input types only travel toward the server, so decoding always throws IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AB70657_PinotCapabilitiesStandardSpotlightEntityTreatmentInput {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AB70657_PinotCapabilitiesStandardSpotlightEntityTreatmentInput,
  ) {
    // Neither nested adapter chain includes nullable(), so a Present value here has to hold a
    // non-null object.
    if (`value`.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters,
          `value`.base)
    }

    if (`value`.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ControllerCharacteristicsAdapter.obj().present().toJson(writer, customScalarAdapters,
          `value`.capabilitiesByButton)
    }
  }
}
