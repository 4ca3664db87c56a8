/*
 * Apollo descriptor naming the GraphQL object type AcquisitionTextInputConfiguration, which
 * declares no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AcquisitionTextInputConfiguration {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("AcquisitionTextInputConfiguration").build()
  }
}
