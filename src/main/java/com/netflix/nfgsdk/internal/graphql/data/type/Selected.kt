/*
 * Declares the GraphQL union NGPLimitsResult, whose two member types come from other classes'
 * companion objects.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class Selected {
  companion object {
    val type: UnionType = UnionType("NGPLimitsResult", PushTokenRequested.metric,
        SystemPerformanceTraceReported.type)
  }
}
