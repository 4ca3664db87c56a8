package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkCallEvent
import com.netflix.nfgsdk.internal.graphql.data.type.SummaryStatistics
import y5.k_2
import y5.o_2

/**
 * definition and status are each selected as __typename plus one inline fragment. status is
 * wrapped with h_2.b, while definition is not.
 */
object AchievementFragment {
    /**
     * Applies only to NGPAchievement_Definition. Its fields come from
     * CompositeMetrics.getFields().
     */
    private val definitionFields: List<o_2> =
        listOf(
            g_2
                .a_2(
                    "__typename",
                    h_2.b(GraphQLString.Companion.getType(),),
                ).c(),
            k_2
                .a_2(
                    "NGPAchievement_Definition",
                    listOf(
                        "NGPAchievement_Definition",
                    ),
                ).b(CompositeMetrics.getFields())
                .a(),
        )

    /**
     * The NGPAchievement_Status condition lists two types, NGPAchievement_Unlocked and
     * NGPAchievement_Locked. Both map to the same AchievementStatusFragment fields, so locked and
     * unlocked statuses are read through one shape.
     */
    private val statusFields: List<o_2> =
        listOf(
            g_2
                .a_2(
                    "__typename",
                    h_2.b(GraphQLString.Companion.getType()),
                ).c(),
            k_2
                .a_2(
                    "NGPAchievement_Status",
                    listOf(
                        "NGPAchievement_Unlocked",
                        "NGPAchievement_Locked",
                    ),
                ).b(AchievementStatusFragment.getFields())
                .a(),
        )

    /**
     * Fields:
     * - name
     * - definition { __typename, ... on NGPAchievement_Definition }
     * - status { __typename, ... on NGPAchievement_Status }
     */
    @JvmStatic
    val fields: List<o_2> =
        listOf(
            g_2
                .a_2(
                    "name",
                    h_2.b(GraphQLID.Companion.getType(),),
                ).c(),
            g_2
                .a_2(
                    "definition",
                    NetworkCallEvent.Companion.getType(),
                ).d(
                    definitionFields,
                ).c(),
            g_2
                .a_2(
                    "status",
                    h_2.b(SummaryStatistics.Companion.getType(),),
                ).d(
                    statusFields,
                ).c(),
        )
}
