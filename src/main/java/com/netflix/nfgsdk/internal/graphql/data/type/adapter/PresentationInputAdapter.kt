/*
 * Writes the three required fields of a Presentation, statDefinitionName, statValue and
 * idempotentKey, in that order into an object the caller has opened; decoding throws.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.`data`.type.Presentation
import com.apollographql.apollo.api.IntAdapter

public object PresentationInputAdapter : Adapter<Presentation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Presentation {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Presentation,
  ) {
    // There are no Optional checks, so every field is always written, and the non-null
    // StringAdapter and IntAdapter mean none of them can be JSON null.
    writer.name("statDefinitionName")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.statDefinitionName)
    writer.name("statValue")
    IntAdapter.toJson(writer, customScalarAdapters, `value`.statValue)
    writer.name("idempotentKey")
    StringAdapter.toJson(writer, customScalarAdapters, `value`.idempotentKey)
  }
}
