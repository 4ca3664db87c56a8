/*
 * Describes the GraphQL interface PinotBaseSection for Apollo, built once; ErrorCodesGuestMode
 * lists it among its interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class ErrorType {
  companion object Selections {
    private val type: InterfaceType = InterfaceType.Builder("PinotBaseSection").build()

    fun getType(): InterfaceType = type
  }
}
