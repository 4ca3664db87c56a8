package com.netflix.nfgsdk.internal.graphql.data.type

import y5.w_2

class WebViewPresentation {
  companion object {
    /**
     * Built from the schema name PinotAvailabilityEvidenceContainer alone, passed as given.
     */
    val type: w_2 = w_2.a_2("PinotAvailabilityEvidenceContainer").a()
  }
}
