/*
 * Maps NGPSocialExperience to and from a single JSON string value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * NGPSocialExperience is read as well as written, as a plain string value.
 */
internal object StatEventStartedJsonAdapter : Adapter<NGPSocialExperience> {
  /**
   * nextString() result is passed to fromRawValue. The !! throws NullPointerException if the JSON
   * holds null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NGPSocialExperience {
    return NGPSocialExperience.fromRawValue(reader.nextString()!!)
  }

  /**
   * The rawValue is written as a bare scalar, so the field name must already have been written by
   * the caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NGPSocialExperience) {
    writer.value(value.rawValue)
  }
}
