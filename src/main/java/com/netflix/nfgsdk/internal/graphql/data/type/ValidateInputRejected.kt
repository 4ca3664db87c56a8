/*
 * Schema descriptor for the GraphQL object type NGPWebViewConfig, built from its name alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ValidateInputRejected {
  companion object Type {
    val type: ObjectType = ObjectType.Builder("NGPWebViewConfig").build()
  }
}
