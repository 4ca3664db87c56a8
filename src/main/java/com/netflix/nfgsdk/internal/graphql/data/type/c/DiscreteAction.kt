package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.SocialApi
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * SocialApi is written as value.value and read back through safeValueOf.
 */
public object DiscreteAction : Adapter<SocialApi> {
  /**
   * A null string from the reader throws NullPointerException.
   */
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): SocialApi =
      SocialApi.safeValueOf(reader.nextString()!!)

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialApi,
  ) {
    writer.value(value.value)
  }
}
