package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

class DataAccessEvent {
  companion object {
    /**
     * Built once, on first access, then reused for every read.
     */
    val definition: FieldSelection = FieldSelection
      .Builder("IrmaUnifiedEntityWrapper").build()
  }
}
