/*
 * Describes the PinotNavigateToGameUpdateAction object type, built once in the companion with two
 * interfaces, AppStateType.fieldSelection and Stat.type, in that order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

class PinotNavigateToGameUpdateAction {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "PinotNavigateToGameUpdateAction"
    ).interfaces(listOf(
          AppStateType.fieldSelection,
          Stat.type,
        )).build()
  }
}
