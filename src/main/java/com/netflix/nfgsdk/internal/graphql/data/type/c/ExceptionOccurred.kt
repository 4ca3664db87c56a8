/*
 * Serializes a SubmitGameModerationInput into the fields of an already-open JSON object for
 * sending, and fromJson always throws IllegalStateException. Eight Optional fields are checked one
 * after another in a fixed order, six strings followed by two booleans. Each field is written only
 * when Present. A Present(null) still writes the key with a JSON null, because
 * NullableStringAdapter and NullableBooleanAdapter both accept null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.SubmitGameModerationInput

public object ExceptionOccurred : Adapter<SubmitGameModerationInput> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): SubmitGameModerationInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubmitGameModerationInput,
  ) {
    // For example, with gameId = Present("g1"), reason = Present(null) and every other field
    // Absent, the output is "gameId": "g1", "reason": null and nothing more.
    if (value.gameId is Optional.Present) {
      writer.name("gameId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.gameId)
    }

    if (value.playerProfileId is Optional.Present) {
      writer.name("playerProfileId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.playerProfileId)
    }

    if (value.playerUCID is Optional.Present) {
      writer.name("playerUCID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.playerUCID)
    }

    if (value.gameHandle is Optional.Present) {
      writer.name("gameHandle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.gameHandle)
    }

    if (value.gameName is Optional.Present) {
      writer.name("gameName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.gameName)
    }

    if (value.reason is Optional.Present) {
      writer.name("reason")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reason)
    }

    // The two flags use NullableBooleanAdapter, so Present(true) writes true and Present(null)
    // writes null.
    if (value.isInappropriateBehavior is Optional.Present) {
      writer.name("isInappropriateBehavior")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isInappropriateBehavior)
    }

    if (value.isInappropriateGameHandle is Optional.Present) {
      writer.name("isInappropriateGameHandle")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.isInappropriateGameHandle)
    }
  }
}
