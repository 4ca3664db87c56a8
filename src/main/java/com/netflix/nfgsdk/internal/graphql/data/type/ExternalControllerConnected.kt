package com.netflix.nfgsdk.internal.graphql.data.type

import kotlin.collections.listOf
import y5.t_2

@Suppress("EnumEntryName", "SpellCheckingInspection")
public enum class ExternalControllerConnected(
  public val rawValue: String
) {
  GAME("GAME"),

  UNKNOWN__("UNKNOWN__");

  public companion object {
    public val type: t_2 = t_2("NGPPresence_AppType", listOf("GAME"))

    /**
     * GAME is the only recognised key, so anything else, including "game", gives UNKNOWN__.
     */
    public fun fromRawValue(key: String): ExternalControllerConnected = entries.firstOrNull {
      it.rawValue == key
    } ?: UNKNOWN__
  }
}
