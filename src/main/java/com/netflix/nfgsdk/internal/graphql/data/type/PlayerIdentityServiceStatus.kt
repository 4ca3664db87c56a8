/*
 * Describes the GraphQL interface type PinotCalloutsEntityContainer as a shared value with no
 * further settings.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class PlayerIdentityServiceStatus {
   public companion object {
      public val type: InterfaceType = InterfaceType.Builder("PinotCalloutsEntityContainer").build()
   }
}
