package com.netflix.nfgsdk.internal.graphql.data.type

import y5.w_2

class UnrecoverableError {
  companion object Type {
    /**
     * Built from NGPSocial_ErrorOutcome through w_2, unlike the n_2 types around it.
     */
    val type: w_2 = w_2.a_2("NGPSocial_ErrorOutcome").a()
  }
}
