/*
 * Holds the Apollo interface type for NGPEnforcement, built once and returned by type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class NetworkConnection {
  companion object {
    private val metric: InterfaceType = InterfaceType.Builder("NGPEnforcement").build()

    fun type(): InterfaceType = metric
  }
}
