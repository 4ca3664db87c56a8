/*
 * Describes the GraphQL object type NGPPublicUserNotFoundError, declared to implement
 * NGPErrorOutcome from ScreenResolution.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SavePlayerHandleEnd {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPPublicUserNotFoundError").interfaces(listOf(ScreenResolution.type)).build()
  }
}
