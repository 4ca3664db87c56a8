/*
 * Maps the GraphQL enum ProfileIconSize to Kotlin. Each constant carries its schema string as
 * rawValue, and the companion holds the schema enum description plus a lookup from strings back to
 * constants.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class ProfileIconSize(
  public val rawValue: String,
) {
  SQUARE_32("SQUARE_32"),
  SQUARE_34("SQUARE_34"),
  SQUARE_50("SQUARE_50"),
  SQUARE_52("SQUARE_52"),
  SQUARE_56("SQUARE_56"),
  SQUARE_64("SQUARE_64"),
  SQUARE_66("SQUARE_66"),
  SQUARE_80("SQUARE_80"),
  SQUARE_96("SQUARE_96"),
  SQUARE_100("SQUARE_100"),
  SQUARE_104("SQUARE_104"),
  SQUARE_112("SQUARE_112"),
  SQUARE_116("SQUARE_116"),
  SQUARE_120("SQUARE_120"),
  SQUARE_128("SQUARE_128"),
  SQUARE_160("SQUARE_160"),
  SQUARE_190("SQUARE_190"),
  SQUARE_192("SQUARE_192"),
  SQUARE_200("SQUARE_200"),
  SQUARE_240("SQUARE_240"),
  SQUARE_310("SQUARE_310"),
  SQUARE_320("SQUARE_320"),
  SQUARE_480("SQUARE_480"),
  SQUARE_550("SQUARE_550"),
  SQUARE_600("SQUARE_600"),
  /**
   * This is the fallback that get returns for unmatched strings. Unlike the 25 sizes, it is left
   * out of the EnumType list below.
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  /**
   * The get lookup scans values() and compares strings exactly, so get("SQUARE_64") gives
   * SQUARE_64 but get("square_64") gives UNKNOWN__.
   */
  public companion object {
    /**
     * Lists the 25 schema values in the same order as the constants. A new size has to be added
     * both here and as a constant, or get and this list will disagree.
     */
    public val type: EnumType = EnumType(
        "ProfileIconSize",
        listOf(
            "SQUARE_32",
            "SQUARE_34",
            "SQUARE_50",
            "SQUARE_52",
            "SQUARE_56",
            "SQUARE_64",
            "SQUARE_66",
            "SQUARE_80",
            "SQUARE_96",
            "SQUARE_100",
            "SQUARE_104",
            "SQUARE_112",
            "SQUARE_116",
            "SQUARE_120",
            "SQUARE_128",
            "SQUARE_160",
            "SQUARE_190",
            "SQUARE_192",
            "SQUARE_200",
            "SQUARE_240",
            "SQUARE_310",
            "SQUARE_320",
            "SQUARE_480",
            "SQUARE_550",
            "SQUARE_600",
        ),
    )

    // Returns the constant with the given raw value, or UNKNOWN__ if none matches.
    public operator fun get(rawValue: String): ProfileIconSize = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
