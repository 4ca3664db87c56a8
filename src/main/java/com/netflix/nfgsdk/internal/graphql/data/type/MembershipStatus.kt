/*
 * Maps the GraphQL enum MembershipStatus to Kotlin entries, each carrying the raw string used on
 * the wire, with a schema descriptor for Apollo and a lookup from raw string to entry.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class MembershipStatus(
  public val rawValue: String,
) {
  CURRENT_MEMBER("CURRENT_MEMBER"),
  FORMER_MEMBER("FORMER_MEMBER"),
  NEVER_MEMBER("NEVER_MEMBER"),
  NON_REGISTERED_MEMBER("NON_REGISTERED_MEMBER"),
  /**
   * An enum value representing unknown enum values not defined in this schema.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Lists only the four schema values; UNKNOWN__ is left out because, per its own doc comment,
     * it is not defined in the schema.
     */
    public val enumType: EnumType = EnumType(
      "MembershipStatus",
      listOf(
        "CURRENT_MEMBER",
        "FORMER_MEMBER",
        "NEVER_MEMBER",
        "NON_REGISTERED_MEMBER",
      ),
    )

    /**
     * Matching is exact and case-sensitive, so "FORMER_MEMBER" gives FORMER_MEMBER while
     * "former_member" or any new server value gives UNKNOWN__.
     */
    public fun fromRawValue(
      rawValue: String,
    ): MembershipStatus = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
