/*
 * Writes the three variables of ProfileSessionOperation into a JSON object the caller has opened.
 * profileGuid goes through StringAdapter, so it must be non-null. profileAccessPin and
 * gameplaySessionId go through NullableStringAdapter and are written as JSON null when absent, not
 * left out.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.ProfileSwitchMutation as ProfileSessionOperation

object ProfileSessionOperationVariablesAdapter {
  @JvmStatic
  fun serializeVariables(
    writer: JsonWriter,
    value: ProfileSessionOperation,
    customScalarAdapters: CustomScalarAdapters
  ) {
    writer.name("profileGuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.profileGuid)
    writer.name("profileAccessPin")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.profileAccessPin)
    writer.name("gameplaySessionId")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.gameplaySessionId)
  }
}
