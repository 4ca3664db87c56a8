/*
 * Declares the GraphQL interface NGPErrorOutcome, which SavePlayerHandleEnd's object type lists as
 * implemented.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class ScreenResolution {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("NGPErrorOutcome").build()
  }
}
