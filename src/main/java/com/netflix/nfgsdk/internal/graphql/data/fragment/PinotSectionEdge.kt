/*
 * Holds one edge as an Apollo fragment data value: a required id and cursor plus an optional node.
 * The nested Node pairs a __typename with an optional PinotSectionData fragment. Equality and
 * hashing compare fields in constructor order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PinotSectionEdge(
  public val id: kotlin.String,
  public val cursor: kotlin.String,
  public val node: Node?,
) : Fragment.Data {
  public override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is PinotSectionEdge) return false
    if (id != other.id) return false
    if (cursor != other.cursor) return false
    if (node != other.node) return false
    return true
  }

  /**
   * A null node adds 0. With an id hash of 1 and a cursor hash of 2, the result is 31*(31*1+2)+0 =
   * 1023.
   */
  public override fun hashCode(): kotlin.Int {
    var result = id.hashCode()
    result = 31 * result + cursor.hashCode()
    result = 31 * result + (node?.hashCode() ?: 0)
    return result
  }

  public override fun toString(): kotlin.String = "PinotSectionEdge(id=$id, cursor=$cursor, node=$node)"

  public data class Node(
    public val __typename: kotlin.String,
    public val pinotSectionData: PinotSectionData?,
  ) {
    /**
     * Two nodes match only when __typename matches and pinotSectionData is either null on both
     * sides or equal.
     */
    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Node) return false
      if (__typename != other.__typename) return false
      if (pinotSectionData != other.pinotSectionData) return false
      return true
    }

    public override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = 31 * result + (pinotSectionData?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): kotlin.String =
        "Node(__typename=$__typename, pinotSectionData=$pinotSectionData)"
  }
}
