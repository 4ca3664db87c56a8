/*
 * Declares an Apollo schema object type with three interfaces, and three argument definitions that
 * field selections can reference by name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class CrashReportingExtendedApi {
  companion object {
    /**
     * Each argument definition carries only a name, and the operation that uses it supplies the
     * values.
     */
    val sectionVersionArgument: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("sectionVersion").build()

    val firstArgument: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("first").build()

    val afterArgument: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("after").build()

    /**
     * Reading these interfaces initializes each referenced holder before this type is built.
     */
    val definition: ObjectType = ObjectType.Builder("PinotListSection")
          .interfaces(listOf(
      Navigate.type,
      ErrorType.Selections.getType(),
      PinotEntityCollectionSection.fieldSelection
    )).build()
  }
}
