package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * Union type for the outcome of generating a link
 */
class ApiBase {
  companion object {
    /**
     * Three members, each read once through its type() when this companion first loads.
     */
    private val apiValue = UnionType("NGPLinks_GenerateLinkOutcome", ApiStart.graphqlType, ErrorOccurred.Selections.getType(), GameHeartbeat.CompositeMetrics.metric)

    fun base(): UnionType = apiValue
  }
}
