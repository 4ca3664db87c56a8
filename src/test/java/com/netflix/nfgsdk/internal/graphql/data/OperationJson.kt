package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.parseResponse
import com.netflix.mediaclient.service.network.volley.request.RequestPriority
import com.netflix.nfgsdk.internal.graphql.api.GraphQLClient
import okio.Buffer
import org.json.JSONObject
import standin.backend.BackendState
import standin.backend.GraphQlRegistry

/**
 * Reads a server answer through an operation's own adapter, and writes its variables and inputs, as Apollo does;
 * [ask] sends the operation to the stand-in backend's handlers for a signed-in account and reads back its answer.
 */
object OperationJson {
    private val registry = GraphQlRegistry()

    fun signedIn(): BackendState = BackendState().apply { signIn(accounts.first()) }

    fun <D : Operation.Data> ask(operation: Operation<D>, state: BackendState = signedIn()): D = answer(operation, state).dataOrThrow()

    /** The stand-in backend's whole answer to the operation for [state], read through the operation's own adapter. */
    fun <D : Operation.Data> answer(operation: Operation<D>, state: BackendState): ApolloResponse<D> {
        val body = JSONObject().put("operationName", operation.name()).put("variables", JSONObject(variables(operation)))
            .put("query", operation.document())
        return parse(operation, registry.answer(body, emptyMap(), state).toString())
    }

    /** The SDK's GraphQL client, each query and mutation answered by the stand-in backend for [state]. */
    fun client(state: BackendState): GraphQLClient = object : GraphQLClient {
        override suspend fun <M : Mutation.Data> mutate(request: Mutation<M>, priority: RequestPriority?, profileGuid: String?, requestUserTokens: Boolean, requestUuid: String?): ApolloResponse<M> = answer(request, state)

        override suspend fun <Q : Query.Data> query(request: Query<Q>, profileGuid: String?, requestUuid: String?): ApolloResponse<Q> = answer(request, state)
    }

    /** A GraphQL client whose every query and mutation gets [json] as its answer. */
    fun client(json: String): GraphQLClient = object : GraphQLClient {
        override suspend fun <M : Mutation.Data> mutate(request: Mutation<M>, priority: RequestPriority?, profileGuid: String?, requestUserTokens: Boolean, requestUuid: String?): ApolloResponse<M> = parse(request, json)

        override suspend fun <Q : Query.Data> query(request: Query<Q>, profileGuid: String?, requestUuid: String?): ApolloResponse<Q> = parse(request, json)
    }

    /** A GraphQL client whose every mutation gets [json] as its answer; a query fails. */
    fun mutationClient(json: String): GraphQLClient = object : GraphQLClient {
        override suspend fun <M : Mutation.Data> mutate(request: Mutation<M>, priority: RequestPriority?, profileGuid: String?, requestUserTokens: Boolean, requestUuid: String?): ApolloResponse<M> = parse(request, json)

        override suspend fun <Q : Query.Data> query(request: Query<Q>, profileGuid: String?, requestUuid: String?): ApolloResponse<Q> = error("no query")
    }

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

    /** An input as its adapter writes it. */
    fun <T> json(adapter: Adapter<T>, value: T): String {
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).apply { adapter.obj().toJson(this, CustomScalarAdapters.Empty, value); flush() }
        return buffer.readUtf8()
    }
}
