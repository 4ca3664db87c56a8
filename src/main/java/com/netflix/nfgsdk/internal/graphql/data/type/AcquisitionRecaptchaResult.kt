package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Every field has the same default, so callers may pass any subset.
 */
data class AcquisitionRecaptchaResult(
    val token: Optional<String?> = Optional.a_2.b,
    val error: Optional<String?> = Optional.a_2.b,
    val durationMs: Optional<Int?> = Optional.a_2.b,
)
