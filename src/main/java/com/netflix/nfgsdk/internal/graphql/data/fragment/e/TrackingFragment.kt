package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.LocationCompanion
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object TrackingFragment {
    /**
     * These game ids are attached only under the PinotGamesSdkPageTrackingInfo type name. The list
     * is declared first because pageTrackingFields reads it during initialization.
     */
    private val gameIdFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "gameId",
            GraphQLID.type
        ).build(),
        CompiledField.Builder(
            "gameUnifiedEntityId",
            GraphQLID.type
        ).build()
    )

    /**
     * __typename and requestId sit beside the type entry, so they are listed for trackingInfo
     * whatever the type. gameIdFields hangs under PinotGamesSdkPageTrackingInfo.
     */
    private val pageTrackingFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            StringType.type().notNull()
        ).build(),
        CompiledField.Builder(
            "requestId",
            GraphQLID.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            "PinotGamesSdkPageTrackingInfo",
            listOf("PinotGamesSdkPageTrackingInfo")
        ).selections(
            gameIdFields
        ).build()
    )

    /**
     * "expires" is given "expiresTime" through a(). trackingInfo reads pageTrackingFields, so this
     * list must stay below it.
     */
    @JvmStatic
    val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "expires",
            DateTime.type
        ).alias("expiresTime").build(),
        CompiledField.Builder(
            "id",
            GraphQLID.type.notNull()
        ).build(),
        CompiledField.Builder(
            "version",
            StringType.type()
        ).build(),
        CompiledField.Builder(
            "sessionId",
            GraphQLID.type
        ).build(),
        CompiledField.Builder(
            "displayString",
            StringType.type()
        ).build(),
        CompiledField.Builder(
            "trackingInfo",
            LocationCompanion.Companion.type
        ).selections(pageTrackingFields).build()
    )
}
