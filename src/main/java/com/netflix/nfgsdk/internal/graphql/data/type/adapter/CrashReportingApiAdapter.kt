/*
 * Writes a CREX_PinotCapabilitiesConversationalCardEntityTreatmentInput as GraphQL input JSON. The
 * type is only sent, so reading one fails. toJson emits just the base field and hands its value to
 * AddEnumArrayToJsonAdapter, wrapped to write an object, allow null and unwrap the Optional.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.CREX_PinotCapabilitiesConversationalCardEntityTreatmentInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object CrashReportingApiAdapter : Adapter<CREX_PinotCapabilitiesConversationalCardEntityTreatmentInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CREX_PinotCapabilitiesConversationalCardEntityTreatmentInput {
      // Any attempt to parse this type ends here with IllegalStateException.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CREX_PinotCapabilitiesConversationalCardEntityTreatmentInput
    ) {
      // An Absent base leaves the key out entirely, while Present(null) is written as "base": null
      // through the nullable wrapper.
      if (value.base is Optional.Present) {
        writer.name("base")
        AddEnumArrayToJsonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
            value.base)
      }
    }
  }
