package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.getNotificationsApi

/**
 * Write-only adapter for getNotificationsApi; fromJson throws since this type is only ever
 * serialized.
 */
internal object GetNotificationsApiJsonAdapter : Adapter<getNotificationsApi> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): getNotificationsApi {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: getNotificationsApi,
  ) {
    // "base" appears only when set is Present; an absent set writes nothing.
    if (value.set is Optional.Present) {
      writer.name("base")
      Tracked.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.set)
    }
  }
}
