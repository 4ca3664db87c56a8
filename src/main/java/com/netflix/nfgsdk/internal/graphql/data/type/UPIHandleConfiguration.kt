/*
 * Declares UPIHandleConfiguration, which implements Navigate.type and is one of the two members of
 * the UPIHandleConfigurationOutcome union.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class UPIHandleConfiguration {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("UPIHandleConfiguration").interfaces(listOf(Navigate.type)).build()
  }
}
