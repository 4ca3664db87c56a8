/*
 * Describes the Achievements GraphQL query for the Apollo runtime: it supplies the operation id,
 * name and query text, a compiled root field whose selections come from AchievementListSelections,
 * and the adapter that reads the response JSON into Data. The query text asks for every
 * ngpAchievements item and spreads the achievement fragment, which pulls in the definition and
 * status fragments. Parsed results nest as Data holding a list of NgpAchievement, each pairing the
 * server's __typename with the Achievement fragment. No variables are sent, so all instances
 * behave alike.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpAchievementsResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.Achievement
import com.netflix.nfgsdk.internal.graphql.data.selections.AchievementListSelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

/**
 * Query to get all achievements for a game.
 */
class AchievementsQuery : Query<AchievementsQuery.Data> {
  /**
   * Constant identifier returned for the operation alongside name(); no instance state affects it.
   */
  override fun id(): String = "4561eab1-b795-4e82-8767-b99884dd8663"
  override fun name(): String = "Achievements"

  override fun document(): String = QUERY_DOCUMENT

  /**
   * The root field is named data and typed by QueryArguments.query, and its selections describe
   * the same field tree as QUERY_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArguments.query)
      .selections(AchievementListSelections.root)
      .build()

  /**
   * obj() wraps the response adapter so that it reads and writes a JSON object.
   */
  override fun adapter(): Adapter<Data> = NgpAchievementsResponseAdapter.AchievementsAdapter.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // This query has no variables to write.
  }

  /**
   * With no fields to compare, equality rests on the class alone: any two AchievementsQuery
   * instances are equal, and a subclass instance is not, because javaClass must match exactly.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == AchievementsQuery::class.java

  /**
   * Every instance returns the hash of the KClass, so equal queries always share a hash, as equals
   * requires.
   */
  override fun hashCode(): Int = AchievementsQuery::class.hashCode()

  /**
   * The list is non-null, so an empty result is an empty list rather than null.
   */
  data class Data(
    val ngpAchievements: List<NgpAchievement>
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is Data) return false
      if (this.ngpAchievements != other.ngpAchievements) return false
      return true
    }

    override fun hashCode(): Int {
      return this.ngpAchievements.hashCode()
    }

    override fun toString(): String = "Data(ngpAchievements=$ngpAchievements)"
  }

  /**
   * One list element: __typename comes from the explicit __typename in the query text, and
   * achievement holds the fragment's fields.
   */
  data class NgpAchievement(
    val __typename: String,
    val achievement: Achievement
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is NgpAchievement) return false
      if (this.__typename != other.__typename) return false
      if (this.achievement != other.achievement) return false
      return true
    }

    /**
     * The typename hash is scaled by 31 and the achievement hash is added; with hashes 2 and 5 the
     * result is 31*2+5 = 67.
     */
    override fun hashCode(): Int {
      var result = this.__typename.hashCode()
      result = 31 * result + this.achievement.hashCode()
      return result
    }

    override fun toString(): String = "NgpAchievement(__typename=$__typename, achievement=$achievement)"
  }

  companion object {
    /**
     * This is a getter, so it returns the literal on each access. The text is the operation
     * followed by the three fragments it uses, and achievementStatus branches on
     * NGPAchievement_Unlocked and NGPAchievement_Locked.
     */
    val QUERY_DOCUMENT: String
      get() = "query Achievements { ngpAchievements { __typename ...achievement } }  fragment achievementDefinition on NGPAchievement_Definition { title lockedDescription lockedIconUrl unlockedDescription unlockedIconUrl createdAt lockedSortOrder }  fragment achievementStatus on NGPAchievement_Status { __typename ... on NGPAchievement_Unlocked { unlockedAt markedReadAt } ... on NGPAchievement_Locked { isHidden } }  fragment achievement on NGPAchievement { name definition { __typename ...achievementDefinition } status { __typename ...achievementStatus } }"
  }
}
