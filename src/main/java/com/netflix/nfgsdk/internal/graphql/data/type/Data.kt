package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class Data {
  companion object {
    /**
     * Four definitions are referenced, and each one's companion initializes before this value
     * exists.
     */
    val definition: n_2 = n_2.a_2("IrmaTrailerWithAppIconEntityTreatment")
          .b(listOf(
      PlatformPlatformImpl.definition,
      DataAccessEvent.definition,
      Navigate.definition,
      CloudSaveRequestStatus.definition
    )).a()
  }
}
