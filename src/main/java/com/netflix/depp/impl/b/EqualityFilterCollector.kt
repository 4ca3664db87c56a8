package com.netflix.depp.impl.b

import kotlinx.coroutines.flow.FlowCollector

/**
 * Calls [onMatch] with [value] each time an emitted value equals [value].
 */
internal class EqualityFilterCollector<T>(
    private val value: T,
    private val onMatch: (T) -> Unit,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Equality uses equals, and onMatch gets the stored value.
        if (this.value == value) {
            onMatch(this.value)
        }
    }
}
