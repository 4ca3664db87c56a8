/*
 * Describes a paged leaderboard connection: pageInfo plus a list of edges, where each edge's node
 * is read as a leaderboard entry. The page info fields come from PageInfoFragment and the entry
 * fields from PlayerFragment.player, each behind a __typename check. nodeFields wraps the entry so
 * that connection can attach it under edges.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.MeasurementReported
import com.netflix.nfgsdk.internal.graphql.data.type.Presented
import com.netflix.nfgsdk.internal.graphql.data.type.RenderNavigationLevel
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections of a leaderboard connection: page info and entry edges.
 */
public object LeaderboardConnection {
    /**
     * PageInfoFragment fields are read only when the returned type is PageInfo.
     */
    private val pageInfoFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", StringType.type().notNull()).build(),
      CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoFragment.fields).build()
    )

    /**
     * A node whose __typename is not NGPLeaderboard_Entry yields only its __typename, with no
     * position, rank or player.
     */
    private val entryFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", StringType.type().notNull()).build(),
      CompiledFragment.Builder("NGPLeaderboard_Entry", listOf("NGPLeaderboard_Entry")).selections(PlayerFragment.player).build()
    )

    /**
     * node is non-null, so every edge has to carry an entry.
     */
    private val nodeFields: List<CompiledSelection> = listOf(
      CompiledField.Builder("node", Presented.type.notNull()).selections(entryFields).build()
    )

    /**
     * edges is a non-null list of non-null edges, so an empty leaderboard comes back as an empty
     * list rather than null. pageInfo is required as well.
     */
    public val connection: List<CompiledSelection> = listOf(
      CompiledField.Builder("pageInfo", RenderNavigationLevel.metric.notNull()).selections(pageInfoFields).build(),
      CompiledField.Builder("edges", MeasurementReported.type.notNull().list().notNull()).selections(nodeFields).build()
    )
}
