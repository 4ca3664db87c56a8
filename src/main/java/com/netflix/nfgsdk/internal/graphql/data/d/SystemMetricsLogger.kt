/*
 * Describes the response of the ngpCheckAccess query root field as Apollo compiled selections. The
 * field takes three variables, gameplaySessionId, gamerAccessToken and ngpToken, and its result is
 * split by __typename. An NGPAccess result yields a token expiry, an optional renewed access token
 * and a limits object. An NGPAccessDeniedError yields an action, a localized message and the
 * player's active enforcement. Limits and enforcement are split again by runtime type, and the
 * lists are declared leaf first because each outer list is built from those above it.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.netflix.nfgsdk.internal.graphql.data.type.AchievementErrorBase
import com.netflix.nfgsdk.internal.graphql.data.type.DeepLinkSharedContext
import com.netflix.nfgsdk.internal.graphql.data.type.GameplayStart
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceEventTypeTiming
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NetlixAppState
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkConnection
import com.netflix.nfgsdk.internal.graphql.data.type.Selected
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.FloatType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

// Selection set of the ngpCheckAccess field.
object SystemMetricsLogger {
    private val tokenFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("token", StringType.type().notNull()).build()
    )

    private val ngpTokenFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpToken", StringType.type().notNull()).build()
    )

    /**
     * Read only inside the localizedString of the NGPLimitsExceededError case. The string itself
     * has no notNull wrapper.
     */
    private val valueFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", StringType.type()).build()
    )

    /**
     * Fields for the exceeded-limits case. reason has no notNull wrapper, so it may come back
     * null.
     */
    private val reasonFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("reason", AchievementErrorBase.type).build(),
        CompiledField.Builder("localizedString", GameplayStart.putMetric.metric).selections(valueFields).build()
    )

    /**
     * When limits is NGPLimits, only ngpToken is read. When it is NGPLimitsExceededError, reason
     * and localizedString are read instead. Any other type leaves just __typename.
     */
    private val ngpLimitsFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder(
            "NGPLimits", listOf("NGPLimits")
        ).selections(ngpTokenFields).build(),
        CompiledFragment.Builder(
            "NGPLimitsExceededError", listOf("NGPLimitsExceededError")
        ).selections(reasonFields).build()
    )

    /**
     * ngpTokenExpirationEpoch and renewedAccessToken carry no notNull wrapper, while limits does,
     * so the response must always include limits.
     */
    private val limitsFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpTokenExpirationEpoch", FloatType.Reference.type()).build(),
        CompiledField.Builder("renewedAccessToken", NetflixTraceStatus.type()).selections(tokenFields).build(),
        CompiledField.Builder("limits", Selected.type.notNull()).selections(ngpLimitsFields).build()
    )

    private val valueOnlyFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", StringType.type()).build()
    )

    private val banFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("enforcementId", GraphQLID.type.notNull()).build()
    )

    /**
     * Suspension is the only enforcement type that adds a field: restrictedUntil, a non-null
     * DateTime.
     */
    private val suspensionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("enforcementId", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("restrictedUntil", DateTime.type.notNull()).build()
    )

    private val warningFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("enforcementId", GraphQLID.type.notNull()).build()
    )

    /**
     * enforcementId is selected both outside and inside each fragment, and the copies share one
     * response key, so it is read once whatever the concrete type. For Ban and Warning, the
     * fragments add nothing beyond that field.
     */
    private val enforcementFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledField.Builder("enforcementId", GraphQLID.type.notNull()).build(),
        CompiledFragment.Builder(
            "NGPEnforcement_Ban", listOf("NGPEnforcement_Ban")
        ).selections(banFields).build(),
        CompiledFragment.Builder(
            "NGPEnforcement_Suspension", listOf("NGPEnforcement_Suspension")
        ).selections(suspensionFields).build(),
        CompiledFragment.Builder(
            "NGPEnforcement_Warning", listOf("NGPEnforcement_Warning")
        ).selections(warningFields).build()
    )

    /**
     * activeEnforcement has no notNull wrapper and may be null, in which case none of the
     * enforcement selections are read.
     */
    private val activeEnforcementFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("activeEnforcement", NetworkConnection.type()).selections(
            enforcementFields
        ).build()
    )

    /**
     * These are the denied-access fields. action is non-null, while localizedString and player are
     * read without a non-null wrapper.
     */
    private val playerFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("action", NetflixTraceEventTypeTiming.type().notNull()).build(),
        CompiledField.Builder("localizedString", GameplayStart.putMetric.metric).selections(
            valueOnlyFields
        ).build(),
        CompiledField.Builder("player", NetlixAppState.type()).selections(
            activeEnforcementFields
        ).build()
    )

    /**
     * __typename drives the choice between the NGPAccess and NGPAccessDeniedError fragments. A
     * result of another type yields only __typename.
     */
    private val accessFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder(
            "NGPAccess", listOf("NGPAccess")
        ).selections(limitsFields).build(),
        CompiledFragment.Builder(
            "NGPAccessDeniedError", listOf("NGPAccessDeniedError")
        ).selections(playerFields).build()
    )

    /**
     * All three arguments are variable references rather than literals. The third binds the
     * ngpPlayTokenArgument definition to the variable named ngpToken.
     */
    private val ngpCheckAccessFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("ngpCheckAccess", DeepLinkSharedContext.unionType).arguments(
            listOf(
                CompiledArgument.Builder(
                    JsonSerializer.gameplaySessionIdArgument
                ).value(
                    CompiledVariable("gameplaySessionId")
                ).build(),
                CompiledArgument.Builder(
                    JsonSerializer.gamerAccessTokenArgument
                ).value(
                    CompiledVariable("gamerAccessToken")
                ).build(),
                CompiledArgument.Builder(
                    JsonSerializer.ngpPlayTokenArgument
                ).value(
                    CompiledVariable("ngpToken")
                ).build()
            )
        ).selections(accessFields).build()
    )

    @JvmStatic
    fun set(): List<CompiledSelection> {
        // The same root list is returned on every call; it is built once when the object
        // initializes.
        return this.ngpCheckAccessFields
    }
}
