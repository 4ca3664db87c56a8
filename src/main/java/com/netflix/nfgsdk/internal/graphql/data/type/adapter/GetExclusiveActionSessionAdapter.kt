/*
 * Converts the SocialPresentActionSheetStart enum to and from its raw JSON string, so unlike the
 * input adapters around it, it works in both directions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetStart

internal object GetExclusiveActionSessionAdapter : Adapter<SocialPresentActionSheetStart> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialPresentActionSheetStart {
    // If nextString returns null, the !! throws a NullPointerException before fromRawValue is
    // reached.
    val rawValue: String = reader.nextString()!!
    return SocialPresentActionSheetStart.fromRawValue(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SocialPresentActionSheetStart) {
    // Writes only the enum's rawValue string, which is the counterpart of fromRawValue in
    // fromJson.
    writer.value(value.rawValue)
  }
}
