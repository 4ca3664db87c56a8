/*
 * Declares an Apollo schema object type with two interfaces, from Navigate and
 * PinotEntityCollectionSection.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class DeepLinkConfig {
  companion object {
    val definition: ObjectType =
            ObjectType.Builder("PinotCreatorHomeSection").interfaces(listOf(Navigate.type,
                PinotEntityCollectionSection.fieldSelection)).build()
  }
}
