/*
 * Writes the operation's variables as JSON: the single tokenScope value is named, then serialized
 * by PushCredentialsRequested's toJson with the same scalar adapters.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.CreateAutoLoginTokenMutation as TokenScopeOperation
import com.netflix.nfgsdk.internal.graphql.data.type.c.PushCredentialsRequested

object TokenScopeVariablesAdapter {
    @JvmStatic
    fun serializeVariables(
        writer: JsonWriter,
        value: TokenScopeOperation,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("tokenScope")
        PushCredentialsRequested.toJson(writer, customScalarAdapters, value.tokenScope)
    }
}
