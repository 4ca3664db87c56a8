/*
 * Static selection for a tracking record. It reads the expiry under the alias expiresTime, plus
 * id, version, sessionId, displayString and a trackingInfo object whose content depends on
 * __typename. Only id is non-null at the top level.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField as g_2
import com.apollographql.apollo.api.CompiledNotNullType as h_2
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LocationCompanion
import com.apollographql.apollo.api.CompiledFragment as k_2
import com.apollographql.apollo.api.CompiledSelection as o_2

object TrackingFragment {
    /**
     * Both game ids are nullable, so a page tracking info may lack either one.
     */
    private val gameIdFields: List<o_2> = listOf(
        g_2.Builder(
            "gameId",
            GraphQLID.Companion.type
        ).build(),
        g_2.Builder(
            "gameUnifiedEntityId",
            GraphQLID.Companion.type
        ).build()
    )

    /**
     * Non-null __typename and requestId are always selected; the gameId pair applies only when the
     * object is a PinotGamesSdkPageTrackingInfo.
     */
    private val pageTrackingFields: List<o_2> = listOf(
        g_2.Builder(
            "__typename",
            h_2(
                GraphQLString.Companion.type
            )
        ).build(),
        g_2.Builder(
            "requestId",
            h_2(
                GraphQLID.Companion.type
            )
        ).build(),
        k_2.Builder(
            "PinotGamesSdkPageTrackingInfo",
            listOf("PinotGamesSdkPageTrackingInfo")
        ).selections(
            gameIdFields
        ).build()
    )

    /**
     * The expires field is read under the response key expiresTime, so parsed data must look it up
     * by the alias, not the schema name.
     */
    @JvmStatic
    val fields: List<o_2> = listOf(
        g_2.Builder(
            "expires",
            DateTime.Companion.type
        ).alias("expiresTime").build(),
        g_2.Builder(
            "id",
            h_2(
                GraphQLID.Companion.type
            )
        ).build(),
        g_2.Builder(
            "version",
            GraphQLString.Companion.type
        ).build(),
        g_2.Builder(
            "sessionId",
            GraphQLID.Companion.type
        ).build(),
        g_2.Builder(
            "displayString",
            GraphQLString.Companion.type
        ).build(),
        g_2.Builder(
            "trackingInfo",
            LocationCompanion.Companion.fieldSelection
        ).selections(pageTrackingFields).build()
    )
}
