package com.netflix.nfgsdk.internal.graphql.data

/**
 * An operation whose variables are a signup flow's key and its locale, as
 * [com.netflix.nfgsdk.internal.graphql.data.adapter.FlowOperationVariablesAdapter.serializeVariables] writes them.
 */
interface FlowOperation {
    fun flowKey(): String

    fun locale(): String?
}
