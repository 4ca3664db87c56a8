/*
 * Maps the GraphQL enum ArtworkIdentifier to Kotlin constants, each carrying its wire string, with
 * UNKNOWN__ catching any raw value not listed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class TimeoutError(
    val rawValue: String
) {
  STEERING_LOADING_BACKGROUND("STEERING_LOADING_BACKGROUND"),

  PERKS("PERKS"),

  SPECIAL_BILLBOARD_SPEEDY_INTRO("SPECIAL_BILLBOARD_SPEEDY_INTRO"),

  SPECIAL_BILLBOARD_EXTRA_SPECIAL("SPECIAL_BILLBOARD_EXTRA_SPECIAL"),

  SPECIAL_BILLBOARD_NO_INTRO("SPECIAL_BILLBOARD_NO_INTRO"),

  /**
   * Fallback for raw values this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema descriptor lists only the five known values, so UNKNOWN__ exists on the client
     * side alone.
     */
    @JvmField
    val type: EnumType = EnumType("ArtworkIdentifier", listOf("STEERING_LOADING_BACKGROUND",
        "PERKS", "SPECIAL_BILLBOARD_SPEEDY_INTRO", "SPECIAL_BILLBOARD_EXTRA_SPECIAL",
        "SPECIAL_BILLBOARD_NO_INTRO"))

    /**
     * Searches values() for an exact, case-sensitive match: "PERKS" gives PERKS, while "perks"
     * falls through to UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): TimeoutError =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
