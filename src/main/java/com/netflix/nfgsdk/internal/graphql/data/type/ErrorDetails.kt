package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import schema.FieldSelection

class ErrorDetails {
  companion object Selections {
    /**
     * Both values are built once when the companion loads and are returned unchanged by the
     * getters below.
     */
    private val localeArg: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("locale")
            .build()

    private val type: FieldSelection = FieldSelection.Builder("LocalizedString").build()

    fun getType(): FieldSelection = type
    fun getLocale(): CompiledArgumentDefinition = localeArg
  }
}
