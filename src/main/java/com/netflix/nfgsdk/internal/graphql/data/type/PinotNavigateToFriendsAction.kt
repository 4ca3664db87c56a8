/*
 * Describes the PinotNavigateToFriendsAction object type, built once in the companion, listing
 * AppStateType.fieldSelection as its only interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

class PinotNavigateToFriendsAction {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "PinotNavigateToFriendsAction"
    ).interfaces(listOf(
          AppStateType.fieldSelection,
        )).build()
  }
}
