/*
 * Object type descriptor for PinotMessagingNavigateToHomepageAction, declaring
 * AppStateType.fieldSelection as its single interface, without Stat.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMessagingNavigateToHomepageAction {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotMessagingNavigateToHomepageAction")
      .interfaces(listOf(AppStateType.fieldSelection))
      .build()
  }
}
