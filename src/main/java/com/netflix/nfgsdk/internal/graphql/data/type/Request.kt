package com.netflix.nfgsdk.internal.graphql.data.type

import y5.t_2

public enum class Request(
  public val `value`: String,
) {
  N_GAMES("N_GAMES"),
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    @JvmField
    public val metric: t_2 = t_2("ArtworkContentBranding", listOf("N_GAMES"))

    /**
     * Exact, case-sensitive match; any other string, like "n_games", yields UNKNOWN__.
     */
    public fun fromValue(`value`: String): Request = entries.find { it.value == value } ?: UNKNOWN__
  }
}
