/*
 * Holds the section list page fragment as immutable values. It keeps the page's type name, an
 * optional Sections block, and a required page summary; Sections holds the edges, a total count
 * and cursor page info. Each class overrides equals, hashCode and toString by hand and uses every
 * field in each. Hash codes follow the multiply-by-31 pattern, and a null field adds 0.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Section list page fragment.
 * This data class represents the fragment structure used in GraphQL operations.
 */
data class SectionListPage(
  val __typename: String,
  val sections: Sections?,
  val pinotSectionListPageSummary: SectionListPageSummary
) : Fragment.Data {
  /**
   * Page info with cursor pagination
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageInfo) return false
      // All four fields must match, so pages that differ only in hasPreviousPage are not equal.
      return startCursor == other.startCursor &&
             endCursor == other.endCursor &&
             hasNextPage == other.hasNextPage &&
             hasPreviousPage == other.hasPreviousPage
    }

    override fun hashCode(): Int {
      // For example, with both cursors null, hasNextPage true (hash 1231) and hasPreviousPage
      // false (hash 1237), the result goes 0, 0, 1231, then 31*1231+1237 = 39398.
      var result = startCursor?.hashCode() ?: 0
      result = 31 * result + (endCursor?.hashCode() ?: 0)
      result = 31 * result + hasNextPage.hashCode()
      result = 31 * result + hasPreviousPage.hashCode()
      return result
    }

    override fun toString(): String {
      return "PageInfo(startCursor=$startCursor, endCursor=$endCursor, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage)"
    }
  }

  /**
   * Edge of the section list, wrapping the section edge fragment.
   */
  data class Edge(
    val __typename: String,
    val pinotSectionEdge: SectionEdge
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Edge) return false
      return __typename == other.__typename && pinotSectionEdge == other.pinotSectionEdge
    }

    override fun hashCode(): Int {
      // This is the same 31-multiplier mix with two fields: the type name's hash times 31, plus
      // the section edge's hash.
      return __typename.hashCode() * 31 + pinotSectionEdge.hashCode()
    }

    override fun toString(): String {
      return "Edge(__typename=$__typename, pinotSectionEdge=$pinotSectionEdge)"
    }
}

  data class Sections(
    val totalCount: Int,
    val edges: List<Edge>?,
    val pageInfo: PageInfo
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Sections) return false
      // edges is compared as a list, so the same edges in a different order make two Sections
      // unequal.
      return totalCount == other.totalCount && edges == other.edges && pageInfo == other.pageInfo
    }

    override fun hashCode(): Int {
      var result = totalCount.hashCode()
      // A null edges list adds 0 here, while an empty list has hash 1, so the two hash differently
      // and are also unequal.
      result = 31 * result + (edges?.hashCode() ?: 0)
      result = 31 * result + pageInfo.hashCode()
      return result
    }

    override fun toString(): String {
      return "Sections(totalCount=$totalCount, edges=$edges, pageInfo=$pageInfo)"
    }
}

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SectionListPage) return false
    return __typename == other.__typename &&
           sections == other.sections &&
           pinotSectionListPageSummary == other.pinotSectionListPageSummary
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // A page with no sections adds 0 here, so its hash depends only on the type name and the
    // summary.
    result = 31 * result + (sections?.hashCode() ?: 0)
    result = 31 * result + pinotSectionListPageSummary.hashCode()
    return result
  }

  override fun toString(): String {
    return "PinotSectionListPage(__typename=$__typename, sections=$sections, pinotSectionListPageSummary=$pinotSectionListPageSummary)"
  }
}
