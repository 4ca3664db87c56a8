package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.DeepLinkWrapperInput

/**
 * Write-only adapter for DeepLinkWrapperInput. Reading one always throws IllegalStateException.
 */
public object DeepLinkWrapperInputAdapter : Adapter<DeepLinkWrapperInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeepLinkWrapperInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeepLinkWrapperInput
  ) {
    // When base is absent, no key is written at all, so the object carries no base rather than a
    // null one.
    if (value.base is Optional.Present) {
      writer.name("base")
      DeepLinkInput.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
