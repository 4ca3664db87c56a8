/*
 * Maps the GraphQL enum NGPPresence_AppType, whose only listed value is GAME, with UNKNOWN__
 * catching anything else.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import kotlin.collections.listOf
import com.apollographql.apollo.api.EnumType

@Suppress("EnumEntryName", "SpellCheckingInspection")
public enum class ExternalControllerConnected(
  public val rawValue: String
) {
  GAME("GAME"),

  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: EnumType = EnumType("NGPPresence_AppType", listOf("GAME"))

    /**
     * "GAME" gives GAME, and any other string, including "game" in lower case, gives UNKNOWN__.
     */
    public fun fromRawValue(key: String): ExternalControllerConnected = entries.firstOrNull {
      it.rawValue == key
    } ?: UNKNOWN__
  }
}
