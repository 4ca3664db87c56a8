/*
 * Holds the Apollo InterfaceType descriptor for PinotUnifiedEntityContainer, built once when the
 * companion loads and returned by diff.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class SharingApi {
  companion object diff {
    @get:JvmName("diff")
    val diff: InterfaceType
      get() = unifiedEntityContainer
    private val unifiedEntityContainer = InterfaceType.Builder("PinotUnifiedEntityContainer").build()
  }
}
