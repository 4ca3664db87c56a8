/*
 * Holds one fragment's response data as an immutable value: a numeric game id, an entity id
 * string, an optional title, an optional list of optional tags, and two required nested objects
 * for the content advisory and sub-game info. Equality and hashing are written out by hand over
 * every field, so two instances built from the same response compare equal. The nested Tag class
 * does the same over its single nullable display name.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class CpuFrequencyMetricsCollector(
  val __typename: String,
  val gameId: Int,
  val unifiedEntityId: String,
  val title: String?,
  val tags: List<Tag?>?,
  val gameContentAdvisory: CpuFrequencyMetrics,
  val subGameInfo: SubGameInfo
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CpuFrequencyMetricsCollector) return false
    if (__typename != other.__typename) return false
    if (gameId != other.gameId) return false
    if (unifiedEntityId != other.unifiedEntityId) return false
    if (title != other.title) return false
    if (tags != other.tags) return false
    if (gameContentAdvisory != other.gameContentAdvisory) return false
    if (subGameInfo != other.subGameInfo) return false
    return true
  }

  /**
   * Folds each field into the hash in declaration order with the multiplier 31. A null title or
   * tags list contributes 0, which stays consistent with equals treating two nulls as equal.
   */
  override fun hashCode(): Int {
    var result = __typename.hashCode()
    result = 31 * result + gameId.hashCode()
    result = 31 * result + unifiedEntityId.hashCode()
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (tags?.hashCode() ?: 0)
    result = 31 * result + gameContentAdvisory.hashCode()
    result = 31 * result + subGameInfo.hashCode()
    return result
  }

  override fun toString(): String =
      "GameSummary(__typename=$__typename, gameId=$gameId, unifiedEntityId=$unifiedEntityId, title=$title, tags=$tags, gameContentAdvisory=$gameContentAdvisory, subGameInfo=$subGameInfo)"

  class Tag(
    val displayName: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Tag) return false
      if (displayName != other.displayName) return false
      return true
    }

    override fun hashCode(): Int = displayName?.hashCode() ?: 0

    override fun toString(): String = "Tag(displayName=$displayName)"
  }
}
