package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.n_2

class CrashReportingExtendedApi {
  companion object {
    val sectionVersionArgument: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("sectionVersion").build()

    /**
     * first and after follow cursor pagination: the page size, then the cursor to resume after.
     */
    val firstArgument: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("first").build()

    val afterArgument: CompiledArgumentDefinition =
            CompiledArgumentDefinition.Builder("after").build()

    /**
     * Initializing this also initializes the Navigate, ErrorType and SectionInterface companions.
     */
    val definition: n_2 = n_2.a_2("PinotListSection")
          .b(listOf(
      Navigate.definition,
      ErrorType.definition,
      SectionInterface.definition
    )).a()
  }
}
