/*
 * Writes a DiscoveryClImpl into the fields of a JSON object the caller has opened, and reading it
 * back throws IllegalStateException. Only base is written, and only when it is Optional.Present.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.DiscoveryClImpl
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSectionTreatmentBaseInputAdapter

public object EngagementState : Adapter<DiscoveryClImpl> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): DiscoveryClImpl {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DiscoveryClImpl,
  ) {
    // base goes through the PinotCapabilitiesSectionTreatmentBaseInputAdapter adapter, unlike the entity-treatment base adapter that Device uses for
    // base.
    if (value.base is Optional.Present) {
      writer.name("base")
      // The wrappers apply from the outside in. present() unwraps the Optional, nullable() writes
      // JSON null for a null inner value, and obj() writes anything else as a nested object via
      // PinotCapabilitiesSectionTreatmentBaseInputAdapter. As a result, Present(null) yields
      // "base": null, while Absent omits the key.
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
