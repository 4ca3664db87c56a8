/*
 * Writes the single required playerId string of a SocialGetPresenceEnd into a request object, and
 * throws if asked to read one.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.SocialGetPresenceEnd

internal object SocialGetPresenceEndAdapter : Adapter<SocialGetPresenceEnd> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialGetPresenceEnd {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialGetPresenceEnd,
  ) {
    // playerId is not Optional, so it is written every time, with no presence check.
    writer.name("playerId")
    // StringAdapter writes the value as a JSON string directly after the key written just above.
    StringAdapter.toJson(writer, customScalarAdapters, value.playerId)
  }
}
