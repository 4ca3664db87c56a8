package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementErrorBase
import com.netflix.nfgsdk.internal.graphql.data.type.DeepLinkSharedContext
import com.netflix.nfgsdk.internal.graphql.data.type.GameplayStart
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceEventTypeTiming
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceStatus
import com.netflix.nfgsdk.internal.graphql.data.type.NetlixAppState
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkConnection
import com.netflix.nfgsdk.internal.graphql.data.type.Selected
import com.netflix.nfgsdk.internal.graphql.data.type.addSessionListeners
import com.netflix.nfgsdk.internal.graphql.data.type.flush
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.getAllSnapshotsToSend
import y5.k_2
import y5.o_2
import y5.q_2

// Selection set of the ngpCheckAccess field.
object SystemMetricsLogger {
    /**
     * Lists are declared innermost first because each one is built from lists above it when the
     * object initializes. A list moved below the list that uses it would not be ready in time.
     */
    private val tokenFields: List<o_2> = listOf(
        g_2.a_2("token", h_2.b(flushPriorityEvent.putMetric.putMetric())).c()
    )

    private val ngpTokenFields: List<o_2> = listOf(
        g_2.a_2("ngpToken", h_2.b(flushPriorityEvent.putMetric.putMetric())).c()
    )

    private val valueFields: List<o_2> = listOf(
        g_2.a_2("value", flushPriorityEvent.putMetric.putMetric()).c()
    )

    /**
     * The NGPLimitsExceededError branch reads the reason and, from localizedString, only its
     * value.
     */
    private val reasonFields: List<o_2> = listOf(
        g_2.a_2("reason", AchievementErrorBase.CompositeMetrics.diff()).c(),
        g_2.a_2("localizedString", GameplayStart.putMetric.CompositeMetrics()).d(valueFields).c()
    )

    /**
     * limits resolves to either NGPLimits, which carries a new ngpToken, or
     * NGPLimitsExceededError, which carries a reason. __typename is what tells the two apart.
     */
    private val ngpLimitsFields: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).c(),
        k_2.a_2(
            "NGPLimits", listOf("NGPLimits")
        ).b(ngpTokenFields).a(),
        k_2.a_2(
            "NGPLimitsExceededError", listOf("NGPLimitsExceededError")
        ).b(reasonFields).a()
    )

    /**
     * These are the fields of the NGPAccess branch. Besides the limits result, it can return a
     * token expiry epoch and a renewed access token.
     */
    private val limitsFields: List<o_2> = listOf(
        g_2.a_2("ngpTokenExpirationEpoch", flush.CompositeMetrics.set()).c(),
        g_2.a_2("renewedAccessToken", NetflixTraceStatus.set.CompositeMetrics()).d(tokenFields).c(),
        g_2.a_2("limits", h_2.b(Selected.getMetric.CompositeMetrics())).d(ngpLimitsFields).c()
    )

    private val valueOnlyFields: List<o_2> = listOf(
        g_2.a_2("value", flushPriorityEvent.putMetric.putMetric()).c()
    )

    private val banFields: List<o_2> = listOf(
        g_2.a_2("enforcementId", h_2.b(getAllSnapshotsToSend.putMetric.set())).c()
    )

    private val suspensionFields: List<o_2> = listOf(
        g_2.a_2("enforcementId", h_2.b(getAllSnapshotsToSend.putMetric.set())).c(),
        g_2.a_2("restrictedUntil", h_2.b(addSessionListeners.diff.CompositeMetrics())).c()
    )

    private val warningFields: List<o_2> = listOf(
        g_2.a_2("enforcementId", h_2.b(getAllSnapshotsToSend.putMetric.set())).c()
    )

    /**
     * enforcementId is asked for once at the shared level and again under each of the three
     * enforcement types. Only a suspension adds restrictedUntil.
     */
    private val enforcementFields: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).c(),
        g_2.a_2("enforcementId", h_2.b(getAllSnapshotsToSend.putMetric.set())).c(),
        k_2.a_2(
            "NGPEnforcement_Ban", listOf("NGPEnforcement_Ban")
        ).b(banFields).a(),
        k_2.a_2(
            "NGPEnforcement_Suspension", listOf("NGPEnforcement_Suspension")
        ).b(suspensionFields).a(),
        k_2.a_2(
            "NGPEnforcement_Warning", listOf("NGPEnforcement_Warning")
        ).b(warningFields).a()
    )

    private val activeEnforcementFields: List<o_2> = listOf(
        g_2.a_2("activeEnforcement", NetworkConnection.diff.getMetric()).d(
            enforcementFields
        ).c()
    )

    /**
     * This is the NGPAccessDeniedError branch: the action, its localized text, and the player's
     * active enforcement.
     */
    private val playerFields: List<o_2> = listOf(
        g_2.a_2("action", h_2.b(NetflixTraceEventTypeTiming.diff.putMetric())).c(),
        g_2.a_2("localizedString", GameplayStart.putMetric.CompositeMetrics()).d(
            valueOnlyFields
        ).c(),
        g_2.a_2("player", NetlixAppState.diff.putMetric()).d(
            activeEnforcementFields
        ).c()
    )

    /**
     * ngpCheckAccess answers with either NGPAccess or NGPAccessDeniedError. Any other type yields
     * only __typename.
     */
    private val accessFields: List<o_2> = listOf(
        g_2.a_2("__typename", h_2.b(flushPriorityEvent.putMetric.putMetric())).c(),
        k_2.a_2(
            "NGPAccess", listOf("NGPAccess")
        ).b(limitsFields).a(),
        k_2.a_2(
            "NGPAccessDeniedError", listOf("NGPAccessDeniedError")
        ).b(playerFields).a()
    )

    /**
     * The three arguments are taken from operation variables named gameplaySessionId,
     * gamerAccessToken and ngpToken. The operation must declare variables under exactly these
     * names.
     */
    private val ngpCheckAccessFields: List<o_2> = listOf(
        g_2.a_2("ngpCheckAccess", DeepLinkSharedContext.getMetric.getMetric()).b(
            listOf(
                f_2.a_2(
                    JsonSerializer.set.CpuFrequencyMetricsCollectorInitializer1()
                ).b(
                    q_2("gameplaySessionId")
                ).a(),
                f_2.a_2(
                    JsonSerializer.set.CpuFrequencyMetricsCollectorInitializer()
                ).b(
                    q_2("gamerAccessToken")
                ).a(),
                f_2.a_2(
                    JsonSerializer.set.accept()
                ).b(
                    q_2("ngpToken")
                ).a()
            )
        ).d(accessFields).c()
    )

    /**
     * Every call returns the same list instance.
     */
    @JvmStatic
    fun set(): List<o_2> {
        return this.ngpCheckAccessFields
    }
}
