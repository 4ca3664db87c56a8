/*
 * Describes a player's presence as nested objects. presence holds a status, an app and an activeAt
 * time; the app holds a game; and the game holds a gameId and a title. Each level is built
 * bottom-up, so every list is declared after the one it nests, matching Kotlin's top-to-bottom
 * initialization of object properties.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.Game
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPresence_PlayerPresence
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPresence_App
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPresence_Status
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object CpuMetricsCollectorInitializer {
  /**
   * gameId is the only field wrapped with notNull in this tree; every other field keeps whatever
   * nullability its type declares.
   */
  private val gameFields: List<CompiledSelection> = listOf(CompiledField.Builder("gameId",
      GraphQLInt.type.notNull()).build(), CompiledField.Builder("title",
      StringType.type()).build())

  private val gameField: List<CompiledSelection> = listOf(CompiledField.Builder("game",
      Game.getObjectType()).selections(gameFields).build())

  /**
   * status and activeAt are leaf values with no sub-selection, while app nests gameField, so that
   * list must be built first.
   */
  private val sessionFields: List<CompiledSelection> = listOf(CompiledField.Builder("status",
      NGPPresence_Status.statusType).build(), CompiledField.Builder("app",
      NGPPresence_App.appQuery).selections(gameField).build(), CompiledField.Builder("activeAt",
      DateTime.type).build())

  private val presenceField: List<CompiledSelection> = listOf(CompiledField.Builder("presence",
      NGPPresence_PlayerPresence.playerPresence).selections(sessionFields).build())

  /**
   * Public name for presenceField, referring to the same list instance rather than a copy.
   */
  @JvmStatic
  public val selections: List<CompiledSelection> = presenceField
}
