/*
 * Describes the GraphQL object type NGPPublicUserLookupError, which implements the single
 * interface type that ScreenResolution exposes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class RequestPlayerAccessEnd {
  public companion object {
    public val metric: ObjectType = ObjectType.Builder("NGPPublicUserLookupError").interfaces(listOf(ScreenResolution.type)).build()
  }
}
