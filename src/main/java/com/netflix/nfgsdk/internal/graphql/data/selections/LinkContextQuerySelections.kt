package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PlayerFragmentSelections
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQlTypes
import com.netflix.nfgsdk.internal.graphql.data.type.LinkData
import com.netflix.nfgsdk.internal.graphql.data.type.LinkTypes
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerTypes
import com.netflix.nfgsdk.internal.graphql.data.type.StringTypes
import y5.InlineFragment
import y5.Selection
import y5.Variable

object LinkContextQuerySelections {
  /**
   * player fields come through the NGPPlayer fragment once __typename confirms that type.
   */
  private val playerSelections = listOf(
    g_2.a_2("__typename", h_2.b(GraphQlTypes.string)).c(),
    InlineFragment.Builder("NGPPlayer", listOf("NGPPlayer"))
      .selections(PlayerFragmentSelections.fragment()).build()
  )

  /**
   * payload sits beside player inside link, so both arrive only on the success branch.
   */
  private val playerFields = listOf(
    g_2.a_2("player", PlayerTypes.player)
      .d(playerSelections)
      .c(),
    g_2.a_2("payload", GraphQlTypes.string).c())

  private val linkFields = listOf(
    g_2.a_2("link", h_2.b(LinkData.link))
      .d(playerFields)
      .c()
  )

  private val linkNotFoundFields = listOf(
    g_2.a_2("developerMessage", GraphQlTypes.string).c())

  private val linkErrorFields = listOf(
    g_2.a_2("developerMessage", GraphQlTypes.string).c())

  /**
   * Success nests link and then player. The two error types expose only developerMessage, so a
   * reader must branch on __typename before touching link.
   */
  private val linkContextSelections = listOf(
    g_2.a_2("__typename", h_2.b(GraphQlTypes.string)).c(),
    InlineFragment.Builder("NGPLinks_GetLinkContextSuccess", listOf("NGPLinks_GetLinkContextSuccess"))
      .selections(linkFields).build(),
    InlineFragment.Builder("NGPLinks_LinkNotFoundError", listOf("NGPLinks_LinkNotFoundError"))
      .selections(linkNotFoundFields).build(),
    InlineFragment.Builder("NGPLinks_LinkError", listOf("NGPLinks_LinkError"))
      .selections(linkErrorFields).build()
    )

  /**
   * The url argument binds the operation variable url, which the operation must declare.
   */
  private val linkContextQuery = listOf(
    g_2.a_2("ngpLinks_getLinkContext", LinkTypes.getLinkContext)
      .b(listOf(f_2.a_2(StringTypes.linkContextUrl).b(Variable("url")).a()))
      .d(linkContextSelections)
      .c()
  )

  @JvmStatic
  fun query(): List<Selection> = linkContextQuery
}
