/*
 * Writes the optional base field of an ErrorCodesAchievements into request JSON and rejects
 * parsing, so data moves only from the Kotlin object out to the writer.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorCodesAchievements
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object ErrorCodesAchievementsAdapter : JsonAdapter<ErrorCodesAchievements> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ErrorCodesAchievements {
    // Reading is unsupported and throws IllegalStateException without touching the reader.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits a key without opening an object itself, so the caller must already be inside one; a
   * Present(null) base becomes "base": null through nullable().
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ErrorCodesAchievements,
  ) {
    // base here uses ParentalGateLocationAdapter for its inner value, and is written only when
    // Present.
    if (value.base is Optional.Present) {
      writer.name("base")
      ParentalGateLocationAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.base)
    }
  }
}
