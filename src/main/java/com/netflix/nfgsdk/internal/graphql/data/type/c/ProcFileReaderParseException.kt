/*
 * Encodes the snapshot input object, which has three optional fields, each written only when
 * Present and each through a different value adapter: StringAdapter for inputNode, Presented for
 * inputUserJourneyNode and GrowthNodeTypeAdapter for nodeType. Decoding is not supported.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.snapshot

import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.present

public object ProcFileReaderParseException : JsonAdapter<snapshot> {
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      snapshot {
    throw IllegalStateException("Input type used in output position")
  }

      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: snapshot,
      ) {
    if (value.inputNode is Optional.Present) {
      writer.name("inputNode")
      // StringAdapter and Presented write bare JSON strings, so no obj() wrapper is used for these
      // two fields.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.inputNode)
    }
    if (value.inputUserJourneyNode is Optional.Present) {
      writer.name("inputUserJourneyNode")
      Presented.present().toJson(writer, customScalarAdapters, value.inputUserJourneyNode)
    }
    // Block order fixes key order in the output. For example, with inputNode and nodeType set and
    // inputUserJourneyNode Absent, the body is "inputNode":...,"nodeType":... with no middle key.
    if (value.nodeType is Optional.Present) {
      writer.name("nodeType")
      GrowthNodeTypeAdapter.present().toJson(writer, customScalarAdapters, value.nodeType)
    }
  }
}
