package com.netflix.nfgsdk.internal.graphql.data.type

import kotlin.collections.listOf
import y5.t_2

@Suppress("EnumEntryName", "SpellCheckingInspection")
public enum class EventSender(
  public val rawValue: String
) {
  THEMATIC_13("THEMATIC_13"),

  UNKNOWN__("UNKNOWN__");

  public companion object {
    @JvmField
    public val type: t_2 = t_2("ArtworkThemeSupplemental", listOf("THEMATIC_13"))

    public fun fromRawValue(key: String): EventSender = entries.firstOrNull {
      it.rawValue == key
    } ?: UNKNOWN__
  }
}
