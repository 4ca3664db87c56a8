package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * The SubmitGameModerationInput input type: a report on a player, every field optional.
 */
data class SubmitGameModerationInput(
  val gameId: Optional<String?> = Optional.Absent,
  val playerProfileId: Optional<String?> = Optional.Absent,
  val playerUCID: Optional<String?> = Optional.Absent,
  val gameHandle: Optional<String?> = Optional.Absent,
  val gameName: Optional<String?> = Optional.Absent,
  val reason: Optional<String?> = Optional.Absent,
  val isInappropriateBehavior: Optional<Boolean?> = Optional.Absent,
  val isInappropriateGameHandle: Optional<Boolean?> = Optional.Absent,
)
