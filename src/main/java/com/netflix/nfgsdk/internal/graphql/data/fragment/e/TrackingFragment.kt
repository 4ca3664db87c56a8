package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LocationCompanion
import y5.k_2
import y5.o_2

object TrackingFragment {
    /**
     * These game ids are attached only under the PinotGamesSdkPageTrackingInfo type name. The list
     * is declared first because pageTrackingFields reads it during initialization.
     */
    private val gameIdFields: List<o_2> = listOf(
        g_2.a_2(
            "gameId",
            GraphQLID.Companion.type
        ).c(),
        g_2.a_2(
            "gameUnifiedEntityId",
            GraphQLID.Companion.type
        ).c()
    )

    /**
     * __typename and requestId sit beside the type entry, so they are listed for trackingInfo
     * whatever the type. gameIdFields hangs under PinotGamesSdkPageTrackingInfo.
     */
    private val pageTrackingFields: List<o_2> = listOf(
        g_2.a_2(
            "__typename",
            h_2.b(
                GraphQLString.Companion.type
            )
        ).c(),
        g_2.a_2(
            "requestId",
            h_2.b(
                GraphQLID.Companion.type
            )
        ).c(),
        k_2.a_2(
            "PinotGamesSdkPageTrackingInfo",
            listOf("PinotGamesSdkPageTrackingInfo")
        ).b(
            gameIdFields
        ).a()
    )

    /**
     * "expires" is given "expiresTime" through a(). trackingInfo reads pageTrackingFields, so this
     * list must stay below it.
     */
    @JvmStatic
    val fields: List<o_2> = listOf(
        g_2.a_2(
            "expires",
            DateTime.Companion.type
        ).a("expiresTime").c(),
        g_2.a_2(
            "id",
            h_2.b(
                GraphQLID.Companion.type
            )
        ).c(),
        g_2.a_2(
            "version",
            GraphQLString.Companion.type
        ).c(),
        g_2.a_2(
            "sessionId",
            GraphQLID.Companion.type
        ).c(),
        g_2.a_2(
            "displayString",
            GraphQLString.Companion.type
        ).c(),
        g_2.a_2(
            "trackingInfo",
            LocationCompanion.Companion.type
        ).d(pageTrackingFields).c()
    )
}
