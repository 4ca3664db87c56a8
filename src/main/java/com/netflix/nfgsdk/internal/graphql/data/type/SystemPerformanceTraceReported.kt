/*
 * Holds a shared Apollo object type descriptor with no interfaces, created on first companion
 * access.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SystemPerformanceTraceReported {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPLimitsExceededError").build()
  }
}
