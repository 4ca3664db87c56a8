/*
 * Builds, with Apollo compiled selections, the field tree that the ngpAchievements query asks for
 * and that its response is read against. achievementFragments feeds rootSelections, which root
 * hands out.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.AchievementFragment
import com.netflix.nfgsdk.internal.graphql.data.type.NetflixTraceEventTypeDataAccess
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

// Compiled selections for the ngpAchievements root field.
internal object AchievementListSelections {
    /**
     * Each item reports __typename, and the NGPAchievement fragment's fields apply only when that
     * name matches.
     */
    private val achievementFragments = listOf(
        CompiledField.Builder("__typename", StringType.type().notNull()).build(),
        CompiledFragment.Builder("NGPAchievement", listOf("NGPAchievement"))
            .selections(AchievementFragment.fields).build()
    )

    /**
     * Wrappers apply inside out: the item type is made non-null, then wrapped in a list, then the
     * list is made non-null, giving a shape like [T!]!.
     */
    private val rootSelections = listOf(
        CompiledField.Builder(
            "ngpAchievements",
            NetflixTraceEventTypeDataAccess.type().notNull().list().notNull()
        ).selections(achievementFragments).build()
    )

    @JvmStatic
    @get:JvmName("root")
    val root: List<CompiledSelection>
        get() = rootSelections
}
