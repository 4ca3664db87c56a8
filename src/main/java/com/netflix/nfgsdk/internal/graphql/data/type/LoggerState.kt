package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * The artwork features of ArtworkParams (features), with the fields ArtworkParamsFactory sets; no
 * file held the input. Absent fields are left out of the request.
 */
data class LoggerState(
    val imageStyle: Optional<ImageStyle?> = Optional.Absent,
    val headless: Optional<Boolean?> = Optional.Absent,
    val staticCdn: Optional<Boolean?> = Optional.Absent,
)
