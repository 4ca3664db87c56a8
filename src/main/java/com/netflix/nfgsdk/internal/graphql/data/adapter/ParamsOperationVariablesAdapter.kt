package com.netflix.nfgsdk.internal.graphql.data.adapter

import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.ParamsOperation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ParamInputAdapter
import y5.b_2

object ParamsOperationVariablesAdapter {
    @JvmStatic
    fun serializeVariables(writer: g_2, value: ParamsOperation, customScalarAdapters: CustomScalarAdapters) {
        // The variables object gets the single key "params", and ParamInputAdapter writes the
        // operation's params value right after it.
        writer.name("params")
        b_2.b(b_2.d(ParamInputAdapter, false, 1, null)).toJson(writer, customScalarAdapters, value.params)
    }
}
