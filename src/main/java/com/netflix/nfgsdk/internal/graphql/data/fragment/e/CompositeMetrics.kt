package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.addSessionListeners
import com.netflix.nfgsdk.internal.graphql.data.type.cancelSession
import com.netflix.nfgsdk.internal.graphql.data.type.flushPriorityEvent
import com.netflix.nfgsdk.internal.graphql.data.type.insertAndTriggerOnUpdate

/**
 * Seven fields. Only title, lockedDescription and unlockedDescription are marked non-null. The
 * icon URLs, createdAt and lockedSortOrder may come back null.
 */
object CompositeMetrics {
    // Root selection set, exposed to Java as the static CompositeMetrics() getter
    @JvmStatic
    @get:JvmName("CompositeMetrics")
    val metrics: List<CompiledSelection>
    /**
     * Runs once, on first access to the object. metrics has no initializer, so it must be assigned
     * here.
     */
    init {
        metrics = listOf(
            CompiledField.Builder("title", flushPriorityEvent.putMetric.putMetric().notNull()).build(),
            CompiledField.Builder("lockedDescription", flushPriorityEvent.putMetric.putMetric().notNull()).build(),
            CompiledField.Builder("lockedIconUrl", insertAndTriggerOnUpdate.CompositeMetrics.putMetric()).build(),
            CompiledField.Builder("unlockedDescription", flushPriorityEvent.putMetric.putMetric().notNull()).build(),
            CompiledField.Builder("unlockedIconUrl", insertAndTriggerOnUpdate.CompositeMetrics.putMetric()).build(),
            CompiledField.Builder("createdAt", addSessionListeners.diff.CompositeMetrics()).build(),
            CompiledField.Builder("lockedSortOrder", cancelSession.set.set()).build()
        )
    }
}
