/*
 * Declares an Apollo schema union whose single member type is read from
 * PinotDefaultGamesSdkHomePage.deepLink.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class CrashReportingApi {
  companion object {
    val definition: UnionType = UnionType("PinotGamesSdkHomePage",
          PinotDefaultGamesSdkHomePage.deepLink)
  }
}
