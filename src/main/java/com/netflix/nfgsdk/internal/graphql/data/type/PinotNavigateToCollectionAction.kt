/*
 * Apollo descriptor for the object type PinotNavigateToCollectionAction; like
 * AB71816_PinotScrollToEntityAction, it declares the interface from AppStateType.fieldSelection.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotNavigateToCollectionAction {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("PinotNavigateToCollectionAction")
        .interfaces(listOf(AppStateType.fieldSelection)).build()
  }
}
