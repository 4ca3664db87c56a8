/*
 * Holds the Apollo ObjectType for NGPFeature_Entitlements, built once without interfaces and
 * returned by type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PerformanceTrace {

  public companion object {
    private val query: ObjectType = ObjectType.Builder("NGPFeature_Entitlements").build()

    public val type: ObjectType
      get() = query
  }
}
