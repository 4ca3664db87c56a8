package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class UPIHandleConfigurationOutcome {
  companion object {
    /**
     * The union has exactly these two members, given by their objectType values.
     * (FeatureConfigurationUnavailable's accessor is named type.)
     */
    val unionType: UnionType = UnionType("UPIHandleConfigurationOutcome",
        FeatureConfigurationUnavailable.type,
        UPIHandleConfiguration.objectType)
  }
}
