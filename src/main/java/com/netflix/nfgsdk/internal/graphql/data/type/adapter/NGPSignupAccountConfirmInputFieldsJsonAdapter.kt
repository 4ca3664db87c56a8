package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import y5.a_2
import y5.b_2

/**
 * Write-only adapter; fromJson throws because this type is only sent, never parsed.
 */
internal object NGPSignupAccountConfirmInputFieldsJsonAdapter : a_2<NGPSignupAccountConfirmInputFields> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): NGPSignupAccountConfirmInputFields {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NGPSignupAccountConfirmInputFields,
  ) {
    // "consents" is omitted entirely when set is absent rather than written empty.
    if (value.set is Optional.Present) {
      writer.name("consents")
      b_2.e(b_2.b(b_2.a(b_2.d(readCoreStats)))).toJson(writer, customScalarAdapters, value.set)
    }
  }
}
