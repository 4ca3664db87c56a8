/*
 * Serializes PinotCapabilitiesBySectionInput, which holds eight optional section fields, each
 * delegated to its own nested object adapter; decoding is unsupported. Fields are emitted in a
 * fixed order and only when Present, so the output carries exactly the keys that were set.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.PinotCapabilitiesBySectionInput

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.BridgeMessageDirectionJsonAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.EqualsJsonAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.GetNotificationsApiJsonAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NavigationLevelCollectorAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotCapabilitiesSingleItemSectionInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ServerElementEntityDataAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.UtilitiesAdapter

public object Platform : JsonAdapter<PinotCapabilitiesBySectionInput> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PinotCapabilitiesBySectionInput {
    throw IllegalStateException("Input type used in output position")
  }

      /**
       * Writes name/value pairs only; the enclosing braces come from the caller.
       */
      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: PinotCapabilitiesBySectionInput,
      ) {
    // Each block follows the same pattern: check Present, write the key, then write the nested
    // object through obj().present(), which unwraps the Optional and adds the object's braces. For
    // example, with only pinotList and pinotNestedCarousel set, the body is
    // "pinotList":{...},"pinotNestedCarousel":{...}.
    if (value.pinotCarousel is Optional.Present) {
      writer.name("pinotCarousel")
      BridgeMessageDirectionJsonAdapter.obj().present().toJson(writer, customScalarAdapters, value.pinotCarousel)
    }
    if (value.pinotGallery is Optional.Present) {
      writer.name("pinotGallery")
      NavigationLevelCollectorAdapter.obj().present().toJson(writer, customScalarAdapters, value.pinotGallery)
    }
    if (value.pinotList is Optional.Present) {
      writer.name("pinotList")
      // pinotList is encoded by HistogramBucket, which is resolved from this package rather than
      // from the imported adapter package.
      HistogramBucket.obj().present().toJson(writer, customScalarAdapters, value.pinotList)
    }
    if (value.pinotSingleItem is Optional.Present) {
      writer.name("pinotSingleItem")
      PinotCapabilitiesSingleItemSectionInputAdapter.obj().present().toJson(writer, customScalarAdapters, value.pinotSingleItem)
    }
    if (value.pinotZeroItems is Optional.Present) {
      writer.name("pinotZeroItems")
      GetNotificationsApiJsonAdapter.obj().present().toJson(writer, customScalarAdapters, value.pinotZeroItems)
    }
    if (value.pinotNestedCarousel is Optional.Present) {
      writer.name("pinotNestedCarousel")
      ServerElementEntityDataAdapter.obj().present().toJson(writer, customScalarAdapters, value.pinotNestedCarousel)
    }
    // Key strings are written verbatim, including the ab-prefixed ones, so they must match the
    // schema field names exactly.
    if (value.ab71816_pinotContainer is Optional.Present) {
      writer.name("ab71816_pinotContainer")
      EqualsJsonAdapter.obj().present().toJson(writer, customScalarAdapters, value.ab71816_pinotContainer)
    }
    if (value.ab74220_pinotHawkinsFlexLayout is Optional.Present) {
      writer.name("ab74220_pinotHawkinsFlexLayout")
      UtilitiesAdapter.obj().present().toJson(writer, customScalarAdapters, value.ab74220_pinotHawkinsFlexLayout)
    }
  }
}
