/*
 * Declares the PinotEclipseExtraSmallSectionTreatment object type, listing
 * CloudSaveWriteType.set.type as its only interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEclipseExtraSmallSectionTreatment {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("PinotEclipseExtraSmallSectionTreatment").interfaces(listOf(CloudSaveWriteType.set.type)).build()
  }
}
