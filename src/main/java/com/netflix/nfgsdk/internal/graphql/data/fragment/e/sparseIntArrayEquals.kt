/*
 * Builds the selection for a paginated "entities" field. Its three arguments are bound to the
 * operation variables entityCursor, cols and sectionVersion. Its children are __typename plus a
 * PinotEntityConnection fragment whose fields come from EntityConnectionSelections.root.
 * entityFields is built before rootFields because the entities field nests it, and diff returns
 * the outer list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.CrashReporterConfig
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorCodesGuestMode
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.EntityConnectionSelections

object sparseIntArrayEquals {
    private val entityFields: List<CompiledSelection>
    private val rootFields: List<CompiledSelection>
    init {
        val typename = GraphQLString
        // The fragment's fields apply only when __typename is PinotEntityConnection; any other
        // type yields just __typename.
        this.entityFields = listOf(
            CompiledField.Builder("__typename", typename.type.notNull()).build(),
            CompiledFragment.Builder("PinotEntityConnection", listOf("PinotEntityConnection")).selections(EntityConnectionSelections.root).build()
        )
        // ErrorCodesGuestMode supplies, through its getters, the objects handed to
        // CompiledArgument.Builder. The variable names are fixed strings, so a variable renamed in
        // the operation must be renamed here too.
        val inline = ErrorCodesGuestMode
        // CompiledVariable values are placeholders that Apollo resolves against the operation's
        // variables when the query runs, not values fixed at build time.
        this.rootFields = listOf(
            CompiledField.Builder("entities", CrashReporterConfig.definition)
                .arguments(
                    listOf(
                        CompiledArgument.Builder(inline.getAfter())
                            .value(CompiledVariable("entityCursor"))
                            .build(),
                        CompiledArgument.Builder(inline.getFirst())
                            .value(CompiledVariable("cols"))
                            .build(),
                        CompiledArgument.Builder(inline.getSectionVersion())
                            .value(CompiledVariable("sectionVersion"))
                            .build()
                    )
                )
                .selections(this.entityFields)
                .build()

        )
    }

    @JvmStatic
    fun diff(): List<CompiledSelection> {
        return rootFields
    }
}
