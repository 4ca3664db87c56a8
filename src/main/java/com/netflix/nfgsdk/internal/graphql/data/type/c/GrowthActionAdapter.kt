/*
 * Carries GrowthAction as a JSON string. fromJson converts the string through
 * GrowthAction.fromMetric, and toJson writes the metric property.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthAction
import com.apollographql.apollo.api.Adapter

internal object GrowthActionAdapter : Adapter<GrowthAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GrowthAction {
    // The !! turns a JSON null into a NullPointerException, so parse only receives non-null
    // strings.
    val rawValue = reader.nextString()!!
    // fromMetric alone decides the result for a string it does not recognize; nothing here checks
    // it.
    return (GrowthAction.fromMetric(rawValue))
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GrowthAction,
  ) {
    // Writes a bare value, so a name must already have been written, or the writer must be in an
    // array.
    writer.value(value.metric)
  }
}
