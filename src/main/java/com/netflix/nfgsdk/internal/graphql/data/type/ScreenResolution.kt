package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

class ScreenResolution {
  companion object {
    /**
     * Only the name is given and no fields are added before build().
     */
    val type: FieldSelection = FieldSelection.Builder("NGPErrorOutcome").build()
  }
}
