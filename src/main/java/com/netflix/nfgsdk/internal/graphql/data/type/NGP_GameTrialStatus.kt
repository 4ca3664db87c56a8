/*
 * Maps the GraphQL enum NGP_GameTrialStatus to Kotlin entries with raw wire strings, a schema
 * descriptor and a raw-string lookup.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

@Suppress("EnumEntryName")
public enum class NGP_GameTrialStatus(
  public val rawValue: String,
) {
  NONE("NONE"),
  ACTIVE("ACTIVE"),
  ENDED("ENDED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    public val enumType: EnumType = EnumType(
      "NGP_GameTrialStatus",
      listOf(
        "NONE",
        "ACTIVE",
        "ENDED",
      ),
    )

    /**
     * Any string without an exact match, such as "EXPIRED" or "active", yields UNKNOWN__.
     */
    public fun fromRawValue(rawValue: String): NGP_GameTrialStatus = entries.firstOrNull { it.rawValue ==
        rawValue } ?: UNKNOWN__
  }
}
