/*
 * Serializes a SocialPresenceUpdated as two required request fields, "setting" then "scope", each
 * written unconditionally. Reading this type from a response throws IllegalStateException.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.SocialPresenceUpdated

internal object SocialPresenceUpdatedAdapter : Adapter<SocialPresenceUpdated> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SocialPresenceUpdated {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SocialPresenceUpdated,
  ) {
    // Neither field is Optional, so both keys appear every time. Each value must directly follow
    // its key.
    writer.name("setting")
    StringAdapter.toJson(writer, customScalarAdapters, value.setting)
    // For scope, no adapter object is used; writer.value writes the string immediately after this
    // name.
    writer.name("scope")
    // The scope enum is written as its raw string value
    writer.value(value.scope.rawValue)
  }
}
