/*
 * Serializes a NetflixGamesCompanion into request JSON from two optional fields, a nested base
 * object and a canHandleBackgroundKinds array. Each key is written only when its Optional is
 * Present, and reading the type always throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixGamesCompanion
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.CloudSaveDbRecordAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSectionTreatmentBaseInputAdapter

internal object WiredConnection : Adapter<NetflixGamesCompanion> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      NetflixGamesCompanion {
    // Parsing is refused, so this adapter works only in the direction of writing.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes keys directly into an object the caller has opened, with base before
   * canHandleBackgroundKinds.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NetflixGamesCompanion,
  ) {
    // Present base is unwrapped by present() and wrapped in braces by obj(); Absent writes
    // nothing.
    if (value.base is Optional.Present) {
      writer.name("base")
      // Here base is written with PinotCapabilitiesSectionTreatmentBaseInputAdapter.
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present().toJson(writer,
          customScalarAdapters, value.base)
    }
    // list() writes a JSON array with no obj() braces around each element, so Present(listOf(a,
    // b)) gives "canHandleBackgroundKinds": [a, b], and an empty list gives [].
    if (value.canHandleBackgroundKinds is Optional.Present) {
      writer.name("canHandleBackgroundKinds")
      // The list itself may be null, and each element is written by CloudSaveDbRecordAdapter in list
      // order.
      CloudSaveDbRecordAdapter.list().present().toJson(writer,
          customScalarAdapters, value.canHandleBackgroundKinds)
    }
  }
}
