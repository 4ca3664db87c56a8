package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.DeviceBatteryMetrics
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.HistogramBucket
import com.netflix.nfgsdk.internal.graphql.data.type.addContext
import com.netflix.nfgsdk.internal.graphql.data.type.cancelSession
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.invoke
import com.netflix.nfgsdk.internal.graphql.data.type.logIncorrectSequence
import com.netflix.nfgsdk.internal.graphql.data.type.nativeInvoke
import com.netflix.nfgsdk.internal.graphql.data.type.reportOnStartSession

import compiled.Selection

/**
 * Selections of the login configuration and the country list
 */
object CpuFrequencyMetricsCollectorInitializer1 {
    /**
     * Nested under recaptchaConfiguration; siteKey and timeoutMs are the only fields requested
     * from it.
     */
    private val sessionFields: List<Selection> = listOf(
        CompiledField.Builder("siteKey", h_2.b(flushPriorityEvent.putMetric.putMetric())).build(),
        CompiledField.Builder("timeoutMs", h_2.b(cancelSession.set.set())).build()
    )

    /**
     * userLoginId and password request the same three fields but are kept as separate lists, so
     * one can change without affecting the other.
     */
    private val userLoginIdFields: List<Selection> = listOf(
        CompiledField.Builder("minLength", cancelSession.set.set()).build(),
        CompiledField.Builder("maxLength", cancelSession.set.set()).build(),
        CompiledField.Builder("validationPattern", flushPriorityEvent.putMetric.putMetric()).build()
    )
    private val passwordFields: List<Selection> = listOf(
        CompiledField.Builder("minLength", cancelSession.set.set()).build(),
        CompiledField.Builder("maxLength", cancelSession.set.set()).build(),
        CompiledField.Builder("validationPattern", flushPriorityEvent.putMetric.putMetric()).build()
    )
    private val valueFields: List<Selection> = listOf(
        CompiledField.Builder("value", flushPriorityEvent.putMetric.putMetric()).build()
    )
    /**
     * The label text is not a plain string; it is read from a nested value field.
     */
    private val startGuestModeFields: List<Selection> = listOf(
        CompiledField.Builder("label", ErrorDetails.CompositeMetrics.diff()).selections(valueFields).build()
    )
    /**
     * Only this value field carries the MARKDOWN argument, so its text comes back in a different
     * format from the plain value fields elsewhere in this object.
     */
    private val welcomeDescriptionFields: List<Selection> = listOf(
        CompiledField.Builder("value", flushPriorityEvent.putMetric.putMetric())
            .arguments(listOf(CompiledArgument.Builder(HistogramBucket.getMetric.set()).value("MARKDOWN").build())).build()
    )
    private val signInValueFields: List<Selection> = listOf(
        CompiledField.Builder("value", flushPriorityEvent.putMetric.putMetric()).build()
    )
    private val signInFields: List<Selection> = listOf(
        CompiledField.Builder("label", ErrorDetails.CompositeMetrics.diff()).selections(signInValueFields).build()
    )

    /**
     * Each nested field here points at a list declared above. Object properties initialize in
     * declaration order, so those lists must stay above this one or they are still null when it is
     * built.
     */
    private val loginConfigFields: List<Selection> = listOf(
        CompiledField.Builder("flowKey", h_2.b(flushPriorityEvent.putMetric.putMetric())).build(),
        CompiledField.Builder("recaptchaConfiguration", nativeInvoke.diff.putMetric()).selections(sessionFields).build(),
        CompiledField.Builder("userLoginId", invoke.diff.diff()).selections(userLoginIdFields).build(),
        CompiledField.Builder("password", invoke.diff.diff()).selections(passwordFields).build(),
        CompiledField.Builder("supportsSignup", reportOnStartSession.getMetric.CompositeMetrics()).build(),
        CompiledField.Builder("startGuestMode", DeviceBatteryMetrics.diff.CompositeMetrics()).selections(startGuestModeFields).build(),
        CompiledField.Builder("welcomeDescription", HistogramBucket.getMetric.putMetric()).selections(welcomeDescriptionFields).build(),
        CompiledField.Builder("signIn", DeviceBatteryMetrics.diff.CompositeMetrics()).selections(signInFields).build()
    )

    private val nameValueFields: List<Selection> = listOf(
        CompiledField.Builder("value", flushPriorityEvent.putMetric.putMetric()).build()
    )
    /**
     * name is a nested object like label, so the country name is read from name.value.
     */
    private val countryFields: List<Selection> = listOf(
        CompiledField.Builder("phoneCodePrefix", flushPriorityEvent.putMetric.putMetric()).build(),
        CompiledField.Builder("code", h_2.b(flushPriorityEvent.putMetric.putMetric())).build(),
        CompiledField.Builder("name", ErrorDetails.CompositeMetrics.diff()).selections(nameValueFields).build()
    )
    /**
     * Root selections: one request fetches both the login configuration and the country list.
     */
    private val ngpLoginFields: List<Selection> = listOf(
        CompiledField.Builder(
            "ngpLoginConfiguration",
            logIncorrectSequence.CompositeMetrics.getMetric()
        ).selections(loginConfigFields).build(),
        CompiledField.Builder(
            "countries", h_2.a(h_2.b(addContext.CompositeMetrics.putMetric()))
        ).selections(countryFields).build()
    )

    /**
     * Returns the same list instance on every call.
     */
    @JvmStatic
    fun diff(): List<Selection> = ngpLoginFields
}
