/*
 * Maps the GraphQL enum NGPCreateGamingWebSocketAccessTokenReason to Kotlin constants that each
 * keep their exact schema string, with UNKNOWN__ as a fallback for any other value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

@Suppress("EnumEntryName", "SpellCheckingInspection")
public enum class Esn(
  public val rawValue: String
) {
  PASSPORT_INVALID("PASSPORT_INVALID"),

  UNEXPECTED_INTERNAL_FAILURE("UNEXPECTED_INTERNAL_FAILURE"),

  FAILED_TO_CREATE_GAMING_WEBSOCKET_ACCESS_TOKEN("FAILED_TO_CREATE_GAMING_WEBSOCKET_ACCESS_TOKEN"),

  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * The value list leaves out UNKNOWN__, so the descriptor names only the three schema values.
     */
    public val type: EnumType = EnumType("NGPCreateGamingWebSocketAccessTokenReason",
        listOf("PASSPORT_INVALID", "UNEXPECTED_INTERNAL_FAILURE",
        "FAILED_TO_CREATE_GAMING_WEBSOCKET_ACCESS_TOKEN"))

    /**
     * Scans the entries for an exact, case-sensitive rawValue match; "PASSPORT_INVALID" gives
     * PASSPORT_INVALID, while "passport_invalid" gives UNKNOWN__ instead of throwing.
     */
    public fun fromRawValue(key: String): Esn = entries.firstOrNull {
      it.rawValue == key
    } ?: UNKNOWN__
  }
}
