/*
 * Declares a shared GraphQL union type whose three member types come from descriptors held by
 * other classes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class ApiError {
    companion object {
        val unionType: UnionType = UnionType("NGPLinks_GetLinkContextOutcome", GameplayEvent.CompositeMetrics.metric,ErrorOccurred.Selections.getType(),CrossPlatformSharedMetadata.definition)
    }
}
