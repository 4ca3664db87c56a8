/*
 * Converts the Orientation enum to and from its JSON string form. fromJson reads one string token
 * and passes it to Orientation.fromValue. toJson writes the enum's value property back out.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation
import com.apollographql.apollo.api.Adapter

internal object OrientationAdapter : Adapter<Orientation> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Orientation {
    // The non-null assertion makes a JSON null throw before fromValue runs. Only strings are
    // mapped.
    val __input = reader.nextString()!!
    return Orientation.Companion.fromValue(__input)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Orientation,
  ) {
    // fromJson feeds this written value back through fromValue, so the two must stay inverse for a
    // value to survive a round trip.
    writer.value(value.value)
  }
}
