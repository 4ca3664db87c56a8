/*
 * Holds the schema description of the GraphQL interface IrmaEntityTreatment, built once and
 * shared.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class PlatformPlatformImpl {
   public companion object {
      public val type: InterfaceType = InterfaceType.Builder("IrmaEntityTreatment").build()
   }
}
