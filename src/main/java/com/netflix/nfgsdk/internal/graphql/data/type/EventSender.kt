/*
 * Maps the GraphQL enum ArtworkThemeSupplemental, which has the single value THEMATIC_13, with
 * UNKNOWN__ catching any string the enum does not list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import kotlin.collections.listOf
import com.apollographql.apollo.api.EnumType

@Suppress("EnumEntryName", "SpellCheckingInspection")
public enum class EventSender(
  public val rawValue: String
) {
  THEMATIC_13("THEMATIC_13"),

  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Publishes type as a plain static field to Java callers instead of a getter.
     */
    @JvmField
    public val type: EnumType = EnumType("ArtworkThemeSupplemental", listOf("THEMATIC_13"))

    /**
     * "THEMATIC_13" gives THEMATIC_13, and any other string gives UNKNOWN__.
     */
    public fun fromRawValue(key: String): EventSender = entries.firstOrNull {
      it.rawValue == key
    } ?: UNKNOWN__
  }
}
