/*
 * Object type descriptor for PinotEntityShareAction; its two interfaces are the same ones
 * PinotEntityAddToListAction lists.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEntityShareAction {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotEntityShareAction")
      .interfaces(listOf(AppStateType.fieldSelection, Stat.type
      ))
      .build()
  }
}
