/*
 * Wraps the VideoSummary selections behind a Video type condition, so they are read only for
 * episodes, movies, seasons, shows and supplementals. Utilities nests this list under its unified
 * entity selection.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.VideoSummary
import com.apollographql.apollo.api.CompiledFragment as InlineFragment
import com.apollographql.apollo.api.CompiledSelection as Selection

/**
 * Compiled selections of the Video fragment, preceded by the type name.
 */
public object SystemMetricsLoggerDelegate {
    /**
     * For any other __typename, such as Game, only the type name is read.
     */
    public val selections: List<Selection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      InlineFragment.Builder("Video", listOf("Episode", "Movie", "Season", "Show", "Supplemental")).selections(VideoSummary.VideoSummary).build()
    )
}
