package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.Game
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.Presence
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceApp
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceStatus
import y5.o_2

object CpuMetricsCollectorInitializer {
  /**
   * The presence lists are built from the innermost level outward: game fields, game, session,
   * then presence. Each one is read by the next, and Kotlin initializes object properties in
   * order, so this order has to stay.
   */
  private val gameFields: List<o_2> = listOf(g_2.a_2("gameId",
      h_2.b(GraphQLInt.type)).c(), g_2.a_2("title",
      GraphQLString.type).c())

  private val gameField: List<o_2> = listOf(g_2.a_2("game",
      Game.type).d(gameFields).c())

  private val sessionFields: List<o_2> = listOf(g_2.a_2("status",
      PresenceStatus.type).c(), g_2.a_2("app",
      PresenceApp.type).d(gameField).c(), g_2.a_2("activeAt",
      DateTime.type).c())

  private val presenceField: List<o_2> = listOf(g_2.a_2("presence",
      Presence.type).d(sessionFields).c())

  @JvmStatic
  public val selections: List<o_2> = presenceField
}
