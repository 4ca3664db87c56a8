/*
 * Encodes a PlayerIdentityResult input for requests and throws if asked to decode one. Two
 * optional fields are written in a fixed order: base as a nested object via
 * AddEnumArrayToJsonAdapter, then canHandleActions as an array. Each field is checked for
 * Optional.Present first, so an Absent field leaves no key, and both go into an object the caller
 * has opened.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.`data`.type.PlayerIdentityResult
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.c.RegisterForPushNotificationsAdapter

public object PlayerIdentityResultInputAdapter : JsonAdapter<PlayerIdentityResult> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerIdentityResult {
    error("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlayerIdentityResult,
  ) {
    if (`value`.base is Optional.Present) {
      writer.name("base")
      AddEnumArrayToJsonAdapter.obj().present().toJson(writer, customScalarAdapters,
          `value`.base)
    }

    // Absent skips the key entirely, so the server can tell an omitted list from an empty one,
    // which Present(emptyList()) writes as [].
    if (`value`.canHandleActions is Optional.Present) {
      writer.name("canHandleActions")
      // list() writes a JSON array, with each element written through RegisterForPushNotificationsAdapter.
      // Present(null) writes null instead of an array.
      RegisterForPushNotificationsAdapter.list().present().toJson(writer, customScalarAdapters,
          `value`.canHandleActions)
    }
  }
}
