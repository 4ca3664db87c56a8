package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.CrashReporterConfig
import com.netflix.nfgsdk.internal.graphql.data.type.CrashReportingExtendedApi
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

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
                .Builder(
                    "__typename",
                    StringType.type().notNull(),
                ).build(),
            CompiledFragment
                .Builder(
                    "PinotEntityConnection",
                    listOf(
                        "PinotEntityConnection",
                    ),
                ).selections(EntityConnectionFragment.getFields())
                .build(),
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
                .Builder(
                    "entities",
                    CrashReporterConfig.definition,
                ).arguments(
                    listOf(
                        CompiledArgument
                            .Builder(
                                CrashReportingExtendedApi.Companion.getEntityCursorArgument(),
                            ).value(CompiledVariable("entityCursor"))
                            .build(),
                        CompiledArgument
                            .Builder(
                                CrashReportingExtendedApi.Companion.getColsArgument(),
                            ).value(CompiledVariable("cols"))
                            .build(),
                        CompiledArgument
                            .Builder(
                                CrashReportingExtendedApi.Companion.getSectionVersionArgument(),
                            ).value(CompiledVariable("sectionVersion"))
                            .build(),
                    ),
                ).selections(
                    connectionFields,
                ).build(),
        )
}
