/*
 * Describes the GraphQL interface LocalizedString for Apollo and holds the compiled definition of
 * its locale argument; both are built once in the companion and returned by getters.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

class ErrorDetails {
  companion object Selections {
    private val localeArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("locale")
            .build()

    private val type: InterfaceType = InterfaceType.Builder("LocalizedString").build()

    fun getType(): InterfaceType = type
    fun getLocale(): CompiledArgumentDefinition = localeArg
  }
}
