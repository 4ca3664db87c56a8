/*
 * Encodes a SocialDbRecord for outgoing requests only, writing its optional base as a nested
 * object through PinotCapabilitiesSectionTreatmentBaseInputAdapter; decoding throws
 * IllegalStateException.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.`data`.type.SocialDbRecord
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

public object SocialDbRecordInputAdapter : JsonAdapter<SocialDbRecord> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialDbRecord {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialDbRecord,
  ) {
    // Only Present values reach the writer, so Absent omits the key. Without nullable(), the
    // present value has to be a non-null object.
    if (`value`.base is Optional.Present) {
      writer.name("base")
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer, customScalarAdapters,
          `value`.base)
    }
  }
}
