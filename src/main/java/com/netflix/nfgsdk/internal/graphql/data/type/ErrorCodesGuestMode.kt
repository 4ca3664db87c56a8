/*
 * Describes the GraphQL object type PinotCarouselSection for Apollo's compiled selections,
 * declaring that it implements the interfaces taken from Navigate and ErrorType. It also holds the
 * compiled definitions of three arguments, sectionVersion, first and after, exposed through
 * getters.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class ErrorCodesGuestMode {
  companion object Selections {
    private val sectionVersionArg: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sectionVersion").build()

    private val firstArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    private val afterArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()

    /**
     * Built once when the companion first initializes and shared by every caller of getType.
     */
    private val type: ObjectType = ObjectType.Builder("PinotCarouselSection")
              .interfaces(
                listOf(
                        Navigate.type,
                        ErrorType.Selections.getType()
                    )
            ).build()

    fun getType(): ObjectType = type
    fun getSectionVersion(): CompiledArgumentDefinition = sectionVersionArg
    fun getFirst(): CompiledArgumentDefinition = firstArg
    fun getAfter(): CompiledArgumentDefinition = afterArg
  }
}
