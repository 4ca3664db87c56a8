package com.netflix.nfgsdk.internal.graphql.data.type

import y5.t_2

enum class SocialGetPresenceStart(val value: String) {
  NONE("NONE"),
  BLOCKED("BLOCKED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is case-sensitive: "blocked" yields UNKNOWN__, as does any other unlisted string.
     */
    fun fromValue(`value`: String): SocialGetPresenceStart = SocialGetPresenceStart.entries.find { it.value == value} ?: UNKNOWN__

    val type: t_2 = t_2(
      "NGPPlayerPrivacy_BlockStatus",
      listOf(
      "NONE",
      "BLOCKED"
      )
    )
  }
}
