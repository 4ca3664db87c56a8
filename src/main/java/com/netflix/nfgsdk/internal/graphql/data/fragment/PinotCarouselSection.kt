/*
 * Holds a carousel section whose entities may be null, each carrying a typename and a connection
 * fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PinotCarouselSection(
  val entities: Entities?
) : Fragment.Data {
  data class Entities(
    val __typename: String,
    val pinotEntityConnection: PinotEntityConnection
  ) {
    companion object {
      const val SIZE_HINT: Int = 8
    }
  }
}
