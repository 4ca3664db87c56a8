/*
 * Defines the VideoTextEvidence interface type, which TaglineMessage lists as its interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class VideoTextEvidence {
  companion object {
    val fieldSelection: InterfaceType = InterfaceType.Builder("VideoTextEvidence").build()
  }
}
