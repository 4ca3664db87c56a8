/*
 * Holds one achievement as an Apollo fragment data value: a required name, an optional definition
 * and a required status. The definition and the status each pair a GraphQL __typename with a
 * nested fragment value. equals, hashCode and toString are written out by hand and all use the
 * constructor's field order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class Achievement(
  public val name: kotlin.String,
  public val definition: Definition?,
  public val status: Status,
) : Fragment.Data {
  /**
   * Compares name, definition and status in turn. A null definition equals only another null
   * definition, because != on nullable values is null-aware.
   */
  public override fun equals(other: kotlin.Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is Achievement) return false
    if (name != other.name) return false
    if (definition != other.definition) return false
    if (status != other.status) return false
    return true
  }

  public override fun hashCode(): kotlin.Int {
    var result = name.hashCode()
    // A missing definition adds 0. With a name hash of 1 and a status hash of 2, the result is
    // 31*(31*1+0)+2 = 963.
    result = 31 * result + (definition?.hashCode() ?: 0)
    result = 31 * result + status.hashCode()
    return result
  }

  public override fun toString(): kotlin.String =
      "Achievement(name=$name, definition=$definition, status=$status)"

  /**
   * Pairs the definition's __typename with its fragment, and both fields take part in equality and
   * hashing.
   */
  public data class Definition(
    public val __typename: kotlin.String,
    public val achievementDefinition: AchievementDefinition,
  ) {
    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Definition) return false
      if (__typename != other.__typename) return false
      if (achievementDefinition != other.achievementDefinition) return false
      return true
    }

    public override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = 31 * result + achievementDefinition.hashCode()
      return result
    }

    public override fun toString(): kotlin.String =
        "Definition(__typename=$__typename, achievementDefinition=$achievementDefinition)"
  }

  public data class Status(
    public val __typename: kotlin.String,
    public val achievementStatus: AchievementStatus,
  ) {
    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Status) return false
      if (__typename != other.__typename) return false
      if (achievementStatus != other.achievementStatus) return false
      return true
    }

    public override fun hashCode(): kotlin.Int {
      var result = __typename.hashCode()
      result = 31 * result + achievementStatus.hashCode()
      return result
    }

    public override fun toString(): kotlin.String =
        "Status(__typename=$__typename, achievementStatus=$achievementStatus)"
  }
}
