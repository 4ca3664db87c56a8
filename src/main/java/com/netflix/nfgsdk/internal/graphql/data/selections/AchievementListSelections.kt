package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AchievementSelections
import com.netflix.nfgsdk.internal.graphql.data.type.Achievement
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import y5.k_2
import y5.o_2

// Compiled selections for the ngpAchievements root field.
internal object AchievementListSelections {
    /**
     * __typename is selected beside the NGPAchievement entry so the concrete type of each list
     * item can be read, as the GraphQL standard defines. This list must be declared before
     * rootSelections, which reads it.
     */
    private val achievementFragments = listOf(
        CompiledField.Builder("__typename", h_2.b(GraphQLString.Companion.type())).build(),
        k_2.a_2("NGPAchievement", listOf("NGPAchievement"))
            .b(AchievementSelections.root).a()
    )

    private val rootSelections = listOf(
        CompiledField.Builder(
            "ngpAchievements",
            h_2.b(h_2.a(h_2.b(Achievement.Companion.type())))
        ).selections(achievementFragments).build()
    )

    @JvmStatic
    @get:JvmName("root")
    val root: List<o_2>
        get() = rootSelections
}
