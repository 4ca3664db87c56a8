/*
 * Apollo descriptor for the GraphQL object type ContextualSynopsis, declared without any
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ContextualSynopsis {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContextualSynopsis").build()
  }
}
