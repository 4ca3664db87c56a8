/*
 * Records the object type PinotKidsFavoritesSectionTreatment as schema metadata that implements a
 * single interface type, CloudSaveWriteType.set.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotKidsFavoritesSectionTreatment {
  companion object {
    val type =
        ObjectType.Builder("PinotKidsFavoritesSectionTreatment").interfaces(listOf(CloudSaveWriteType.set.type))
            .build()
  }
}
