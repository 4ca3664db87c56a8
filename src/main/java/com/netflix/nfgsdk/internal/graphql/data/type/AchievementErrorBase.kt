package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * The error type associated with the NGPLimitsExceededError
 */
enum class AchievementErrorBase(private val value: String) {
  ONLINE_SLOTS_EXCEEDED("ONLINE_SLOTS_EXCEEDED"),

  TOKENS_EXCEEDED("TOKENS_EXCEEDED"),

  NO_SLOTS_AVAILABLE("NO_SLOTS_AVAILABLE"),

  /**
   * Auto generated constant when new values are added to the schema for
   * NGPLimitsExceededErrorType
   */
  UNKNOWN__("UNKNOWN__");

  fun rawValue(): String = value

  companion object {
    /**
     * UNKNOWN__ is not in this list because it is only the fallback of safeValueOf, not a schema
     * value.
     */
    val type = EnumType(
      "NGPLimitsExceededErrorType",
      listOf(
        "ONLINE_SLOTS_EXCEEDED",
        "TOKENS_EXCEEDED",
        "NO_SLOTS_AVAILABLE",
      )
    )

    /**
     * Returns the constant with the given raw value, or UNKNOWN__ if there is none.
     */
    fun safeValueOf(rawValue: String): AchievementErrorBase {
      // The match is exact and case-sensitive, so an empty or unknown string returns UNKNOWN__
      // rather than throwing.
      for (item in entries) {
        if (item.rawValue() == rawValue) return item
      }
      return UNKNOWN__
    }
  }
}
