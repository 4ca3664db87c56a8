/*
 * Models a paged list of leaderboard entries as Apollo fragment data: one PageInfo wrapper and a
 * list of edges, each edge holding a Node that pairs a __typename with a LeaderboardEntry. The
 * nested PageInfo class carries its own __typename plus the package-level PageInfo type. Its
 * property type is written fully qualified because the bare name would resolve to the nested class
 * itself. Every class compares and hashes by all of its properties, so whole pages compare equal
 * when their contents match.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class CpuFrequencyMetricsCollectorInitializer1(
  val pageInfo: PageInfo,
  val edges: List<Edge>
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CpuFrequencyMetricsCollectorInitializer1) return false
    if (pageInfo != other.pageInfo) return false
    if (edges != other.edges) return false
    return true
  }

  override fun hashCode(): Int {
    var result = pageInfo.hashCode()
    // edges contributes through List.hashCode, which depends on element order, so the same entries
    // in a different order hash differently and are not equal.
    result = 31 * result + edges.hashCode()
    return result
  }

  override fun toString(): String = "LeaderboardEntries(pageInfo=$pageInfo, edges=$edges)"

  class PageInfo(
    val __typename: String,
    val pageInfo: com.netflix.nfgsdk.internal.graphql.data.fragment.PageInfo
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PageInfo) return false
      if (__typename != other.__typename) return false
      if (pageInfo != other.pageInfo) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + pageInfo.hashCode()
      return result
    }

    override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
  }

  class Edge(
    val node: Node
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Edge) return false
      if (node != other.node) return false
      return true
    }

    override fun hashCode(): Int = node.hashCode()

    override fun toString(): String = "Edge(node=$node)"
  }

  class Node(
    val __typename: String,
    val leaderboardEntry: LeaderboardEntry
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node) return false
      if (__typename != other.__typename) return false
      if (leaderboardEntry != other.leaderboardEntry) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + leaderboardEntry.hashCode()
      return result
    }

    override fun toString(): String =
        "Node(__typename=$__typename, leaderboardEntry=$leaderboardEntry)"
  }
}
