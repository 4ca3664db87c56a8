/*
 * Writes the variables of ParamsOperation as the single JSON field "params" into an object the
 * caller has already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.NgpInGameConfigQuery as ParamsOperation
import com.netflix.nfgsdk.internal.graphql.data.type.c.TimeoutError as ParamInputAdapter
import com.apollographql.apollo.api.list

object ParamsOperationVariablesAdapter {
    @JvmStatic
    fun serializeVariables(writer: JsonWriter, value: ParamsOperation, customScalarAdapters: CustomScalarAdapters) {
        writer.name("params")
        // params may be null or a list whose items may be null; for example, a list of one input
        // and one null writes [{...}, null].
        ParamInputAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.params)
    }
}
