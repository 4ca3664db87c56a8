package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import json.JsonReader
import json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.`data`.type.SocialDbRecord
import adapters.JsonAdapter
import adapters.nullable
import adapters.obj
import adapters.present

public object SocialDbRecordInputAdapter : JsonAdapter<SocialDbRecord> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialDbRecord {
    // Always throws IllegalStateException, since input types are never read.
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialDbRecord,
  ) {
    // The key is written only for a Present base. Present(null) gives "base": null, and Absent
    // gives nothing.
    if (`value`.base is Optional.Present) {
      writer.name("base")
      DeepLinkInput.obj().nullable().present().toJson(writer, customScalarAdapters,
          `value`.base)
    }
  }
}
