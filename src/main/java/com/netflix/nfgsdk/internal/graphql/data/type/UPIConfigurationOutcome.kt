/*
 * Declares the UPIConfigurationOutcome union type, whose two possible members are
 * UPIConfiguration.objectType and FeatureUnavailable.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class UPIConfigurationOutcome {
  companion object {
    val type: UnionType = UnionType(
      "UPIConfigurationOutcome",
      UPIConfiguration.objectType,
      FeatureUnavailable.type
    )
  }
}
