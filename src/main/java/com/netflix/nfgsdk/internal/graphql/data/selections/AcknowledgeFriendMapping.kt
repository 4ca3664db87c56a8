/*
 * Describes the response of the ngpSocial_acknowledgeFriend field as Apollo compiled selections,
 * which callers get from fieldMapping(). The outcome is read by __typename. On success it yields
 * each notification's readAt time and the current player's id. On error it yields a developer
 * message.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.Log
import com.netflix.nfgsdk.internal.graphql.data.type.MobileConnection
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.WebBridgeInit

/**
 * CompiledSelection tree for `ngpSocial_acknowledgeFriend`, taking its argument from the "input"
 * variable. Object properties initialize in order, so each list comes after the lists it reads.
 */
object AcknowledgeFriendMapping {
    /**
     * Each notification contributes only readAt, a nullable DateTime scalar.
     */
    private val notificationFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("readAt", DateTime.type).build()
    )

    private val currentPlayerFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", GraphQLID.type.notNull()).build()
    )

    /**
     * notifications is a nullable list of non-null entries. ngpCurrentPlayer may be null, and when
     * it is present it yields only its non-null id.
     */
    private val successFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("notifications", Log.fieldSelection.notNull().list()).selections(notificationFields).build(),
        CompiledField.Builder("ngpCurrentPlayer", MobileConnection.currentPlayer).selections(currentPlayerFields).build()
    )

    private val errorFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("developerMessage", StringType.type()).build()
    )

    /**
     * Both error fragments below match only NGPSocial_AcknowledgeNotificationError. For that type,
     * developerMessage is requested by each of them and merges into one response key.
     */
    private val errorOutcomeFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("developerMessage", StringType.type()).build()
    )

    private val outcomeFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPSocial_AcknowledgeNotificationSuccess", listOf("NGPSocial_AcknowledgeNotificationSuccess"))
            .selections(successFields).build(),
        CompiledFragment.Builder("NGPSocial_AcknowledgeNotificationError", listOf("NGPSocial_AcknowledgeNotificationError"))
            .selections(errorFields).build(),
        CompiledFragment.Builder("NGPSocial_ErrorOutcome", listOf("NGPSocial_AcknowledgeNotificationError"))
            .selections(errorOutcomeFields).build()
    )

    /**
     * The root field is non-null. Its one argument is bound to $input, so the operation running
     * these selections has to supply that variable.
     */
    private val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpSocial_acknowledgeFriend", WebBridgeInit.type.notNull())
            .arguments(listOf(CompiledArgument.Builder(JsonSerializer.inputArgument).value(CompiledVariable("input")).build()))
            .selections(outcomeFields).build()
    )

    @JvmStatic
    fun fieldMapping(): List<CompiledSelection> = root
}
