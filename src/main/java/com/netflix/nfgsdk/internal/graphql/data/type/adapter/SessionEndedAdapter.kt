/*
 * Maps a SessionEnded to and from one JSON string. Reading wraps the string with
 * SessionEnded.CompositeMetrics, and writing emits rawValue unchanged.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.`data`.type.SessionEnded

public object SessionEndedAdapter : Adapter<SessionEnded> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionEnded {
    // The !! turns a JSON null into a NullPointerException rather than a SessionEnded.
    val json: String = reader.nextString()!!
    return SessionEnded.CompositeMetrics(json)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SessionEnded,
  ) {
    writer.`value`(`value`.rawValue)
  }
}
