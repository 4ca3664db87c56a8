package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import y5.k_2
import y5.o_2

object AchievementFragment {
    /**
     * The unlocked branch has unlockedAt wrapped in h_2.b and a plain markedReadAt. The locked
     * branch carries only isHidden.
     */
    private val timestampFields: List<o_2> = listOf(
        g_2.a_2(
            "unlockedAt",
            h_2.b(
                DateTime.Companion.type
            )
        ).c(),
        g_2.a_2(
            "markedReadAt",
            DateTime.Companion.type
        ).c()
    )

    private val hiddenFields: List<o_2> = listOf(
        g_2.a_2(
            "isHidden",
            h_2.b(
                GraphQLBoolean.Companion.type
            )
        ).c()
    )

    /**
     * __typename precedes the two type entries. Both private lists must stay declared above this
     * property, since it reads them during initialization.
     */
    @JvmStatic
    val fields: List<o_2> = listOf(
        g_2.a_2(
            "__typename",
            h_2.b(
                GraphQLString.Companion.type
            )
        ).c(),
        k_2.a_2(
            "NGPAchievement_Unlocked",
            listOf("NGPAchievement_Unlocked")
        ).b(
            timestampFields
        ).a(),
        k_2.a_2(
            "NGPAchievement_Locked",
            listOf("NGPAchievement_Locked")
        ).b(
            hiddenFields
        ).a()
    )
}
