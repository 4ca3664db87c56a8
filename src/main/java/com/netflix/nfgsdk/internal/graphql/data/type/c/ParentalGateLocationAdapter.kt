/*
 * Writes a ParentalGateLocation into request JSON and throws on any read. Its single optional
 * field, canHandleActions, becomes a JSON array in which each element is serialized by
 * RegisterForPushNotificationsAdapter. Only the field entry is written, so the object must already
 * be open.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ParentalGateLocation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.present

internal object ParentalGateLocationAdapter : Adapter<ParentalGateLocation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ParentalGateLocation {
      // Every call throws.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ParentalGateLocation,
    ) {
      if (value.canHandleActions is Optional.Present) {
        writer.name("canHandleActions")
        // list() writes a JSON array of strings, such as ["a","b"]. No nullable() wrapper is
        // applied, so neither the list nor its elements are written as JSON null.
        RegisterForPushNotificationsAdapter.list().present().toJson(writer, customScalarAdapters, value.canHandleActions)
      }
    }
}
