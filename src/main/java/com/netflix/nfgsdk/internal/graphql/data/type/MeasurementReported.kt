/*
 * Holds the Apollo object-type descriptor for the GraphQL type NGPLeaderboard_EntryEdge, with no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class MeasurementReported {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name =
        "NGPLeaderboard_EntryEdge").build()
  }
}
