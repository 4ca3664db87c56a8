/*
 * Holds the Apollo interface descriptor for Node, which other descriptors here list as an
 * implemented interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class Navigate {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("Node").build()
  }
}
