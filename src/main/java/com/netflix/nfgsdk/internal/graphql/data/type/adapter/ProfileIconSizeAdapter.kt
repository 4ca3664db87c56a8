/*
 * Reads and writes ProfileIconSize as a plain JSON string. Reading resolves the string through
 * ProfileIconSize's indexing operator, and writing emits rawValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize

import com.apollographql.apollo.api.Adapter

public object ProfileIconSizeAdapter : Adapter<ProfileIconSize> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProfileIconSize {
    // A null string from the reader becomes a NullPointerException through the !!.
    val rawValue = reader.nextString()!!
    return ProfileIconSize[rawValue]
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProfileIconSize
  ) {
    // Writes the scalar alone, without a field name.
    writer.value(value.rawValue)
  }
}
