package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.m_2

data class PinotCarouselSection(
  val entities: Entities?
) : m_2 {
  /**
   * When present, the type name and connection are both required.
   */
  data class Entities(
    val __typename: String,
    val pinotEntityConnection: PinotEntityConnection
  ) {
    companion object {
      const val SIZE_HINT: Int = 8
    }
  }
}
