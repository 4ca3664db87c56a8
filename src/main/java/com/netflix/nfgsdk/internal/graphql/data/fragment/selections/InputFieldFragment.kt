/*
 * Describes an input field's selections: a label object with its value, a validation pattern, a
 * masked flag, minimum and maximum lengths, and a current value. Nothing here is wrapped as
 * non-null, so every field, including the label object, may come back null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

/**
 * Two fields are named value at different levels: label.value inside the label object and the
 * top-level value. They are separate selections and do not share data.
 */
object InputFieldFragment {
    /**
     * Placed before fields because Kotlin initializes object properties in source order.
     */
    private val valueFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    "value",
                    StringType.type(),
                ).build(),
        )

    /**
     * Fields:
     * - label { value }
     * - validationPattern
     * - masked
     * - minLength
     * - maxLength
     * - value
     */
    @JvmStatic
    val fields: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    "label",
                    ErrorDetails.getType(),
                ).selections(
                    valueFields,
                ).build(),
            CompiledField
                .Builder(
                    "validationPattern",
                    StringType.type(),
                ).build(),
            CompiledField
                .Builder(
                    "masked",
                    BooleanScalar.getScalarType(),
                ).build(),
            CompiledField
                .Builder(
                    "minLength",
                    GraphQLInt.type,
                ).build(),
            CompiledField
                .Builder(
                    "maxLength",
                    GraphQLInt.type,
                ).build(),
            CompiledField
                .Builder(
                    "value",
                    StringType.type(),
                ).build(),
        )
}
