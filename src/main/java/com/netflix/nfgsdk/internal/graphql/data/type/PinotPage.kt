package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

/** The menu page's page (HomePageFields selects it; no file held the type). */
class PinotPage {
  companion object {
    val type: InterfaceType = InterfaceType.Builder("PinotPage").build()
  }
}
