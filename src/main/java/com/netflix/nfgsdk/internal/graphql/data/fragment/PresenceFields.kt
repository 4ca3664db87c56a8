package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.m_2
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceStatus

/**
 * Every level may be null except gameId, which is required whenever a Game exists.
 */
data class PresenceFields(
  val presence: Presence?
) : m_2 {
  data class Presence(
    val status: PresenceStatus?,
    val app: App?,
    val activeAt: Any?
  )

  data class App(
    val game: Game?
  )

  data class Game(
    val gameId: Int,
    val title: String?
  )
}
