package com.netflix.nfgsdk.internal.graphql.data.type

import schema.FieldSelection

/**
 * Listed as an interface of the episodic podcast and billboard entity types.
 */
public class PinotContextualEvidenceContainer {
  public companion object {
    public val type: FieldSelection = FieldSelection.Builder("PinotContextualEvidenceContainer").build()
  }
}
