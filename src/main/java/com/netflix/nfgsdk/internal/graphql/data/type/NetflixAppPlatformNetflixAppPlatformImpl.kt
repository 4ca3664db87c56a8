/*
 * Holds the Apollo object type for GrowthSupportUrl, built once in the companion and shared by
 * each type() call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NetflixAppPlatformNetflixAppPlatformImpl {
  companion object {
    private val definition:
        ObjectType = ObjectType.Builder("GrowthSupportUrl").build()

    fun type(): ObjectType = definition
  }
}
