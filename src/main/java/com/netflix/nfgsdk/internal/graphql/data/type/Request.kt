/*
 * Maps the GraphQL enum ArtworkContentBranding to Kotlin; fromValue returns the entry whose value
 * matches exactly, or else UNKNOWN__, which the schema's value list leaves out.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

public enum class Request(
  public val `value`: String,
) {
  N_GAMES("N_GAMES"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    @JvmField
    public val metric: EnumType = EnumType("ArtworkContentBranding", listOf("N_GAMES"))

    public fun fromValue(`value`: String): Request = entries.find { it.value == value } ?: UNKNOWN__
  }
}
