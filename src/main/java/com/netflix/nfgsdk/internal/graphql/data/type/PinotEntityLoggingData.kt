/*
 * Declares the GraphQL object type PinotEntityLoggingData, built from its schema name alone,
 * without interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotEntityLoggingData {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotEntityLoggingData").build()
  }
}
