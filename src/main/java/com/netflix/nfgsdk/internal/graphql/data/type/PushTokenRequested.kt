/*
 * Holds the Apollo descriptor for the GraphQL object type NGPLimits, which declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PushTokenRequested {
  public companion object {
    public val metric: ObjectType = ObjectType.Builder("NGPLimits").build()
  }
}
