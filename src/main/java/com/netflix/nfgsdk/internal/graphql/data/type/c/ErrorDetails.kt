package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetailsInput
import y5.a_2
import y5.b_2

/**
 * Serializes ErrorDetailsInput for sending only. Reading one back always throws.
 */
public object ErrorDetails : a_2<ErrorDetailsInput> {
  public override fun fromJson(reader: f_2,
      customScalarAdapters: CustomScalarAdapters): ErrorDetailsInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ErrorDetailsInput,
  ) {
    // With base Absent nothing is written, so the object carries no fields.
    if (value.base is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(Id))).toJson(writer, customScalarAdapters, value.base)
    }
  }
}
