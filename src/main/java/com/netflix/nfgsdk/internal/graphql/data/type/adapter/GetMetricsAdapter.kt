package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.`data`.type.PinotAudioAndSubtitlesTabInput
import y5.a_2
import y5.b_2

public object GetMetricsAdapter : a_2<PinotAudioAndSubtitlesTabInput> {
  public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
      PinotAudioAndSubtitlesTabInput {
    // Input types are only ever sent, so any attempt to read one fails here.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotAudioAndSubtitlesTabInput
  ) {
    // Only fields that are present get written.
    if (`value`.base is Optional.Present) {
      // No beginObject or endObject here; the caller must open and close the enclosing object.
      writer.name("base")
      b_2.e(b_2.b(b_2.d(DeepLinkInput))).toJson(writer,
          customScalarAdapters, `value`.base)
    }
  }
}
