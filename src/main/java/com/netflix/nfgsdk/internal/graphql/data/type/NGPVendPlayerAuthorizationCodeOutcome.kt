/*
 * Describes a GraphQL union whose values are one of the two member object types passed to
 * UnionType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPVendPlayerAuthorizationCodeOutcome {
  companion object {
    val type: UnionType = UnionType("NGPVendPlayerAuthorizationCodeOutcome", SessionTracked.diff.set, NGPVendPlayerAuthorizationCodeError.definition)
  }
}
