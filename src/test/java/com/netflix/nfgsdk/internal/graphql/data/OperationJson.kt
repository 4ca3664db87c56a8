package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.parseResponse
import okio.Buffer

/** Reads a server answer through an operation's own adapter, and writes its variables, as Apollo does. */
object OperationJson {
    fun <D : Operation.Data> parse(operation: Operation<D>, json: String): ApolloResponse<D> =
        operation.parseResponse(BufferedSourceJsonReader(Buffer().writeUtf8(json)))

    fun <D : Operation.Data> data(operation: Operation<D>, json: String): D = parse(operation, json).dataOrThrow()

    fun variables(operation: Operation<*>): String {
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).apply {
            beginObject(); operation.serializeVariables(this, CustomScalarAdapters.Empty, false); endObject(); flush()
        }
        return buffer.readUtf8()
    }
}
