/*
 * Pairs a SupportMetadataKey with its string value as one entry.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

data class GrowthPlayerSupportUrlMetadata(
    val key: SupportMetadataKey,
    val value: String
)
