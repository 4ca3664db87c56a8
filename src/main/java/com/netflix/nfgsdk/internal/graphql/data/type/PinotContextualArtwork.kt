package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

public class PinotContextualArtwork {
  public companion object {
    /**
     * Argument definitions are matched by name, so "params" must equal the schema argument.
     */
    public val params: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("params").build()

    /** [params] under the name the box-shot and app-icon selections give it. */
    public val artworkParams: CompiledArgumentDefinition
      get() = params

    /** [params] under the name the standard box-shot selections give it. */
    public val artworkArgument: CompiledArgumentDefinition
      get() = params

    public val type: ObjectType = ObjectType.Builder("PinotContextualArtwork")
        .interfaces(listOf(Navigate.type)).build()
  }
}
