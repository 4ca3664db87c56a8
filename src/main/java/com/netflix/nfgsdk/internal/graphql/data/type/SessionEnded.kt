/*
 * Maps the GraphQL enum NGP_GameReleaseStatus to Kotlin constants, with UNKNOWN__ standing in for
 * any server value that the listed constants do not cover.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class SessionEnded(@get:JvmName("putMetric") val rawValue: String) {
  PRE_RELEASE("PRE_RELEASE"),
  PRE_RELEASE_TESTING("PRE_RELEASE_TESTING"),
  RELEASED("RELEASED"),
  NEARING_SUNSET("NEARING_SUNSET"),
  SUNSET("SUNSET"),
  UNAVAILABLE("UNAVAILABLE"),

  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object diff {
    @get:JvmName("set")
    val enumType: EnumType = EnumType("NGP_GameReleaseStatus", listOf("PRE_RELEASE", "PRE_RELEASE_TESTING", "RELEASED", "NEARING_SUNSET", "SUNSET", "UNAVAILABLE"))

    /**
     * Finds a constant by exact, case-sensitive raw value, so "RELEASED" gives RELEASED while
     * "released" or an unlisted value gives UNKNOWN__.
     */
    fun CompositeMetrics(`value`: String): SessionEnded = entries.find { it.rawValue == value } ?: UNKNOWN__
  }
}
