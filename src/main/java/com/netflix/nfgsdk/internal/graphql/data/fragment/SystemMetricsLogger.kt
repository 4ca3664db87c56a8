/*
 * Holds the data of the artwork fragment: an optional Artwork with optional key and url strings,
 * compared by value. Both classes implement equals and hashCode field by field, so two instances
 * read from identical JSON compare equal, and toString labels the outer class GameArtwork.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class SystemMetricsLogger(
  val artwork: Artwork?
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SystemMetricsLogger) return false

    if (artwork != other.artwork) return false

    return true
  }

  override fun hashCode(): Int = artwork?.hashCode() ?: 0

  override fun toString(): String = "GameArtwork(artwork=$artwork)"

  class Artwork(
    val key: String?,
    val url: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Artwork) return false

      if (key != other.key) return false
      if (url != other.url) return false

      return true
    }

    /**
     * Combines the fields with the usual multiplier of 31, and a null field adds 0; with key and
     * url both null, the result is 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
      var result = key?.hashCode() ?: 0
      result = 31 * result + (url?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Artwork(key=$key, url=$url)"
  }
}
