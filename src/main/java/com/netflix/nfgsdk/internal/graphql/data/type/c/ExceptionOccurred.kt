package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ExceptionOccurredInput
import y5.a_2
import y5.b_2

/**
 * Serializes ExceptionOccurredInput for sending only. fromJson always throws. Every field is
 * optional and comes out in this fixed order.
 */
public object ExceptionOccurred : a_2<ExceptionOccurredInput> {
  public override fun fromJson(reader: f_2,
      customScalarAdapters: CustomScalarAdapters): ExceptionOccurredInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExceptionOccurredInput,
  ) {
    // An Absent field is skipped along with its name, so an all-Absent input writes no fields.
    if (value.gameId is Optional.Present) {
      writer.name("gameId")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.gameId)
    }

    if (value.playerProfileId is Optional.Present) {
      writer.name("playerProfileId")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters,
          value.playerProfileId)
    }

    if (value.playerUCID is Optional.Present) {
      writer.name("playerUCID")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters,
          value.playerUCID)
    }

    if (value.gameHandle is Optional.Present) {
      writer.name("gameHandle")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters,
          value.gameHandle)
    }

    if (value.gameName is Optional.Present) {
      writer.name("gameName")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.gameName)
    }

    if (value.reason is Optional.Present) {
      writer.name("reason")
      b_2.e(b_2.i).toJson(writer, customScalarAdapters, value.reason)
    }

    // These two flags use b_2.l, while the six fields above share b_2.i.
    if (value.isInappropriateBehavior is Optional.Present) {
      writer.name("isInappropriateBehavior")
      b_2.e(b_2.l).toJson(writer, customScalarAdapters,
          value.isInappropriateBehavior)
    }

    if (value.isInappropriateGameHandle is Optional.Present) {
      writer.name("isInappropriateGameHandle")
      b_2.e(b_2.l).toJson(writer, customScalarAdapters,
          value.isInappropriateGameHandle)
    }
  }
}
