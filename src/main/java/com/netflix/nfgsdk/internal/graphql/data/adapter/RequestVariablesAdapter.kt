/*
 * Writes the websocket access token mutation's mslMasterTokenCbor variable into a JSON writer as
 * one named string field.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.WebsocketAccessTokenMutation as Request

object RequestVariablesAdapter {
    @JvmStatic
    fun writeMslMasterToken(writer: JsonWriter, value: Request, customScalarAdapters: CustomScalarAdapters) {
        // Writes no braces; the caller must have begun the enclosing object.
        writer.name("mslMasterTokenCbor")
        StringAdapter.toJson(writer, customScalarAdapters, value.mslMasterTokenCbor)
    }
}
