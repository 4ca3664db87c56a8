package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.SocialDao
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.getAllSnapshotsToSend
import com.netflix.nfgsdk.internal.graphql.data.type.isPlayingSameGame
import compiled.Selection

/**
 * Selects an id plus a nested publicIdentity, handle and fullHandle chain.
 */
object start {
    private val handleFields: List<Selection>
    private val fields: List<Selection>
    private val rootFields: List<Selection>

    init {
        val typename = flushPriorityEvent.putMetric

        // Assignment order follows the nesting from the innermost level out: handleFields, then
        // fields, then rootFields. Each list embeds the one before it.
        this.handleFields = listOf(
            g_2.a_2("fullHandle", typename.putMetric()).c()
        )
        this.fields = listOf(
            g_2.a_2("__typename", h_2.b(typename.putMetric())).c(),
            g_2.a_2("handle", SocialDao.diff.CompositeMetrics())
                .d(this.handleFields)
                .c()
        )
        // Only id goes through h_2.b. publicIdentity, handle and fullHandle use their types
        // directly.
        this.rootFields = listOf(
            g_2.a_2("id", h_2.b(getAllSnapshotsToSend.putMetric.set())).c(),
            g_2.a_2("publicIdentity", isPlayingSameGame.getMetric.putMetric())
                .d(this.fields)
                .c()
        )
    }

    @JvmStatic
    fun diff(): List<Selection> {
        return rootFields
    }
}
