/*
 * Apollo descriptor for the object type PinotZeroItemsSection, which declares two interfaces:
 * Navigate.type and the one returned by ErrorType.Selections.getType().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotZeroItemsSection {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("PinotZeroItemsSection").interfaces(listOf(Navigate.type,
            ErrorType.Selections.getType())).build()
  }
}
