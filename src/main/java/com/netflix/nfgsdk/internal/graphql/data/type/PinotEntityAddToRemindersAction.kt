/*
 * Declares the PinotEntityAddToRemindersAction object type with two interfaces,
 * AppStateType.fieldSelection and Stat.type, in that order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEntityAddToRemindersAction {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("PinotEntityAddToRemindersAction").interfaces(listOf(AppStateType.fieldSelection, Stat.type)).build()
  }
}
