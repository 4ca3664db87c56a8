/*
 * Serializes FirebaseCredentials as GraphQL input, and fromJson always throws because the type is
 * never read back. toJson sends the value's set property, when present, through
 * PinotCapabilitiesSectionTreatmentBaseInputAdapter as a nested object.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.FirebaseCredentials
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object IsValidAdapter : Adapter<FirebaseCredentials> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirebaseCredentials {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FirebaseCredentials
    ) {
      if (value.set is Optional.Present) {
        // The JSON key written here is base, while the Kotlin property read is set.
        writer.name("base")
        PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer, customScalarAdapters,
            value.set)
      }
    }
  }
