/*
 * Describes the interface type PinotSectionListPage together with three argument definitions named
 * pageVersion, first and after. Each is built once in the companion from its name alone and handed
 * out by a matching accessor, so callers always receive the same instances.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

class SectionListPage {
  companion object Reference {
    private val pageVersionArgument: CompiledArgumentDefinition =
    CompiledArgumentDefinition.Builder("pageVersion").build()

    private val firstArgument: CompiledArgumentDefinition =
    CompiledArgumentDefinition.Builder("first").build()

    private val afterArgument: CompiledArgumentDefinition =
    CompiledArgumentDefinition.Builder("after").build()

    /**
     * The interface is built with only its name, listing no fields or super-interfaces.
     */
    private val typeDefinition: InterfaceType = InterfaceType
      .Builder("PinotSectionListPage")
      .build()

    fun type() : InterfaceType = typeDefinition

    fun after() : CompiledArgumentDefinition = afterArgument

    fun first() : CompiledArgumentDefinition = firstArgument

    fun pageVersion() : CompiledArgumentDefinition = pageVersionArgument
  }
}
