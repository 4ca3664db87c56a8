/*
 * Builds, once when the object initializes, a fixed Apollo compiled-selection tree for a
 * login-configuration read: the login configuration with its recaptcha, login-id, password,
 * guest-mode, welcome and sign-in parts, plus a list of countries. Each private list holds the
 * fields of one level of the tree and is attached to its parent field through selections(...).
 * diff() returns the root list.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DeviceBatteryMetrics
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.HistogramBucket
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionLoginConfiguration
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionRecaptchaConfiguration
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionTextInputConfiguration
import com.netflix.nfgsdk.internal.graphql.data.type.ConsumerCountry


/**
 * Selections of the login configuration and the country list
 */
object CpuFrequencyMetricsCollectorInitializer1 {
    /**
     * Fields read under recaptchaConfiguration; both are marked non-null with notNull(), unlike
     * most fields in this tree.
     */
    private val sessionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("siteKey", StringType.type().notNull()).build(),
        CompiledField.Builder("timeoutMs", GraphQLInt.type.notNull()).build()
    )

    /**
     * Length bounds and validation pattern for the login-id input, all nullable; passwordFields
     * below repeats the same three fields as a separate list instance.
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
     * label is a nested object whose only selected field is value, taken from valueFields.
     */
    private val startGuestModeFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("label", ErrorDetails.getType()).selections(valueFields).build()
    )
    /**
     * The value field carries one argument keyed by HistogramBucket.format, fixed to the literal
     * "MARKDOWN" rather than bound to a variable, so every request asks for the same format.
     */
    private val welcomeDescriptionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", StringType.type())
            .arguments(listOf(CompiledArgument.Builder(HistogramBucket.format).value("MARKDOWN").build())).build()
    )
    private val signInValueFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", StringType.type()).build()
    )
    private val signInFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("label", ErrorDetails.getType()).selections(signInValueFields).build()
    )

    /**
     * Every child list used here must stay declared above this property, because object properties
     * initialize in source order and a parent built first would capture children that are not yet
     * set.
     */
    private val loginConfigFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("flowKey", StringType.type().notNull()).build(),
        CompiledField.Builder("recaptchaConfiguration", AcquisitionRecaptchaConfiguration.type).selections(sessionFields).build(),
        CompiledField.Builder("userLoginId", AcquisitionTextInputConfiguration.type).selections(userLoginIdFields).build(),
        CompiledField.Builder("password", AcquisitionTextInputConfiguration.type).selections(passwordFields).build(),
        CompiledField.Builder("supportsSignup", BooleanScalar.getScalarType()).build(),
        CompiledField.Builder("startGuestMode", DeviceBatteryMetrics.definition).selections(startGuestModeFields).build(),
        CompiledField.Builder("welcomeDescription", HistogramBucket.localizedString).selections(welcomeDescriptionFields).build(),
        CompiledField.Builder("signIn", DeviceBatteryMetrics.definition).selections(signInFields).build()
    )

    private val nameValueFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("value", StringType.type()).build()
    )
    /**
     * code is the only non-null field of a country; name is an object whose value comes from
     * nameValueFields.
     */
    private val countryFields: List<CompiledSelection> = listOf(
        CompiledField.Builder("phoneCodePrefix", StringType.type()).build(),
        CompiledField.Builder("code", StringType.type().notNull()).build(),
        CompiledField.Builder("name", ErrorDetails.getType()).selections(nameValueFields).build()
    )
    /**
     * Root of the tree. countries is a nullable list of non-null ConsumerCountry entries, because
     * notNull() wraps the element type before list() wraps the result.
     */
    private val ngpLoginFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "ngpLoginConfiguration",
            AcquisitionLoginConfiguration.type
        ).selections(loginConfigFields).build(),
        CompiledField.Builder(
            "countries", ConsumerCountry.type.notNull().list()
        ).selections(countryFields).build()
    )

    @JvmStatic
    fun diff(): List<CompiledSelection> = ngpLoginFields
}
