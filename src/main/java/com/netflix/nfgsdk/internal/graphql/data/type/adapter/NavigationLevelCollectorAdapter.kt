/*
 * Serializes NavigationLevelCollectorNavigationLevels as request JSON with two optional fields: a
 * nested object under "base" and a boolean under "canHandleInfiniteScroll". Fields are written in
 * that order and only when Present, and reading this type from a response throws.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.NavigationLevelCollectorNavigationLevels
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.c.Tracked

internal object NavigationLevelCollectorAdapter : Adapter<NavigationLevelCollectorNavigationLevels> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NavigationLevelCollectorNavigationLevels {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NavigationLevelCollectorNavigationLevels,
  ) {
    // obj() supplies the braces around the object written by Tracked, and nullable() lets
    // Present(null) become "base": null.
    if (value.base is Optional.Present) {
      writer.name("base")
      Tracked.obj().nullable().present().toJson(writer, customScalarAdapters, value.base)
    }
    // NullableBooleanAdapter already accepts null, so only present() is layered on. Present(false)
    // writes "canHandleInfiniteScroll": false, Present(null) writes null, and Absent writes
    // nothing.
    if (value.canHandleInfiniteScroll is Optional.Present) {
      writer.name("canHandleInfiniteScroll")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.canHandleInfiniteScroll)
    }
  }
}
