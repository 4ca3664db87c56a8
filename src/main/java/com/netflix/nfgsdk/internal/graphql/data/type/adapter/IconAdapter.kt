/*
 * Maps AcquisitionIcon to the JSON string in its rawValue and back again. Decoding is delegated to
 * AcquisitionIcon.safeValueOf.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionIcon

object IconAdapter : Adapter<AcquisitionIcon> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AcquisitionIcon) {
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcquisitionIcon {
    // !! turns a null from nextString() into a NullPointerException rather than passing it on.
    val rawValue = reader.nextString()!!
    return AcquisitionIcon.safeValueOf(rawValue)
  }
}
