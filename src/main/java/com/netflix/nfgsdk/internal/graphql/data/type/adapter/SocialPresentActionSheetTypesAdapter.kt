/*
 * Converts a SocialPresentActionSheetTypes into request JSON with one optional nested object under
 * "base", and refuses to read one from a response. The nested fields come from
 * AddEnumArrayToJsonAdapter.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresentActionSheetTypes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object SocialPresentActionSheetTypesAdapter : Adapter<SocialPresentActionSheetTypes> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialPresentActionSheetTypes {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialPresentActionSheetTypes,
  ) {
    // When base is Absent, toJson writes nothing and the caller's object ends up empty.
    if (value.base is Optional.Present) {
      writer.name("base")
      // This chain has no nullable(), so Present always produces a nested object and never JSON
      // null.
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
