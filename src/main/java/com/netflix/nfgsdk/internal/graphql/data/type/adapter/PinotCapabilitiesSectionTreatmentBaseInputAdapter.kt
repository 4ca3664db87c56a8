/*
 * Writes the members of a PinotCapabilitiesSectionTreatmentBaseInput. This is the base object that
 * the billboard, extra-small, eclipse-small, tall-panel and empty section adapters nest under
 * their base key. capabilitiesByEntityTreatment is written through
 * NetflixAppPlatformNetflixAppPlatformImpl as a nested object, and maxTotalEntities is written as
 * an integer.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesSectionTreatmentBaseInput
import com.netflix.nfgsdk.internal.graphql.data.type.c.NetflixAppPlatformNetflixAppPlatformImpl

/**
 * Writes the PinotCapabilitiesSectionTreatmentBaseInput input (PinotCapabilitiesSectionTreatmentBaseInput), which is only ever sent; each field only when Present.
 */
object PinotCapabilitiesSectionTreatmentBaseInputAdapter : Adapter<PinotCapabilitiesSectionTreatmentBaseInput> {
  /**
   * Only toJson is usable, and this method always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesSectionTreatmentBaseInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PinotCapabilitiesSectionTreatmentBaseInput) {
    if (value.capabilitiesByEntityTreatment is Optional.Present) {
      writer.name("capabilitiesByEntityTreatment")
      NetflixAppPlatformNetflixAppPlatformImpl.obj().present().toJson(writer, customScalarAdapters, value.capabilitiesByEntityTreatment)
    }
    if (value.maxTotalEntities is Optional.Present) {
      writer.name("maxTotalEntities")
      // IntAdapter has no nullable() wrapper, unlike maxTotalSections in the page base, so a
      // Present value must hold a real Int. Example: Present(25) writes "maxTotalEntities":25.
      IntAdapter.present().toJson(writer, customScalarAdapters, value.maxTotalEntities)
    }
  }
}
