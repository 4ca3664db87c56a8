/*
 * Apollo descriptor for the GraphQL object type AB71816_PinotScrollToEntityAction, which declares
 * one interface, taken from AppStateType.fieldSelection.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB71816_PinotScrollToEntityAction {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("AB71816_PinotScrollToEntityAction")
        .interfaces(listOf(AppStateType.fieldSelection)).build()
  }
}
