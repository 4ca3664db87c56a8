/*
 * Apollo descriptor for the object type PinotEntityNameListSection, which declares Navigate.type
 * as its only interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEntityNameListSection {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("PinotEntityNameListSection").interfaces(listOf(Navigate.type)).build()
  }
}
