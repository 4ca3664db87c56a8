/*
 * Holds the Apollo interface type for PinotContentMetadataContainer, built once and returned by
 * type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class NetflixSdkInitializer {
  companion object {
    private val metric: InterfaceType = InterfaceType.Builder("PinotContentMetadataContainer").build()

    fun type(): InterfaceType = metric
  }
}
