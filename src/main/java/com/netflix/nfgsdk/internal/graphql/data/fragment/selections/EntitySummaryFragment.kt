package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.CrashReporterConfig
import com.netflix.nfgsdk.internal.graphql.data.type.CrashReportingExtendedApi
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import y5.k_2
import y5.o_2
import y5.q_2

/**
 * This matches EntityListFragment except that the argument definitions come from
 * CrashReportingExtendedApi instead of EntityListSection. The names passed through q_2
 * (entityCursor, cols, sectionVersion) are identical, so both fragments need the same variables
 * declared.
 */
object EntitySummaryFragment {
    /**
     * __typename is selected beside the PinotEntityConnection fragment so the result can be
     * matched to that type. Its fields are shared with EntityConnectionFragment.
     */
    private val connectionFields: List<o_2> =
        listOf(
            g_2
                .a_2(
                    "__typename",
                    h_2.b(GraphQLString.Companion.getType()),
                ).c(),
            k_2
                .a_2(
                    "PinotEntityConnection",
                    listOf(
                        "PinotEntityConnection",
                    ),
                ).b(EntityConnectionFragment.getFields())
                .a(),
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
                .a_2(
                    "entities",
                    CrashReporterConfig.Companion.getType(),
                ).b(
                    listOf(
                        f_2
                            .a_2(
                                CrashReportingExtendedApi.Companion.getEntityCursorArgument(),
                            ).b(q_2("entityCursor"))
                            .a(),
                        f_2
                            .a_2(
                                CrashReportingExtendedApi.Companion.getColsArgument(),
                            ).b(q_2("cols"))
                            .a(),
                        f_2
                            .a_2(
                                CrashReportingExtendedApi.Companion.getSectionVersionArgument(),
                            ).b(q_2("sectionVersion"))
                            .a(),
                    ),
                ).d(
                    connectionFields,
                ).c(),
        )
}
