/*
 * Schema metadata for a GraphQL object type, registered by name and declaring the one interface it
 * implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB71816_PinotEntityNavigationSectionTreatment {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(
                "AB71816_PinotEntityNavigationSectionTreatment").interfaces(listOf(CloudSaveWriteType.set.type)).build()
  }
}
