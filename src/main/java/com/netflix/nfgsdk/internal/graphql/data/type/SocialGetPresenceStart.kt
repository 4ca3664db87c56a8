/*
 * Maps the GraphQL enum NGPPlayerPrivacy_BlockStatus, which has the values NONE and BLOCKED, to
 * Kotlin constants.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class SocialGetPresenceStart(val value: String) {
  NONE("NONE"),
  BLOCKED("BLOCKED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The match is exact, so an unrecognised string such as "blocked" becomes UNKNOWN__ instead of
     * throwing.
     */
    fun fromValue(`value`: String): SocialGetPresenceStart = SocialGetPresenceStart.entries.find { it.value == value} ?: UNKNOWN__

    val type: EnumType = EnumType(
      "NGPPlayerPrivacy_BlockStatus",
      listOf(
      "NONE",
      "BLOCKED"
      )
    )
  }
}
