/*
 * Mirrors the GraphQL enum AppVersionState, each constant keeping its schema string in rawValue;
 * fromRawValue turns server strings back into constants.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class NetworkError(
  public val rawValue: String
) {
  APP_UPDATED("APP_UPDATED"),
  NEW_INSTALL("NEW_INSTALL"),
  NORMAL("NORMAL"),
  /**
   * Stands for any raw value that this client does not know.
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    @JvmField
    public val type: EnumType = EnumType("AppVersionState",
        listOf("APP_UPDATED",
        "NEW_INSTALL",
        "NORMAL")
        )

    /**
     * Matching is exact and case-sensitive, so "normal" or any unlisted string gives UNKNOWN__
     * instead of throwing.
     */
    public fun fromRawValue(rawValue: String): NetworkError = when(rawValue) {
      "APP_UPDATED" -> APP_UPDATED
      "NEW_INSTALL" -> NEW_INSTALL
      "NORMAL" -> NORMAL
      else -> UNKNOWN__
    }
  }
}
