package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import schema.FieldSelection

class PinotEntityCollectionSection {
  companion object {
    @JvmField
    val first: CompiledArgumentDefinition = CompiledArgumentDefinition.a_2("first").a()

    @JvmField
    val after: CompiledArgumentDefinition = CompiledArgumentDefinition.a_2("after").a()

    /**
     * Built from the type name alone, with no further settings.
     */
    val fieldSelection: FieldSelection = FieldSelection.Builder("PinotEntityCollectionSection").build()
  }
}
