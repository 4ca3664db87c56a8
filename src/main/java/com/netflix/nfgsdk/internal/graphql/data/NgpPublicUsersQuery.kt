/*
 * Describes one GraphQL query that fetches a public handle for each supplied user id. The query
 * object holds the ids and supplies the operation text, identifier and name. UserIdsWriter writes
 * the ids as variables, and the response adapter parses the reply into Data. Each returned entry
 * carries its __typename and three optional branches, one for each inline fragment in the
 * document. Which branch is filled depends on the concrete type the server returns for that entry.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpPublicUsersQueryResponseAdapter as NgpPublicUsersQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.UserIdsWriter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpPublicUsersQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj

/**
 * Looks up the public identity (handle) of each of the given user ids.
 */
data class NgpPublicUsersQuery(
    val userIds: List<String>,
) : Query<NgpPublicUsersQuery.Data> {
    /**
     * Fixed operation identifier, returned as is, next to the full text from document().
     */
    override fun id(): String = "1a8972f5-a1ec-4e2d-88af-59db6b091c75"

    override fun document(): String = document

    override fun name(): String = "NgpPublicUsers"

    /**
     * obj() wraps the response adapter so it reads the value as a JSON object.
     */
    override fun adapter(): Adapter<Data> = NgpPublicUsersQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The writer takes its values from this query instance, so the userIds list is what goes
        // out as $userIds.
        UserIdsWriter.write(writer, this, customScalarAdapters)
    }

    /**
     * The root field is named "data", with the selections declared in
     * NgpPublicUsersQuerySelections, so Apollo can walk the response by field.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArguments.query)
        .selections(NgpPublicUsersQuerySelections.root)
        .build()

    /**
     * Both the list and its entries are nullable, matching the unmarked list type of
     * ngpPublicUsers in the document.
     */
    data class Data(
        val ngpPublicUsers: List<NgpPublicUser?>?,
    ) : Query.Data

    data class NgpPublicUser(
        val __typename: String,
        val onNGPPublicUser: OnNGPPublicUser?,
        val onNGPPublicUserNotFoundError: OnNGPPublicUserNotFoundError?,
        val onNGPPublicUserLookupError: OnNGPPublicUserLookupError?,
    )

    /**
     * Filled only for entries whose type matches the "... on NGPPublicUser" fragment; id is
     * non-null inside it.
     */
    data class OnNGPPublicUser(
        val id: String,
        val publicIdentity: PublicIdentity?,
    )

    data class PublicIdentity(
        val __typename: String,
        val handle: Handle?,
    )

    data class Handle(
        val fullHandle: String?,
    )

    data class OnNGPPublicUserNotFoundError(
        val __typename: String,
        val userId: String,
        val localizedDescription: LocalizedDescription?,
    )

    /**
     * Same shape as LocalizedDescription1, but each fragment gets its own class, so the two are
     * separate types.
     */
    data class LocalizedDescription(
        val value: String?,
    )

    data class OnNGPPublicUserLookupError(
        val __typename: String,
        val userId: String,
        val localizedDescription: LocalizedDescription1?,
    )

    data class LocalizedDescription1(
        val value: String?,
    )

    companion object {
        /**
         * A getter, so the string is rebuilt on each access; ${'$'} emits a literal dollar sign,
         * because a bare $ would start a Kotlin string template.
         */
        val document: String
            get() =
                """
                query NgpPublicUsers(${'$'}userIds: [ID!]!) { ngpPublicUsers(userIds: ${'$'}userIds) { __typename ... on NGPPublicUser { id publicIdentity { __typename handle { fullHandle } } } ... on NGPPublicUserNotFoundError { __typename userId localizedDescription { value } } ... on NGPPublicUserLookupError { __typename userId localizedDescription { value } } } }
                """.trimIndent()
    }
}
