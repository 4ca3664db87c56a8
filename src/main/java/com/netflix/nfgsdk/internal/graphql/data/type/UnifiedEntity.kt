/*
 * Holds schema metadata for the UnifiedEntity interface type and a compiled argument definition
 * named params.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

class UnifiedEntity {
  companion object {
    @JvmField
    val params = CompiledArgumentDefinition.Builder("params").build()

    val type = InterfaceType.Builder("UnifiedEntity").build()
  }
}
