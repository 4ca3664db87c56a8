package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.StatEventStarted
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

/**
 * StatEventStarted is read as well as written, as a plain string value.
 */
internal object StatEventStartedJsonAdapter : Adapter<StatEventStarted> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StatEventStarted {
    // A null string fails with NullPointerException at !!.
    return StatEventStarted.CompositeMetrics.set(reader.nextString()!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StatEventStarted) {
    writer.value(value.CompositeMetrics)
  }
}
