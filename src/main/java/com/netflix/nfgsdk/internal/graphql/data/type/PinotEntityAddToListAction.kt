/*
 * Describes the PinotEntityAddToListAction object type for Apollo, listing
 * AppStateType.fieldSelection and Stat.type as its interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEntityAddToListAction {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotEntityAddToListAction")
      .interfaces(listOf(AppStateType.fieldSelection, Stat.type
      ))
      .build()
  }
}
