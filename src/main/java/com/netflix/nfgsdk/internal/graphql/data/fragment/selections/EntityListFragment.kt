/*
 * Selects the entities field with three arguments whose values are the operation variables
 * entityCursor, cols and sectionVersion. It applies the PinotEntityConnection selections from
 * EntityConnectionSelections.root when the returned object has that __typename. Because the values
 * are CompiledVariable references, they are resolved from each execution's variables, so one
 * static selection serves any cursor or page size. The argument definitions come from
 * PinotGallerySection, imported as EntityListSection.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument as f_2
import com.apollographql.apollo.api.CompiledField as g_2
import com.apollographql.apollo.api.CompiledNotNullType as h_2
import com.netflix.nfgsdk.internal.graphql.data.type.CrashReporterConfig
import com.netflix.nfgsdk.internal.graphql.data.type.PinotGallerySection as EntityListSection
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.apollographql.apollo.api.CompiledFragment as k_2
import com.apollographql.apollo.api.CompiledSelection as o_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.EntityConnectionSelections as EntityConnectionFragment
import com.apollographql.apollo.api.CompiledVariable as q_2

/**
 * Its shape matches EntitySummaryFragment, and the two differ only in where their argument
 * definitions come from. A change to the connection selection in one may need the same change in
 * the other.
 */
object EntityListFragment {
    /**
     * The fragment's possible types contain only PinotEntityConnection, so a response of any other
     * type keeps just __typename. The list sits above fields for initialization order.
     */
    private val connectionFields: List<o_2> =
        listOf(
            g_2
                .Builder(
                    "__typename",
                    h_2(GraphQLString.Companion.type),
                ).build(),
            k_2
                .Builder(
                    "PinotEntityConnection",
                    listOf(
                        "PinotEntityConnection",
                    ),
                ).selections(EntityConnectionFragment.root)
                .build(),
        )

    /**
     * Fields:
     * - entities(entityCursor: $entityCursor, cols: $cols, sectionVersion: $sectionVersion)
     *   - __typename
     *   - ... on PinotEntityConnection
     */
    @JvmStatic
    val fields: List<o_2> =
        listOf(
            g_2
                .Builder(
                    "entities",
                    CrashReporterConfig.Companion.definition,
                ).arguments(
                    listOf(
                        f_2
                            .Builder(
                                EntityListSection.after,
                            ).value(q_2("entityCursor"))
                            .build(),
                        f_2
                            .Builder(
                                EntityListSection.first,
                            ).value(q_2("cols"))
                            .build(),
                        f_2
                            .Builder(
                                EntityListSection.sectionVersion,
                            ).value(q_2("sectionVersion"))
                            .build(),
                    ),
                ).selections(
                    connectionFields,
                ).build(),
        )
}
