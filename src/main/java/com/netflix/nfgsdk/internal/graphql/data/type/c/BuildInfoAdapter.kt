package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.BuildInfo
import y5.a_2
import y5.b_2

internal object BuildInfoAdapter : a_2<BuildInfo> {
    /**
     * Write-only adapter: this type is only used as input, so fromJson always throws.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
        BuildInfo {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BuildInfo,
    ) {
      // The base key appears only when Present. An Absent value omits it instead of writing null.
      if (value.base is Optional.Present) {
        writer.name("base")
        b_2.e(b_2.b(b_2.d(DeepLinkInput))).toJson(writer,
            customScalarAdapters, value.base)
      }
    }
}
