/*
 * Builds the Apollo compiled selection tree for the ngpPlayers field, which takes the userIds
 * variable as its player-ids argument and returns a list of results. Each list element is resolved
 * by __typename into one of three fragments. One is a player with id and presence. The other two
 * are error shapes that carry playerId and a localized description. Private leaf lists are passed
 * into their parents through selections(...), so the tree is assembled bottom-up and ends in
 * putMetric, the only public member.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.ExternalControllerConnected
import com.netflix.nfgsdk.internal.graphql.data.type.SocialActionSelected
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPresence_PlayerPresence
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPresence_App
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPresence_Status
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime

/**
 * CompiledSelection tree for the ngpPlayers query. Properties initialize top to bottom, so each list must
 * be declared after the lists it nests; moving one above its children would embed a null
 * reference.
 */
object CpuMetricsCollectorInitializer {
    /**
     * Selected under presence.app. Neither field is wrapped in notNull, so a response may omit or
     * null both.
     */
    private val appFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("type", ExternalControllerConnected.type).build(),
        CompiledField.Builder("title", StringType.type()).build()
    )

    /**
     * Nests appFields under "app". Every field here is nullable, so a player whose presence is
     * null still parses.
     */
    private val presenceFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("status", NGPPresence_Status.statusType).build(),
        CompiledField.Builder("activeAt", DateTime.type).build(),
        CompiledField.Builder("app", NGPPresence_App.appQuery).selections(appFields).build(),
        CompiledField.Builder("isPlayingSameGame", BooleanScalar.getScalarType()).build()
    )

    /**
     * id is the one non-null field in a player result. presence is nullable and expands into
     * presenceFields.
     */
    private val playerFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("presence", NGPPresence_PlayerPresence.playerPresence).selections(presenceFields).build()
    )

    /**
     * Used only by the not-found error. It has the same content as lookupValueFields but is a
     * separate list instance.
     */
    private val valueFields: List<CompiledSelection> = listOf(CompiledField.Builder("value", StringType.type()).build())

    /**
     * __typename is non-null so the parser can always tell which error shape it received.
     */
    private val playerNotFoundErrorFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledField.Builder("playerId", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("localizedDescription", ErrorDetails.getType()).selections(valueFields).build()
    )

    private val lookupValueFields: List<CompiledSelection> = listOf(CompiledField.Builder("value", StringType.type()).build())

    /**
     * Mirrors playerNotFoundErrorFields field for field. It differs only in which value list it
     * nests.
     */
    private val playerLookupErrorFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledField.Builder("playerId", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("localizedDescription", ErrorDetails.getType()).selections(lookupValueFields).build()
    )

    /**
     * __typename comes first, followed by three type conditions. Each condition's possible-types
     * list holds only its own name, so an element matches at most one fragment.
     */
    private val playerTypes: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder(
            "NGPPlayer",
            listOf("NGPPlayer")
        ).selections(playerFields).build(),
        CompiledFragment.Builder(
            "NGPPlayerNotFoundError",
            listOf("NGPPlayerNotFoundError")
        ).selections(playerNotFoundErrorFields).build(),
        CompiledFragment.Builder(
            "NGPPlayerLookupError",
            listOf("NGPPlayerLookupError")
        ).selections(playerLookupErrorFields).build()
    )

    /**
     * The getter is exposed to Java as putMetric rather than getPutMetric. Elements are notNull
     * but the list itself is not, so the whole result may be null. The argument is a variable
     * reference, so the caller's operation must define a variable named exactly userIds.
     */
    @JvmStatic
    @get:JvmName("putMetric")
    val putMetric: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpPlayers", SocialActionSelected.type.notNull().list())
            .arguments(
                listOf(
                    CompiledArgument.Builder(QueryArguments.playerIds)
                        .value(CompiledVariable("userIds"))
                        .build()
                )
            )
            .selections(playerTypes).build()
    )
}
