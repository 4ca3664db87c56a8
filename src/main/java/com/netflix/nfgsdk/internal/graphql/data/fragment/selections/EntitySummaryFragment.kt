/*
 * Selects the entities field, binds its three arguments to the operation variables entityCursor,
 * cols and sectionVersion, and reads the connection through EntityConnectionSelections.root when
 * __typename is PinotEntityConnection. The argument definitions come from
 * CrashReportingExtendedApi's companion, while the field's type comes from CrashReporterConfig.
 * Since the values are variables, the calling operation must declare each of those three names to
 * supply them.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument as f_2
import com.apollographql.apollo.api.CompiledField as g_2
import com.apollographql.apollo.api.CompiledNotNullType as h_2
import com.netflix.nfgsdk.internal.graphql.data.type.CrashReporterConfig
import com.netflix.nfgsdk.internal.graphql.data.type.CrashReportingExtendedApi
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.apollographql.apollo.api.CompiledFragment as k_2
import com.apollographql.apollo.api.CompiledSelection as o_2
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.EntityConnectionSelections as EntityConnectionFragment
import com.apollographql.apollo.api.CompiledVariable as q_2

/**
 * Mirrors EntityListFragment except for the source of the argument definitions; keep the two in
 * step when the connection selection changes.
 */
object EntitySummaryFragment {
    /**
     * Declared before fields because object properties initialize top to bottom. __typename is
     * required so the runtime can test it against the single possible type before it applies the
     * connection selections.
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
                                CrashReportingExtendedApi.Companion.afterArgument,
                            ).value(q_2("entityCursor"))
                            .build(),
                        f_2
                            .Builder(
                                CrashReportingExtendedApi.Companion.firstArgument,
                            ).value(q_2("cols"))
                            .build(),
                        f_2
                            .Builder(
                                CrashReportingExtendedApi.Companion.sectionVersionArgument,
                            ).value(q_2("sectionVersion"))
                            .build(),
                    ),
                ).selections(
                    connectionFields,
                ).build(),
        )
}
