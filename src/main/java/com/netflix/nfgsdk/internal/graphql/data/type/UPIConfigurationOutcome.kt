package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

class UPIConfigurationOutcome {
  companion object {
    /**
     * Built from the name UPIConfigurationOutcome and both member types, first then second.
     */
    val type: d0_2 = d0_2(
      "UPIConfigurationOutcome",
      UPIConfigurationOutcomeFirstMember.type,
      UPIConfigurationOutcomeSecondMember.type
    )
  }
}
