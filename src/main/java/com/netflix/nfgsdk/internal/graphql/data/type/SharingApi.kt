package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

class SharingApi {
  companion object diff {
    @get:JvmName("diff")
    val diff: FieldSelection
      get() = unifiedEntityContainer
    /**
     * Built from the name alone and shared, so diff returns the same instance each time.
     */
    private val unifiedEntityContainer = FieldSelection.Builder("PinotUnifiedEntityContainer").build()
  }
}
