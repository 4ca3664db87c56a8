package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class FeatureUnavailable {
  companion object {
    /**
     * Has no interfaces, so it matches only fragments on this name.
     */
    public val type: ObjectType = ObjectType.Builder("FeatureUnavailable").build()
  }
}
