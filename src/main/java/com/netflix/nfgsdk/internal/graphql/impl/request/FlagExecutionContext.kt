/*
 * Apollo execution-context element, looked up by its companion Key, carrying a mutable enabled
 * flag that starts as true.
 */
package com.netflix.nfgsdk.internal.graphql.impl.request

import com.apollographql.apollo.api.ExecutionContext

internal class FlagExecutionContext(flag: Boolean) : ExecutionContext.Element {
    companion object Key : ExecutionContext.Key<FlagExecutionContext>
    override val key: ExecutionContext.Key<*>
        get() = Key
    @JvmField
    var enabled: Boolean = true
}
