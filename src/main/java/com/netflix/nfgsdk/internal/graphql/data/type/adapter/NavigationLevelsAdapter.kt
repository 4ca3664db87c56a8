/*
 * Writes a GameTrackingInfo into a JSON request object, emitting at most one nested-object entry
 * built from its diff property. The value is write-only: fromJson throws instead of parsing.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.GameTrackingInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object NavigationLevelsAdapter : Adapter<GameTrackingInfo> {
  /**
   * GameTrackingInfo only goes into requests. Parsing it from a response is always an error.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameTrackingInfo {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GameTrackingInfo,
  ) {
    // The "base" entry is driven by diff. When diff is Absent the object stays empty, and
    // present() is never reached with an Absent value.
    if (value.diff is Optional.Present) {
      writer.name("base")
      // There is no nullable() in this chain, so this entry is either a nested object or missing,
      // never JSON null.
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.diff)
    }
  }
}
