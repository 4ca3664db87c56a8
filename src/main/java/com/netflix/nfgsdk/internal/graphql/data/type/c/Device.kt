/*
 * Turns a PinotCapabilitiesSmallGameUpdateWithAppIconEntityTreatmentInput into JSON object fields
 * for an outgoing request. toJson writes only names and values, so the caller must already have
 * opened the enclosing object and must close it afterwards. Each Optional field is checked on its
 * own: a Present field writes its key and an Absent field leaves the key out.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesSmallGameUpdateWithAppIconEntityTreatmentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AddEnumArrayToJsonAdapter

/**
 * Serializes PinotCapabilitiesSmallGameUpdateWithAppIconEntityTreatmentInput for sending only. Reading one back always throws.
 */
public object Device : Adapter<PinotCapabilitiesSmallGameUpdateWithAppIconEntityTreatmentInput> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): PinotCapabilitiesSmallGameUpdateWithAppIconEntityTreatmentInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PinotCapabilitiesSmallGameUpdateWithAppIconEntityTreatmentInput,
  ) {
    // base is written as a nested object through obj(). present() unwraps the Optional.Present
    // before AddEnumArrayToJsonAdapter sees the value.
    if (value.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters,
          value.base)
    }

    // canHandleActions becomes a JSON array with one element per item, each written through
    // RegisterForPushNotificationsAdapter. If only base is Present, the output is just the base
    // field.
    if (value.canHandleActions is Optional.Present) {
      writer.name("canHandleActions")
      RegisterForPushNotificationsAdapter.list().present().toJson(writer,
          customScalarAdapters, value.canHandleActions)
    }
  }
}
