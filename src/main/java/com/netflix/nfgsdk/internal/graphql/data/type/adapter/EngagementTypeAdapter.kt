/*
 * Turns an EngagementType into the name/value pairs of a JSON input object, and rejects reading
 * one from a response. The two optional fields are handled independently. Each is emitted only
 * when Present, so an all-Absent value yields an object with no keys once the caller's obj() adds
 * the braces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.EngagementType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object EngagementTypeAdapter : Adapter<EngagementType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EngagementType {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EngagementType,
  ) {
    // The key and value must be written back to back. The guard keeps Absent out of present(),
    // which only accepts a Present value.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
    // Present(null) emits "capabilitiesByButton": null through nullable(). A non-null value
    // becomes a nested object written by ControllerCharacteristicsAdapter.
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      ControllerCharacteristicsAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.capabilitiesByButton)
    }
  }
}
