/*
 * Writes the mutation's single input variable, an array of objects, into a JSON object that the
 * caller opens and closes.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.UnlockAchievementsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.c.NoConnectionError

object ListInputOperationVariablesAdapter {
    fun serializeVariables(
        writer: JsonWriter,
        value: UnlockAchievementsMutation,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("input")
        // obj() wraps each element in beginObject/endObject and list() wraps the elements in a
        // JSON array, so an empty input is written as [].
        NoConnectionError.obj().list().toJson(writer, customScalarAdapters, value.input)
    }
}
