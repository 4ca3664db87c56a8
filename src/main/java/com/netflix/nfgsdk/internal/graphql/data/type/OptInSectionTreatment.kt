/*
 * An object type descriptor named CREX_PinotOptInSectionTreatment that lists one interface taken
 * from CloudSaveWriteType.set.type. It is built once and shared by every type() call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class OptInSectionTreatment {
  companion object Reference {
    private val optInSectionTreatment: ObjectType =
    ObjectType.Builder("CREX_PinotOptInSectionTreatment")
      .interfaces(listOf(CloudSaveWriteType.set.type)).build()

    fun type() : ObjectType = optInSectionTreatment
  }
}
