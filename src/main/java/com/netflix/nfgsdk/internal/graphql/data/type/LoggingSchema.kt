/*
 * Holds the Apollo object-type descriptor for the GraphQL type NGPAccess, declared as implementing
 * the Node interface from Navigate.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

public class LoggingSchema {
  public companion object {
    public val type: ObjectType = ObjectType.Builder(name =
        "NGPAccess").interfaces(listOf(Navigate.type)).build()
  }
}
