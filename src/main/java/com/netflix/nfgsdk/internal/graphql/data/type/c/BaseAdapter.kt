package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.BaseInput
import y5.a_2
import y5.b
import y5.d
import y5.e

/**
 * Serializes BaseInput for requests only; reading one throws, since this input type never appears
 * in a response.
 */
object BaseAdapter : a_2<Any> {
  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): Any =
      throw IllegalStateException("Input type used in output position")

  @Suppress("NAME_SHADOWING")
  override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    value: Any,
  ) {
    val value = value as BaseInput
    val __base = value.base()
    // An absent base writes no "base" key at all, so the field is left out rather than sent as
    // null.
    if (__base is Optional.Present) {
      writer.name("base")
      DeepLinkInput.d().b().e().toJson(writer, customScalarAdapters, __base)
    }
  }
}
