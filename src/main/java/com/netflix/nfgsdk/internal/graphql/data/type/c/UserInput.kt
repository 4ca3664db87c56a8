/*
 * Writes a NetflixResultCompanion's optional base field into request JSON as a nested object,
 * while parsing the type always throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixResultCompanion
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter

internal object UserInput : Adapter<NetflixResultCompanion> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NetflixResultCompanion {
    // Fails before reading anything, so this adapter can serve only the request side.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NetflixResultCompanion,
  ) {
    // Absent base writes no key; Present base is unwrapped by present() and bracketed by obj(),
    // with no nullable() step in between.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
