/*
 * Writes the single "input" variable for two different mutations through two overloads of
 * serializeVariables. Kotlin picks the overload from the static type of the value passed in. Each
 * overload names the key and hands the object body to a different type adapter wrapped by obj().
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation
import com.netflix.nfgsdk.internal.graphql.data.NpgPrivacySettingUpdateMutation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.SocialGetPresenceEndAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.SocialPresenceUpdatedAdapter


/**
 * Writes the variables of [InputOperation]
 */
public object InputOperationVariablesAdapter {
  @JvmStatic
  public fun serializeVariables(
    writer: JsonWriter,
    value: NgpPlayerPrivacyAddBlockMutation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("input")
    // obj() wraps the adapter so that the input gets its own JSON object; the wrapped adapter
    // writes only the fields inside it.
    SocialGetPresenceEndAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }


    @JvmStatic
    fun serializeVariables(writer: JsonWriter, value: NpgPrivacySettingUpdateMutation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // This overload has the same shape as the one above; only the mutation type and the
        // adapter that writes the input differ.
        SocialPresenceUpdatedAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
