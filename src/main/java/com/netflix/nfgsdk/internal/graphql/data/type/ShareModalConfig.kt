/*
 * Holds the Apollo InterfaceType descriptor for the PlaybackEntity interface, which the
 * companion's set getter returns.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class ShareModalConfig {
  companion object diff {
    @get:JvmName("set")
    val set: InterfaceType
      get() = shareModalConfig
    private val shareModalConfig = InterfaceType.Builder("PlaybackEntity").build()
  }
}
