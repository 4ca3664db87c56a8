package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.CrashReporterConfig
import com.netflix.nfgsdk.internal.graphql.data.type.EntityListSection
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * The three arguments are given the names entityCursor, cols and sectionVersion through CompiledVariable rather
 * than literal values. The list above shows them as $-variables, which GraphQL requires the
 * enclosing operation to declare.
 */
object EntityListFragment {
    /**
     * __typename is selected beside the PinotEntityConnection fragment so the result can be
     * matched to that type. The nested fields come from EntityConnectionFragment, so edits there
     * reach this fragment too.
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
                                EntityListSection.Companion.getEntityCursorArgument(),
                            ).value(CompiledVariable("entityCursor"))
                            .build(),
                        CompiledArgument
                            .Builder(
                                EntityListSection.Companion.getColsArgument(),
                            ).value(CompiledVariable("cols"))
                            .build(),
                        CompiledArgument
                            .Builder(
                                EntityListSection.Companion.getSectionVersionArgument(),
                            ).value(CompiledVariable("sectionVersion"))
                            .build(),
                    ),
                ).selections(
                    connectionFields,
                ).build(),
        )
}
