/*
 * Maps a one-value GraphQL enum, registered with Apollo as NGPSocial_EvidenceType, to Kotlin
 * entries with a raw-value lookup.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class NavigationLevel(
  public val rawValue: String,
) {
  SAME_ACCOUNT("SAME_ACCOUNT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val enumType: EnumType = EnumType(
      "NGPSocial_EvidenceType",
      listOf(
        "SAME_ACCOUNT",
      ),
    )

    /**
     * Only "SAME_ACCOUNT" gives a real entry; every other string gives UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): NavigationLevel = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
