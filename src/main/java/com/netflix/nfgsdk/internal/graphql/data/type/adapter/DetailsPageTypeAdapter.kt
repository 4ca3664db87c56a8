/*
 * Maps the DetailsPage enum to a JSON string and back. toJson writes rawValue, and fromJson reads
 * a string and hands it to DetailsPage.safeValueOf.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.DetailsPage

object DetailsPageTypeAdapter : Adapter<DetailsPage> {
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: DetailsPage) {
    writer.value(value.rawValue)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DetailsPage {
    // The !! throws NullPointerException when nextString() yields null, so a JSON null cannot
    // reach safeValueOf.
    val rawValue = reader.nextString()!!
    return DetailsPage.safeValueOf(rawValue)
  }
}
