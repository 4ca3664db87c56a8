package com.netflix.nfgsdk.internal.graphql.data.type

import schema.UnionType

class ApiError {
    companion object {
        /**
         * The union's members are exactly these three object types, in this order.
         */
        val unionType: UnionType = UnionType("NGPLinks_GetLinkContextOutcome", GameplayEvent.graphqlType,ErrorOccurred.graphqlType,CrossPlatformSharedMetadata.graphqlType)
    }
}
