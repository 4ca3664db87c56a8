/*
 * Provides the GraphQL object type descriptor for Account, declared to implement exactly one
 * interface, Navigate.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Account {
  companion object {
    public val type: ObjectType =
        ObjectType.Builder("Account").interfaces(listOf(Navigate.type)).build()
  }
}
