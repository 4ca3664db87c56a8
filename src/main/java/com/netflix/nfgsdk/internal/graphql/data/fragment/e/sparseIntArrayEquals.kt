package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.CrashReporterConfig
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorCodesGuestMode
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import compiled.InlineFragment
import compiled.Selection
import compiled.Variable

/**
 * Selects an entity connection page whose arguments come from operation variables.
 */
object sparseIntArrayEquals {
    private val entityFields: List<Selection>
    private val rootFields: List<Selection>
    init {
        val typename = flushPriorityEvent.putMetric
        // Must be assigned before rootFields, which nests it under "entities".
        this.entityFields = listOf(
            g_2.a_2("__typename", h_2.b(typename.putMetric())).c(),
            InlineFragment.Builder("PinotEntityConnection", listOf("PinotEntityConnection")).selections(getPath.getMetric()).build()
        )
        val inline = ErrorCodesGuestMode.set
        // Three arguments are bound to the variables entityCursor, cols and sectionVersion. Any
        // operation that uses this selection has to declare all three. The argument names come
        // from three different getters on the same object, so their order lines up with the
        // variables.
        this.rootFields = listOf(
            g_2.a_2("entities", CrashReporterConfig.putMetric.diff())
                .b(
                    listOf(
                        f_2.a_2(inline.diff())
                            .b(Variable("entityCursor"))
                            .a(),
                        f_2.a_2(inline.putMetric())
                            .b(Variable("cols"))
                            .a(),
                        f_2.a_2(inline.getMetric())
                            .b(Variable("sectionVersion"))
                            .a()
                    )
                )
                .d(this.entityFields)
                .c()

        )
    }

    /**
     * Returns the shared list built at object init.
     */
    @JvmStatic
    fun diff(): List<Selection> {
        return rootFields
    }
}
