/*
 * Forwards a collected value downstream only if it is a non-empty collection.
 */
package com.netflix.nfgsdk.internal.e.e.a

import kotlinx.coroutines.flow.FlowCollector

internal class FlowEmitter<T>(private val downstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if ((value as Collection<*>).isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
