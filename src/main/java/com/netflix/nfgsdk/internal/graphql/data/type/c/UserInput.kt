package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixResultCompanion
import adapters.Adapters
import adapters.JsonAdapter

/**
 * Serializes NetflixResultCompanion values, and only their base field is written.
 */
internal object UserInput : JsonAdapter<NetflixResultCompanion> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NetflixResultCompanion {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NetflixResultCompanion,
  ) {
    // Skipping Absent keeps the field out of the payload rather than sending null.
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.present(Adapters.nullable(Adapters.obj(BaseInputAdapter))).toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
