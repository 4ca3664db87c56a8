package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class AcquisitionSignupError {
  companion object {
    /**
     * No type list is passed here, unlike the treatment types.
     */
    val type: n_2 = n_2.a_2("AcquisitionSignupError").a()
  }
}
