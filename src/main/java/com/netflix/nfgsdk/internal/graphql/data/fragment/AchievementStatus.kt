package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Both fragment fields are nullable; __typename tells which one, if either, applies to this
 * status.
 */
data class AchievementStatus(
        val __typename: String,
        val onNGPAchievement_Unlocked: Unlocked?,
        val onNGPAchievement_Locked: Locked?
) : Fragment.Data {
    /**
     * unlockedAt is required while markedReadAt may be null; both are untyped Any values.
     */
    data class Unlocked(
            val unlockedAt: Any,
            val markedReadAt: Any?
    ) {
        companion object {
            const val SIZE = 8
        }

        // String form uses the GraphQL inline fragment name
        override fun toString(): String =
                "OnNGPAchievement_Unlocked(unlockedAt=$unlockedAt, markedReadAt=$markedReadAt)"
    }

    data class Locked(
            val isHidden: Boolean
    ) {
        // String form uses the GraphQL inline fragment name
        override fun toString(): String = "OnNGPAchievement_Locked(isHidden=$isHidden)"
    }
}
