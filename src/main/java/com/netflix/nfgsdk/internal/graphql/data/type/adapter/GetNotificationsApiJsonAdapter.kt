package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.getNotificationsApi
import y5.a_2
import y5.b_2

/**
 * Write-only adapter for getNotificationsApi; fromJson throws since this type is only ever
 * serialized.
 */
internal object GetNotificationsApiJsonAdapter : a_2<getNotificationsApi> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): getNotificationsApi {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: getNotificationsApi,
  ) {
    // "base" appears only when set is Present; an absent set writes nothing.
    if (value.set is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(Tracked)))
          .toJson(writer, customScalarAdapters, value.set)
    }
  }
}
