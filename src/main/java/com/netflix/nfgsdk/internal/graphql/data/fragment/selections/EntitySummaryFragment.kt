package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.CrashReporterConfig
import com.netflix.nfgsdk.internal.graphql.data.type.CrashReportingExtendedApi
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/**
 * This matches EntityListFragment except that the argument definitions come from
 * CrashReportingExtendedApi instead of EntityListSection. The names passed through CompiledVariable
 * (entityCursor, cols, sectionVersion) are identical, so both fragments need the same variables
 * declared.
 */
object EntitySummaryFragment {
    /**
     * __typename is selected beside the PinotEntityConnection fragment so the result can be
     * matched to that type. Its fields are shared with EntityConnectionFragment.
     */
    private val connectionFields: List<CompiledSelection> =
        listOf(
            CompiledField
                .a_2(
                    "__typename",
                    GraphQLString.Companion.getType().notNull(),
                ).c(),
            CompiledFragment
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
    val fields: List<CompiledSelection> =
        listOf(
            CompiledField
                .a_2(
                    "entities",
                    CrashReporterConfig.Companion.getType(),
                ).b(
                    listOf(
                        CompiledArgument
                            .a_2(
                                CrashReportingExtendedApi.Companion.getEntityCursorArgument(),
                            ).b(CompiledVariable("entityCursor"))
                            .a(),
                        CompiledArgument
                            .a_2(
                                CrashReportingExtendedApi.Companion.getColsArgument(),
                            ).b(CompiledVariable("cols"))
                            .a(),
                        CompiledArgument
                            .a_2(
                                CrashReportingExtendedApi.Companion.getSectionVersionArgument(),
                            ).b(CompiledVariable("sectionVersion"))
                            .a(),
                    ),
                ).d(
                    connectionFields,
                ).c(),
        )
}
