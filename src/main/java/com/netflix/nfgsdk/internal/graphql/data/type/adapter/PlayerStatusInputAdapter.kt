/*
 * Serializes the optional base field of PlayerStatus for a GraphQL request. The nested value goes
 * through PinotCapabilitiesSectionTreatmentBaseInputAdapter wrapped by obj().
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerStatus

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object PlayerStatusInputAdapter : Adapter<PlayerStatus> {
  /**
   * fromJson throws, so PlayerStatus can be written into requests but never parsed from a response
   * by this adapter.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlayerStatus = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerStatus
  ) {
    // Absent omits base. Present must hold a non-null value, since nullable() is not in the chain.
    if (value.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
