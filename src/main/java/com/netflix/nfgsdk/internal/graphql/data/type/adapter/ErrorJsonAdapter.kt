/*
 * Writes a NetflixGames input object as JSON and refuses to parse one. Its only field, base, is
 * written as an object by AddEnumArrayToJsonAdapter whenever the Optional is Present.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixGames
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object ErrorJsonAdapter : Adapter<NetflixGames> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NetflixGames {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NetflixGames) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // No nullable() sits in this chain, so the Present value goes straight to the object adapter
      // and is expected to be non-null.
      AddEnumArrayToJsonAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
  }
}
