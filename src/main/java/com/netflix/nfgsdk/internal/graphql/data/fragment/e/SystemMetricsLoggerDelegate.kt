package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections of the Video fragment, preceded by the type name.
 */
public object SystemMetricsLoggerDelegate {
    /**
     * Fields from Sysconf.selections are read only when __typename is one of the five listed Video
     * types. For any other type, only __typename is present.
     */
    public val selections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", StringType.type().notNull()).build(),
      CompiledFragment.Builder("Video", listOf("Episode", "Movie", "Season", "Show", "Supplemental")).selections(Sysconf.selections).build()
    )
}
