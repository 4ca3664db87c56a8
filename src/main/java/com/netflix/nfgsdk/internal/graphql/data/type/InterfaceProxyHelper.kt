/*
 * Holds the Apollo descriptor of GraphQL interface type Advisory, built without options.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class InterfaceProxyHelper {
  public companion object {
    public val metric: InterfaceType = InterfaceType.Builder("Advisory").build()
  }
}
