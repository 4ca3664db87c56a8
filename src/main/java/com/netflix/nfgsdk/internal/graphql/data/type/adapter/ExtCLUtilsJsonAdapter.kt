/*
 * Writes an ExtCLUtils input object as JSON and throws on any attempt to parse one. Its only
 * field, base, is delegated to PinotCapabilitiesSectionTreatmentBaseInputAdapter inside an object
 * wrapper, and only when the Optional is Present.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.ExtCLUtils
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

internal object ExtCLUtilsJsonAdapter : Adapter<ExtCLUtils> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtCLUtils {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: ExtCLUtils) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // The chain has no nullable(), so a Present base must carry a non-null value for the object
      // adapter to write.
      PinotCapabilitiesSectionTreatmentBaseInputAdapter.obj().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
  }
}
