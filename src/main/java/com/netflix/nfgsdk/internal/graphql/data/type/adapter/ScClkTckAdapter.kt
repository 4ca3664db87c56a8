/*
 * Encodes a NavigationLevelCollectorSessionListener into request JSON by writing its optional base
 * field. Decoding is rejected with IllegalStateException. The caller is expected to have opened
 * the enclosing object, since only name/value pairs are written here.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.NavigationLevelCollectorSessionListener
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object ScClkTckAdapter : Adapter<NavigationLevelCollectorSessionListener> {
  /**
   * NavigationLevelCollectorSessionListener only appears in requests, so this path always throws.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NavigationLevelCollectorSessionListener {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NavigationLevelCollectorSessionListener,
  ) {
    // The name is written only after the Present check succeeds, so the writer never holds a key
    // without a value.
    if (value.base is Optional.Present) {
      writer.name("base")
      // The three wrappers apply from the outside in: present() unwraps the Optional, nullable()
      // writes JSON null for a null payload, and obj() brackets the nested fields. For example,
      // Present(null) becomes "base": null.
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.base)
    }
  }
}
