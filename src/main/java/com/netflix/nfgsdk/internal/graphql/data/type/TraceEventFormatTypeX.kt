package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class TraceEventFormatTypeX {
  companion object Type {
    /**
     * Built from the schema name NGPAndroidSdkConfig, which is unrelated to the class name.
     */
    val type: n_2 = n_2.a_2("NGPAndroidSdkConfig").a()
  }
}
