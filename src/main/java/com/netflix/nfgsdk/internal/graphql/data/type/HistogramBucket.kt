/*
 * Groups Apollo descriptors for the arguments format and locale and the interface type
 * LocalizedFormattedString, each built from its name alone without further builder options.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

public class HistogramBucket {
  public companion object {
    public val format: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()

    public val locale: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("locale").build()

    public val localizedString: InterfaceType = InterfaceType.Builder("LocalizedFormattedString").build()
  }
}
