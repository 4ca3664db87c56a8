/*
 * Declares the PinotStartGameAction object type, with AppStateType.fieldSelection as its only
 * interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStartGameAction {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("PinotStartGameAction").interfaces(listOf(AppStateType.fieldSelection)).build()
  }
}
