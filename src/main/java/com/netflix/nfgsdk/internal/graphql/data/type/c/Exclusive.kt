package com.netflix.nfgsdk.internal.graphql.data.type.c

import json.JsonReader
import json.JsonWriter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ExclusiveData

import adapters.Adapters
import adapters.JsonAdapter

/**
 * Writes fields into an object the caller has already opened; it never begins or ends an object
 * itself.
 */
object Exclusive : JsonAdapter<ExclusiveData> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ExclusiveData {
    // This type is only ever sent, so reading one always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExclusiveData
  ) {
    // An Absent field writes no key. The name is written inside the check, so no key is left
    // without a value.
    if (value.base is Optional.Present) {
      writer.name("base")
      Adapters.optional(Adapters.list(Adapters.obj(IdInput))).toJson(writer,
          customScalarAdapters, value.base)
    }
    if (value.capabilitiesByButton is Optional.Present) {
      writer.name("capabilitiesByButton")
      Adapters.optional(Adapters.list(Adapters.obj(CapabilityInput))).toJson(writer,
          customScalarAdapters, value.capabilitiesByButton)
    }
  }
}
