/*
 * Apollo descriptor for the object type PinotEclipseLargeSectionTreatment, which declares one
 * interface, read from CloudSaveWriteType.set.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEclipseLargeSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("PinotEclipseLargeSectionTreatment")
        .interfaces(listOf(CloudSaveWriteType.set.type)).build()
  }
}
