package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

class ShareModalConfig {
  companion object diff {
    @get:JvmName("set")
    val set: FieldSelection
      get() = shareModalConfig
    /**
     * Built from the name alone, and set always returns this one instance.
     */
    private val shareModalConfig = FieldSelection.Builder("PlaybackEntity").build()
  }
}
