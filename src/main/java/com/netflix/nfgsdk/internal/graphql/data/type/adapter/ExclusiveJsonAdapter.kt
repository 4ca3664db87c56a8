/*
 * Writes an Exclusive input object as JSON for request input, and parsing is refused. userLoginId
 * and password are written on every call. countryCode is written only when its Optional is
 * Present.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.Exclusive

internal object ExclusiveJsonAdapter : Adapter<Exclusive> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Exclusive {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Exclusive) {
    // The two required fields go first through the non-null StringAdapter, so their keys always
    // appear, in this order, before any countryCode.
    writer.name("userLoginId")
    StringAdapter.toJson(writer, customScalarAdapters, value.userLoginId)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    // With Present(null) the output is "countryCode": null. With Absent the key is omitted
    // entirely.
    if (value.countryCode is Optional.Present) {
      writer.name("countryCode")
      NullableStringAdapter.present()
          .toJson(writer, customScalarAdapters, value.countryCode)
    }
  }
}
