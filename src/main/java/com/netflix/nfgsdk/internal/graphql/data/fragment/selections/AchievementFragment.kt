/*
 * Builds Apollo's compiled selection tree for an achievement: a non-null name, a nullable
 * definition object and a non-null status object. Each nested object also selects __typename, so
 * the runtime can match the response's concrete type against a fragment's possible types before it
 * applies that fragment's fields. The nested selections come from CompositeMetrics.metrics and
 * from the same-named AchievementFragment in the fragment.e package.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.e.CompositeMetrics
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkCallEvent
import com.netflix.nfgsdk.internal.graphql.data.type.SummaryStatistics
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Kotlin runs an object's property initializers top to bottom, so the two private lists must stay
 * above fields. If they were moved below it, they would still be null when fields reads them.
 */
object AchievementFragment {
    /**
     * Applies only to NGPAchievement_Definition. Its fields come from
     * CompositeMetrics.metrics.
     */
    private val definitionFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    "__typename",
                    StringType.type().notNull(),
                ).build(),
            CompiledFragment
                .Builder(
                    "NGPAchievement_Definition",
                    listOf(
                        "NGPAchievement_Definition",
                    ),
                ).selections(CompositeMetrics.metrics)
                .build(),
        )

    /**
     * The fragment applies when __typename is NGPAchievement_Unlocked or NGPAchievement_Locked;
     * for any other type name only __typename is selected. The nested list is named by its full
     * package path because that object shares this object's simple name.
     */
    private val statusFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .Builder(
                    "__typename",
                    StringType.type().notNull(),
                ).build(),
            CompiledFragment
                .Builder(
                    "NGPAchievement_Status",
                    listOf(
                        "NGPAchievement_Unlocked",
                        "NGPAchievement_Locked",
                    ),
                ).selections(com.netflix.nfgsdk.internal.graphql.data.fragment.e.AchievementFragment.fields)
                .build(),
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
                .Builder(
                    "name",
                    GraphQLID.type.notNull(),
                ).build(),
            CompiledField
                .Builder(
                    "definition",
                    NetworkCallEvent.type(),
                ).selections(
                    definitionFields,
                ).build(),
            CompiledField
                .Builder(
                    "status",
                    SummaryStatistics.type.notNull(),
                ).selections(
                    statusFields,
                ).build(),
        )
}
