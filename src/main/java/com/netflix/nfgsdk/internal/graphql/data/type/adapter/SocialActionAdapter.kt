/*
 * Converts SocialAction to a JSON string and back. Unlike the rawValue-based enum adapters, it
 * writes the value property and decodes through SocialAction.fromValue.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.SocialAction

object SocialActionAdapter : Adapter<SocialAction> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialAction
  ) {
    writer.value(value.value)
  }

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): SocialAction {
    // !! rejects a JSON null with a NullPointerException, so fromValue only ever receives a
    // non-null string.
    val rawValue = reader.nextString()!!
    return SocialAction.fromValue(rawValue)
  }
}
