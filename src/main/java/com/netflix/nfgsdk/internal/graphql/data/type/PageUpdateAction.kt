/*
 * An object type descriptor named PinotPageUpdateAction with one interface,
 * AppStateType.fieldSelection. type() returns the same instance each time.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PageUpdateAction {
  companion object Reference {
    private val pageUpdateAction: ObjectType =
    ObjectType.Builder("PinotPageUpdateAction")
      .interfaces(listOf(AppStateType.fieldSelection)).build()

    fun type() : ObjectType = pageUpdateAction
  }
}
