/*
 * Writes a BridgeMessageDirection input object as JSON and refuses to parse one. The type has two
 * optional fields, base and canHandleInfiniteScroll. Each is checked for Optional.Present on its
 * own, in that fixed order, so either field can be left out without affecting the other.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.BridgeMessageDirection
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.c.Tracked

internal object BridgeMessageDirectionJsonAdapter : Adapter<BridgeMessageDirection> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BridgeMessageDirection {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: BridgeMessageDirection) {
    if (value.base is Optional.Present) {
      writer.name("base")
      // base is encoded by the Tracked adapter inside braces, and a Present(null) becomes "base":
      // null.
      Tracked.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.base)
    }
    // Example: with canHandleInfiniteScroll = Present(true) and base = Absent, the only field
    // output is "canHandleInfiniteScroll": true.
    if (value.canHandleInfiniteScroll is Optional.Present) {
      writer.name("canHandleInfiniteScroll")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.canHandleInfiniteScroll)
    }
  }
}
