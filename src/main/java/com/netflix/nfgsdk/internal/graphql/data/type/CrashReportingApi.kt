package com.netflix.nfgsdk.internal.graphql.data.type

import y5.d0_2

class CrashReportingApi {
  companion object {
    /**
     * Reading this initializes HomePageMember's companion first, since its definition is an
     * argument.
     */
    val definition: d0_2 = d0_2("PinotGamesSdkHomePage",
          HomePageMember.definition)
  }
}
