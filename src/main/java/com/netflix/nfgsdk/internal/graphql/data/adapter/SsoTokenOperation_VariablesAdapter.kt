package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter

object SsoTokenOperation_VariablesAdapter {
    /**
     * ssoToken is written with b_2.a, the same adapter these files use for __typename.
     */
    fun serializeVariables(writer: JsonWriter, value: com.netflix.nfgsdk.internal.graphql.data.SsoTokenOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("ssoToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.ssoToken)
    }
}
