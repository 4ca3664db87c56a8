/*
 * Defines the GraphQL query that fetches presence for a list of player IDs, together with the
 * typed result it is read into. Apollo calls serializeVariables to write userIds into the request,
 * then uses the adapter from adapter() to parse the response into Data. Each returned entry is
 * either a found player with optional presence details or one of two error shapes carrying a
 * player ID and description.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.c.Request
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.UserIdsVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.ExternalControllerConnected
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPresence_Status as PresenceStatus
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

/**
 * userIds is the only query variable, so two instances with equal lists compare equal as data
 * classes.
 */
data class CpuMetricsCollectorInitializer(val userIds: List<String>) : Query<CpuMetricsCollectorInitializer.Data> {
    override fun id(): String = "49dd24d8-9c25-42c1-8fea-756e7873c3ec"

    override fun name(): String = "NgpPlayersPresence"

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // withDefaults is not passed on; writing the variables is left entirely to
        // UserIdsVariablesAdapter.
        UserIdsVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = Request.NgpPlayersAdapter.obj()

    /**
     * The root field is named "data", and its selections come from putMetric rather than being
     * built here.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data",
            QueryArguments.query)
            .selections(com.netflix.nfgsdk.internal.graphql.data.d.CpuMetricsCollectorInitializer.putMetric).build()

    /**
     * Replaces the generated data-class text so logs show the operation name instead of the class
     * name.
     */
    override fun toString(): String = "NgpPlayersPresenceQuery(userIds=$userIds)"

    companion object {
        /**
         * The \$ escapes keep $userIds literal for the server, and [ID!]! means neither the list
         * nor its elements may be null.
         */
        val OPERATION_DOCUMENT: String
            get() = "query NgpPlayersPresence(\$userIds: [ID!]!) { ngpPlayers(playerIds: \$userIds) { __typename ... on NGPPlayer { id presence { status activeAt app { type title } isPlayingSameGame } } ... on NGPPlayerNotFoundError { __typename playerId localizedDescription { value } } ... on NGPPlayerLookupError { __typename playerId localizedDescription { value } } } }"
    }

    data class Data(val ngpPlayers: List<NgpPlayer>?) : Query.Data {
        companion object {
            const val STABLE: Int = 8
        }
    }

    /**
     * The three nullable fields mirror the three inline fragments in the document, and __typename
     * tells which result kind the entry holds.
     */
    data class NgpPlayer(
        val __typename: String,
        val onNGPPlayer: OnNGPPlayer?,
        val onNGPPlayerNotFoundError: OnNGPPlayerNotFoundError?,
        val onNGPPlayerLookupError: OnNGPPlayerLookupError?
    ) {
        companion object {
            const val STABLE: Int = 8
        }
    }

    data class OnNGPPlayer(val id: String, val presence: Presence?) {
        companion object {
            const val STABLE: Int = 8
        }
    }

    /**
     * Every presence field is nullable, and activeAt keeps the raw value as Any? with no typed
     * conversion.
     */
    data class Presence(
        val status: PresenceStatus?,
        val activeAt: Any?,
        val app: App?,
        val isPlayingSameGame: Boolean?
    ) {
        companion object {
            const val STABLE: Int = 8
        }
    }

    data class App(val type: ExternalControllerConnected?, val title: String?)

    data class OnNGPPlayerNotFoundError(
        val __typename: String,
        val playerId: String,
        val localizedDescription: LocalizedDescription?
    )

    data class LocalizedDescription(val `value`: String?)

    data class OnNGPPlayerLookupError(
        val __typename: String,
        val playerId: String,
        val localizedDescription: LocalizedDescription1?
    )

    /**
     * Each error fragment gets its own description class, so this one matches LocalizedDescription
     * field for field.
     */
    data class LocalizedDescription1(val `value`: String?)
}
