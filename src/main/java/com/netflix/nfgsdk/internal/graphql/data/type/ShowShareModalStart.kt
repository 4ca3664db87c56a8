/*
 * Holds the Apollo ObjectType descriptor for NGPSdkConfig, built once and returned by the
 * companion's diff getter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ShowShareModalStart {
  companion object diff {
    @get:JvmName("diff")
    val diff: ObjectType
      get() = shareModalStart
    private val shareModalStart = ObjectType.Builder("NGPSdkConfig").build()
  }
}
