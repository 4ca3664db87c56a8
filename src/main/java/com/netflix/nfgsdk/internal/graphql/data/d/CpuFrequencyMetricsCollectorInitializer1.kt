package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DeviceBatteryMetrics
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.HistogramBucket
import com.netflix.nfgsdk.internal.graphql.data.type.addContext
import com.netflix.nfgsdk.internal.graphql.data.type.invoke
import com.netflix.nfgsdk.internal.graphql.data.type.logIncorrectSequence
import com.netflix.nfgsdk.internal.graphql.data.type.nativeInvoke
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt


/**
 * Selections of the login configuration and the country list
 */
object CpuFrequencyMetricsCollectorInitializer1 {
    /**
     * Nested under recaptchaConfiguration; siteKey and timeoutMs are the only fields requested
     * from it.
     */
    private val sessionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("siteKey", StringType.type().notNull()).build(),
        CompiledField.Builder("timeoutMs", GraphQLInt.type.notNull()).build()
    )

    /**
     * userLoginId and password request the same three fields but are kept as separate lists, so
     * one can change without affecting the other.
     */
    private val userLoginIdFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("minLength", GraphQLInt.type).build(),
        CompiledField.Builder("maxLength", GraphQLInt.type).build(),
        CompiledField.Builder("validationPattern", StringType.type()).build()
    )
    private val passwordFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("minLength", GraphQLInt.type).build(),
        CompiledField.Builder("maxLength", GraphQLInt.type).build(),
        CompiledField.Builder("validationPattern", StringType.type()).build()
    )
    private val valueFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", StringType.type()).build()
    )
    /**
     * The label text is not a plain string; it is read from a nested value field.
     */
    private val startGuestModeFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("label", ErrorDetails.CompositeMetrics.diff()).selections(valueFields).build()
    )
    /**
     * Only this value field carries the MARKDOWN argument, so its text comes back in a different
     * format from the plain value fields elsewhere in this object.
     */
    private val welcomeDescriptionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", StringType.type())
            .arguments(listOf(CompiledArgument.Builder(HistogramBucket.getMetric.set()).value("MARKDOWN").build())).build()
    )
    private val signInValueFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", StringType.type()).build()
    )
    private val signInFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("label", ErrorDetails.CompositeMetrics.diff()).selections(signInValueFields).build()
    )

    /**
     * Each nested field here points at a list declared above. Object properties initialize in
     * declaration order, so those lists must stay above this one or they are still null when it is
     * built.
     */
    private val loginConfigFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("flowKey", StringType.type().notNull()).build(),
        CompiledField.Builder("recaptchaConfiguration", nativeInvoke.diff.putMetric()).selections(sessionFields).build(),
        CompiledField.Builder("userLoginId", invoke.diff.diff()).selections(userLoginIdFields).build(),
        CompiledField.Builder("password", invoke.diff.diff()).selections(passwordFields).build(),
        CompiledField.Builder("supportsSignup", BooleanScalar.getScalarType()).build(),
        CompiledField.Builder("startGuestMode", DeviceBatteryMetrics.diff.CompositeMetrics()).selections(startGuestModeFields).build(),
        CompiledField.Builder("welcomeDescription", HistogramBucket.getMetric.putMetric()).selections(welcomeDescriptionFields).build(),
        CompiledField.Builder("signIn", DeviceBatteryMetrics.diff.CompositeMetrics()).selections(signInFields).build()
    )

    private val nameValueFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", StringType.type()).build()
    )
    /**
     * name is a nested object like label, so the country name is read from name.value.
     */
    private val countryFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("phoneCodePrefix", StringType.type()).build(),
        CompiledField.Builder("code", StringType.type().notNull()).build(),
        CompiledField.Builder("name", ErrorDetails.CompositeMetrics.diff()).selections(nameValueFields).build()
    )
    /**
     * Root selections: one request fetches both the login configuration and the country list.
     */
    private val ngpLoginFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "ngpLoginConfiguration",
            logIncorrectSequence.CompositeMetrics.getMetric()
        ).selections(loginConfigFields).build(),
        CompiledField.Builder(
            "countries", addContext.CompositeMetrics.putMetric().notNull().list()
        ).selections(countryFields).build()
    )

    /**
     * Returns the same list instance on every call.
     */
    @JvmStatic
    fun diff(): List<CompiledSelection> = ngpLoginFields
}
