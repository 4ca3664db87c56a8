package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkCallEvent
import com.netflix.nfgsdk.internal.graphql.data.type.SummaryStatistics

/**
 * definition and status are each selected as __typename plus one inline fragment. status is
 * wrapped with IntAdapter, while definition is not.
 */
object AchievementFragment {
    /**
     * Applies only to NGPAchievement_Definition. Its fields come from
     * CompositeMetrics.getFields().
     */
    private val definitionFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .a_2(
                    "__typename",
                    (GraphQLString.Companion.getType(),).notNull(),
                ).c(),
            CompiledFragment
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
    private val statusFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .a_2(
                    "__typename",
                    GraphQLString.Companion.getType().notNull(),
                ).c(),
            CompiledFragment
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
    val fields: List<CompiledSelection> =
        listOf(
            CompiledField
                .a_2(
                    "name",
                    (GraphQLID.Companion.getType(),).notNull(),
                ).c(),
            CompiledField
                .a_2(
                    "definition",
                    NetworkCallEvent.Companion.getType(),
                ).d(
                    definitionFields,
                ).c(),
            CompiledField
                .a_2(
                    "status",
                    (SummaryStatistics.Companion.getType(),).notNull(),
                ).d(
                    statusFields,
                ).c(),
        )
}
