/*
 * Holds the Apollo object-type descriptor for the GraphQL type NGPAccessDeniedError, built with no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class LoggingSource {
  public companion object {
    public val accessDeniedError: ObjectType = ObjectType.Builder(name =
        "NGPAccessDeniedError").build()
  }
}
