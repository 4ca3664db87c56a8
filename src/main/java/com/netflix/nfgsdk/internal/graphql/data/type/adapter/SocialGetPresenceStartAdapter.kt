/*
 * Maps the SocialGetPresenceStart enum to and from a JSON string through fromValue and the value
 * property. It offers both the Adapter interface methods and a separate readValue and writeValue
 * pair whose bodies do the same thing.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.`data`.type.SocialGetPresenceStart

public object SocialGetPresenceStartAdapter : Adapter<SocialGetPresenceStart> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): SocialGetPresenceStart {
    val __value = reader.nextString()!!
    return SocialGetPresenceStart.fromValue(__value)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialGetPresenceStart
  ) {
    writer.value(`value`.value)
  }

  // Typed counterpart of fromJson.
  public fun readValue(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SocialGetPresenceStart {
    // This body matches fromJson, including the !! that throws on a null token. Any change to how
    // the string is mapped has to be made in both places to keep the two paths in step.
    val __value = reader.nextString()!!
    return SocialGetPresenceStart.fromValue(__value)
  }

  // Typed counterpart of toJson.
  public fun writeValue(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialGetPresenceStart
  ) {
    writer.value(`value`.value)
  }
}
