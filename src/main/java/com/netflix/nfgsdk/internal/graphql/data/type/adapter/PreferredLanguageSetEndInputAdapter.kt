/*
 * Writes the optional id and handle strings of a PreferredLanguageSetEnd into an enclosing JSON
 * object; reading one is not supported and throws. Both fields follow the same three-way rule, set
 * by the Present check and NullableStringAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.`data`.type.PreferredLanguageSetEnd
import com.apollographql.apollo.api.NullableStringAdapter

public object PreferredLanguageSetEndInputAdapter : Adapter<PreferredLanguageSetEnd> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreferredLanguageSetEnd {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PreferredLanguageSetEnd,
  ) {
    // For example, id = Present("x") writes "id": "x", Present(null) writes "id": null, and Absent
    // writes no id key.
    if (`value`.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `value`.id)
    }

    if (`value`.handle is Optional.Present) {
      writer.name("handle")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, `value`.handle)
    }
  }
}
