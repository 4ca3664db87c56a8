/*
 * Declares the static selection tree an achievement query reads. It selects __typename, then one
 * inline fragment per concrete type, so unlocked achievements carry timestamps and locked ones
 * carry a hidden flag. The private lists sit above fields because object properties initialize in
 * textual order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar

object AchievementFragment {
    /**
     * unlockedAt is non-null and markedReadAt is nullable, so an unlocked achievement may have no
     * markedReadAt.
     */
    private val timestampFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "unlockedAt",
            DateTime.type.notNull()
        ).build(),
        CompiledField.Builder(
            "markedReadAt",
            DateTime.type
        ).build()
    )

    private val hiddenFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "isHidden",
            BooleanScalar.getScalarType().notNull()
        ).build()
    )

    /**
     * __typename comes first and is non-null; its value decides which of the two type-conditioned
     * fragments applies to a returned object.
     */
    @JvmStatic
    val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "__typename",
            StringType.type().notNull()
        ).build(),
        CompiledFragment.Builder(
            "NGPAchievement_Unlocked",
            listOf("NGPAchievement_Unlocked")
        ).selections(
            timestampFields
        ).build(),
        CompiledFragment.Builder(
            "NGPAchievement_Locked",
            listOf("NGPAchievement_Locked")
        ).selections(
            hiddenFields
        ).build()
    )
}
