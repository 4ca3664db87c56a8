/*
 * Declares the GraphQL object type "ConsumerCountry", registered as implementing the interface
 * held in Navigate.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ConsumerCountry {
  companion object {
    val type: ObjectType = ObjectType.Builder("ConsumerCountry").interfaces(listOf(Navigate.type)).build()
  }
}
