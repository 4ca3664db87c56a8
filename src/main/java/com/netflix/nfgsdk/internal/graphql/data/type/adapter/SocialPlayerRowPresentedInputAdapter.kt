/*
 * Writes a SocialPlayerRowPresented as a single required playerId string into an object the caller
 * has opened, and refuses to decode one.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.`data`.type.SocialPlayerRowPresented

public object SocialPlayerRowPresentedInputAdapter : Adapter<SocialPlayerRowPresented> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialPlayerRowPresented {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialPlayerRowPresented,
  ) {
    // playerId is not Optional, so the key is always sent, and StringAdapter takes only a non-null
    // value.
    writer.name("playerId")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.playerId)
  }
}
