package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class CrashReporterConfig {
  companion object {
    /**
     * Built once, when this companion is first accessed, then reused by every reader.
     */
    val definition: n_2 = n_2.a_2("PinotEntityConnection").a()
  }
}
