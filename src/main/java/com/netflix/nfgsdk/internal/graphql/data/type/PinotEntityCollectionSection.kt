/*
 * Holds argument definitions named first and after, and the PinotEntityCollectionSection interface
 * type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

class PinotEntityCollectionSection {
  companion object {
    @JvmField
    val first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    @JvmField
    val after: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()

    val fieldSelection: InterfaceType = InterfaceType.Builder("PinotEntityCollectionSection").build()
  }
}
