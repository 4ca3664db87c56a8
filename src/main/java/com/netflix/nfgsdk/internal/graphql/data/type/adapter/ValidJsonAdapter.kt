package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.isValid
import y5.a_2
import y5.b_2

/**
 * Write-only adapter for isValid; keys come in the fixed order base, capabilitiesBySection,
 * maxTotalSections, each only if present.
 */
internal object ValidJsonAdapter : a_2<isValid> {
  override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): isValid {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, `value`: isValid) {
    if (value.set is Optional.Present) {
      writer.name("base")
      b_2.e(b_2.b(b_2.d(DeepLinkInput)))
          .toJson(writer, customScalarAdapters, value.set)
    }
    // Each field is tested separately, so an absent set does not suppress the later keys.
    if (value.metric is Optional.Present) {
      writer.name("capabilitiesBySection")
      b_2.e(b_2.b(b_2.d(Platform)))
          .toJson(writer, customScalarAdapters, value.metric)
    }
    if (value.diff is Optional.Present) {
      writer.name("maxTotalSections")
      b_2.e(b_2.k).toJson(writer, customScalarAdapters, value.diff)
    }
  }
}
