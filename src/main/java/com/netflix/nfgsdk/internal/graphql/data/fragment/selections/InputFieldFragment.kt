package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.g_2
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import y5.o_2

/**
 * The name value is selected at two levels: inside label through valueFields, and directly on the
 * input field. These are separate selections, so removing one leaves the other intact.
 */
object InputFieldFragment {
    /**
     * Only label.value is requested. No other property of label reaches the response.
     */
    private val valueFields: List<o_2> =
        listOf(
            g_2
                .a_2(
                    "value",
                    GraphQLString.Companion.getType(),
                ).c(),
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
    val fields: List<o_2> =
        listOf(
            g_2
                .a_2(
                    "label",
                    ErrorDetails.Companion.getType(),
                ).d(
                    valueFields,
                ).c(),
            g_2
                .a_2(
                    "validationPattern",
                    GraphQLString.Companion.getType(),
                ).c(),
            g_2
                .a_2(
                    "masked",
                    GraphQLBoolean.Companion.getType(),
                ).c(),
            g_2
                .a_2(
                    "minLength",
                    GraphQLInt.Companion.getType(),
                ).c(),
            g_2
                .a_2(
                    "maxLength",
                    GraphQLInt.Companion.getType(),
                ).c(),
            g_2
                .a_2(
                    "value",
                    GraphQLString.Companion.getType(),
                ).c(),
        )
}
