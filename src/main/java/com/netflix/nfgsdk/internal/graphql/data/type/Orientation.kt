/*
 * Maps values of the GraphQL enum "PinotOrientation" to Kotlin constants, and UNKNOWN__ catches
 * any server value outside the schema.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

enum class Orientation(
  val value: String
) {
  LANDSCAPE("LANDSCAPE"),
  PORTRAIT("PORTRAIT"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The schema descriptor lists only the two real values, so UNKNOWN__ exists only on the
     * client; fromValue matches exactly, so "landscape" gives UNKNOWN__.
     */
    val type: EnumType = EnumType("PinotOrientation", listOf("LANDSCAPE", "PORTRAIT"))

    // Values this client does not know map to UNKNOWN__.
    fun fromValue(`value`: String): Orientation = Orientation.entries.find { it.value == value} ?:
        Orientation.UNKNOWN__
  }
}
