/*
 * Maps NGPSocialExperience to and from its rawValue string, reading one JSON string and writing
 * one JSON string value; unlike the input adapters here, it works in both directions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSocialExperience

import com.apollographql.apollo.api.Adapter

object SocialExperienceAdapter : Adapter<NGPSocialExperience> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NGPSocialExperience {
    // A null from nextString() fails at !! with NullPointerException.
    return NGPSocialExperience.fromRawValue(reader.nextString()!!)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGPSocialExperience
  ) {
    writer.value(value.rawValue)
  }
}
