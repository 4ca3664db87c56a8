/*
 * Serializes a SyntheticAllocationPayload into an already-open JSON object for sending, and
 * fromJson always throws. Four Optional fields are checked in a fixed order: appVersion,
 * appVersionState, osVersion, sdkVersion. Only Present fields produce a key.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.SyntheticAllocationPayload

public object DiscreteEventTracked : Adapter<SyntheticAllocationPayload> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): SyntheticAllocationPayload {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SyntheticAllocationPayload,
  ) {
    // Because NullableStringAdapter accepts null, Present(null) writes "appVersion": null. That
    // differs from Absent, where the key is left out.
    if (value.appVersion is Optional.Present) {
      writer.name("appVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.appVersion)
    }

    if (value.appVersionState is Optional.Present) {
      writer.name("appVersionState")
      // appVersionState goes through NetworkErrorAdapter wrapped in nullable(). A Present(null)
      // therefore writes a JSON null instead of reaching NetworkErrorAdapter.
      NetworkErrorAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.appVersionState)
    }

    if (value.osVersion is Optional.Present) {
      writer.name("osVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.osVersion)
    }

    if (value.sdkVersion is Optional.Present) {
      writer.name("sdkVersion")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.sdkVersion)
    }
  }
}
