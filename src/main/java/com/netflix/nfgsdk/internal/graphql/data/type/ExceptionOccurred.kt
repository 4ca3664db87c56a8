/*
 * Maps the GraphQL enum NGPHomeExperience to two known constants plus UNKNOWN__ for any unlisted
 * value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import kotlin.collections.listOf
import com.apollographql.apollo.api.EnumType

@Suppress("EnumEntryName", "SpellCheckingInspection")
public enum class ExceptionOccurred(
  public val rawValue: String
) {
  OFFLINE_MENU("OFFLINE_MENU"),

  DISCOVERY_HOME("DISCOVERY_HOME"),

  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("NGPHomeExperience",
        listOf("OFFLINE_MENU", "DISCOVERY_HOME"))

    /**
     * Matches on exact rawValue, so "DISCOVERY_HOME" gives DISCOVERY_HOME, while "HOME" matches
     * nothing and gives UNKNOWN__.
     */
    public fun fromRawValue(key: String): ExceptionOccurred = entries.firstOrNull {
      it.rawValue == key
    } ?: UNKNOWN__
  }
}
