/*
 * Turns an ErrorCodes input value into JSON. It is an input-only type, so fromJson throws
 * IllegalStateException. toJson writes at most one field, base, whose content
 * AddEnumArrayToJsonAdapter produces after the present wrapper unwraps the Optional and the
 * nullable wrapper handles a null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorCodes
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object ErrorCodesAdapter : Adapter<ErrorCodes> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ErrorCodes {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ErrorCodes
    ) {
      // Only a present optional field is written
      if (value.base is Optional.Present) {
        // The key must be written before the value, because the delegated adapter writes only the
        // value.
        writer.name("base")
        AddEnumArrayToJsonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
            value.base)
      }
    }
  }
