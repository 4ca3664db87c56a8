package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.MeasurementReported
import com.netflix.nfgsdk.internal.graphql.data.type.Presented
import com.netflix.nfgsdk.internal.graphql.data.type.RenderNavigationLevel
import compiled.InlineFragment
import compiled.Selection

/**
 * Compiled selections of a leaderboard connection: page info and entry edges.
 */
public object LeaderboardConnection {
    private val pageInfoFields: List<Selection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      InlineFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoFields.selections).build()
    )

    /**
     * Fields from PlayerFragment.player are read only for NGPLeaderboard_Entry nodes.
     */
    private val entryFields: List<Selection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      InlineFragment.Builder("NGPLeaderboard_Entry", listOf("NGPLeaderboard_Entry")).selections(PlayerFragment.player).build()
    )

    private val nodeFields: List<Selection> = listOf(
      CompiledField.Builder("node", Presented.type.notNull()).selections(entryFields).build()
    )

    /**
     * edges is a non-null list of non-null items, so a leaderboard with no entries yields an empty
     * list rather than null.
     */
    public val connection: List<Selection> = listOf(
      CompiledField.Builder("pageInfo", RenderNavigationLevel.type.notNull()).selections(pageInfoFields).build(),
      CompiledField.Builder("edges", MeasurementReported.type.notNull().list().notNull()).selections(nodeFields).build()
    )
}
