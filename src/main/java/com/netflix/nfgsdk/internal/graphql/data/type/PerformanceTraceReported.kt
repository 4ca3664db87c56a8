/*
 * Holds the Apollo ObjectType for NGPLeaderboard_EntryNotFoundError, built once without interfaces
 * and returned by type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PerformanceTraceReported {

  public companion object {
    private val query: ObjectType = ObjectType.Builder("NGPLeaderboard_EntryNotFoundError").build()

    public val type: ObjectType
      get() = query
  }
}
