/*
 * Apollo descriptor for the GraphQL object type AcquisitionConsent, built with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AcquisitionConsent {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("AcquisitionConsent").build()
  }
}
