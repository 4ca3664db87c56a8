/*
 * Serializes a GrowthContextInput into request JSON members, checking each of its four optional
 * fields in turn. A field is written only when Present, and the nullable() wrappers let a
 * Present(null) value come out as JSON null. The adapter is declared over Any, so the type is
 * checked only at runtime.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthContextInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object Sysconf : JsonAdapter<Any> {
  /**
   * Always throws, because this input is write-only.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Any
  ) {
    // The parameter is typed Any, so this cast is the only type check. Any other value fails here
    // with ClassCastException before a member is written.
    value as GrowthContextInput
    if (value.growthInputNode is Optional.Present) {
      writer.name("growthInputNode")
      // The order is nullable inside present(): present() unwraps the Optional, and nullable()
      // then writes null or the nested object.
      ProcFileReaderParseException.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.growthInputNode)
    }
    if (value.growthAction is Optional.Present) {
      writer.name("growthAction")
      // Here there is no obj() wrapper, so GrowthActionAdapter writes its value directly.
      GrowthActionAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.growthAction)
    }
    if (value.growthActionName is Optional.Present) {
      writer.name("growthActionName")
      // NullableStringAdapter permits Present(null), which it writes as a JSON null literal.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.growthActionName)
    }
    if (value.sessionId is Optional.Present) {
      writer.name("sessionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sessionId)
    }
  }
}
