package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

class VideoTextEvidence {
  companion object {
    /**
     * Built from the name alone; other types refer to this value in their lists.
     */
    val fieldSelection: FieldSelection = FieldSelection.Builder("VideoTextEvidence").build()
  }
}
