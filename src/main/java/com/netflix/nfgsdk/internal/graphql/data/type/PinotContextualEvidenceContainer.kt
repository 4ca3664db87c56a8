/*
 * Declares the GraphQL interface type that the episodic billboard and podcast types below
 * implement.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class PinotContextualEvidenceContainer {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("PinotContextualEvidenceContainer").build()
  }
}
