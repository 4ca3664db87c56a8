package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class AcquisitionIcon(val rawValue: String) {
  JOYSTICK("JOYSTICK"),
  PLAY("PLAY"),
  CREDIT_CARD("CREDIT_CARD"),
  CIRCLE_SLASH("CIRCLE_SLASH"),
  /**
   * Fallback returned by [safeValueOf] for raw values that match no other constant
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Excludes UNKNOWN__, which only stands in for unmatched raw values.
     */
    val type: EnumType = EnumType(
      "AcquisitionIcon",
      listOf("JOYSTICK", "PLAY", "CREDIT_CARD", "CIRCLE_SLASH")
    )

    /**
     * Match is exact and case-sensitive: "play" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): AcquisitionIcon = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
