/*
 * Holds a fragment's presence data, where presence, status, app, game and activeAt may each be
 * null, though every Game carries a non-null integer gameId.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPresence_Status as PresenceStatus

data class PresenceFields(
  val presence: Presence?
) : Fragment.Data {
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
