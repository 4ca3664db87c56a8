/*
 * Describes the PinotGallerySection object type with its three interfaces, and the arguments
 * sectionVersion, first and after that selections on it may pass.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class PinotGallerySection {
  public companion object {
    /**
     * Each argument definition carries only its name; nothing else is set on its builder.
     */
    public val sectionVersion: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("sectionVersion").build()

    public val first: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    public val after: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()

    public val type: ObjectType = ObjectType.Builder("PinotGallerySection")
        .interfaces(listOf(Navigate.type, ErrorType.Selections.getType(), PinotEntityCollectionSection.fieldSelection)).build()
  }
}
