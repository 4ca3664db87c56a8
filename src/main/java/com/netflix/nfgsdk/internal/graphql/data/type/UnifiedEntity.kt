package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import schema.SchemaInterfaceType

class UnifiedEntity {
  companion object {
    @JvmField
    val params = CompiledArgumentDefinition.Builder("params").build()

    val type = SchemaInterfaceType.Builder("UnifiedEntity").build()
  }
}
