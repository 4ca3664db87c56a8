/*
 * Writes a CapabilitiesContainerSectionInput as JSON for request input, and parsing throws
 * IllegalStateException. Its single optional field, base, is delegated to the Tracked adapter
 * wrapped as a nullable object. The key is emitted only when the Optional is Present.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.CapabilitiesContainerSectionInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.c.Tracked

internal object EqualsJsonAdapter : Adapter<CapabilitiesContainerSectionInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CapabilitiesContainerSectionInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CapabilitiesContainerSectionInput) {
    // With Absent nothing is written, which leaves an empty object. With Present(null) the output
    // is "base": null, because nullable() sits between present() and obj().
    if (value.base is Optional.Present) {
      writer.name("base")
      Tracked.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
  }
}
