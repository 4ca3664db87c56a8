/*
 * Holds an optional content advisory as Apollo fragment data, with its certification, board,
 * maturity and reason fields all nullable.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

public data class CpuFrequencyMetrics(
  public val contentAdvisory: ContentAdvisory?,
) : Fragment.Data {
  public data class ContentAdvisory(
    public val certificationValue: String?,
    public val certificationRatingId: Int?,
    public val boardId: Int?,
    public val boardName: String?,
    public val i18nRating: String?,
    public val maturityLevel: Int?,
    public val reasons: List<Reason>?,
    public val maturityDescription: String?,
    public val shortDescription: String?,
  ) {
    public companion object {
      public const val FLAGS: Int = 8
    }
  }

  public data class Reason(
    public val iconId: Int?,
    public val text: String?,
  )

  /**
   * Replaces the data class toString with a GameContentAdvisory prefix, giving
   * GameContentAdvisory(contentAdvisory=null) when no advisory is present.
   */
  public override fun toString(): String = "GameContentAdvisory(contentAdvisory=" + contentAdvisory + ")"
}
