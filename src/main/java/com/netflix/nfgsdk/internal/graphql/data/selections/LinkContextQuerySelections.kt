/*
 * Builds the selection tree for ngpLinks_getLinkContext, which takes the url variable and returns
 * one of three result types told apart by __typename. On success it reads a non-null link holding
 * a nullable payload string and a player. The player is narrowed to an NGPPlayer fragment whose
 * fields come from PlayerFragmentSelections.diff(). The two error types each read only
 * developerMessage. Lists are built innermost first, and query() returns the root.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.reset as PlayerFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.LinkData
import com.netflix.nfgsdk.internal.graphql.data.type.ApiError
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEventStarted
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments
import com.apollographql.apollo.api.CompiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection as Selection
import com.apollographql.apollo.api.CompiledVariable as Variable

object LinkContextQuerySelections {
  /**
   * PlayerFragmentSelections is the import alias for reset, and its diff() supplies the NGPPlayer
   * fields.
   */
  private val playerSelections = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    InlineFragment.Builder("NGPPlayer", listOf("NGPPlayer"))
      .selections(PlayerFragmentSelections.diff()).build()
  )

  private val playerFields = listOf(
    CompiledField.Builder("player", LeaderboardEventStarted.compiledField)
      .selections(playerSelections)
      .build(),
    CompiledField.Builder("payload", StringType.type()).build())

  /**
   * link is marked non-null, while player and payload inside it are left nullable.
   */
  private val linkFields = listOf(
    CompiledField.Builder("link", LinkData.link.notNull())
      .selections(playerFields)
      .build()
  )

  private val linkNotFoundFields = listOf(
    CompiledField.Builder("developerMessage", StringType.type()).build())

  private val linkErrorFields = listOf(
    CompiledField.Builder("developerMessage", StringType.type()).build())

  /**
   * For example, __typename NGPLinks_LinkNotFoundError selects only developerMessage, while a
   * typename matching none of the three fragments leaves just __typename read.
   */
  private val linkContextSelections = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    InlineFragment.Builder("NGPLinks_GetLinkContextSuccess", listOf("NGPLinks_GetLinkContextSuccess"))
      .selections(linkFields).build(),
    InlineFragment.Builder("NGPLinks_LinkNotFoundError", listOf("NGPLinks_LinkNotFoundError"))
      .selections(linkNotFoundFields).build(),
    InlineFragment.Builder("NGPLinks_LinkError", listOf("NGPLinks_LinkError"))
      .selections(linkErrorFields).build()
    )

  private val linkContextQuery = listOf(
    CompiledField.Builder("ngpLinks_getLinkContext", ApiError.unionType)
      .arguments(listOf(CompiledArgument.Builder(QueryArguments.url).value(Variable("url")).build()))
      .selections(linkContextSelections)
      .build()
  )

  @JvmStatic
  fun query(): List<Selection> = linkContextQuery
}
