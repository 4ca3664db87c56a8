/*
 * Apollo descriptor for the GraphQL object type PinotOrientationMetadata, built with no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotOrientationMetadata {
  companion object {
    val type: ObjectType = ObjectType
        .Builder("PinotOrientationMetadata").build()
  }
}
