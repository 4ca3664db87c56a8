/*
 * Optional signup input. Each field defaults to Optional.Absent, so an unset field stays distinct
 * from an explicit null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NGPSignupOptions(
    val iTunesIdentifier: Optional<String?> = Optional.Absent,
    val locale: Optional<String?> = Optional.Absent,
    val storeCountry: Optional<String?> = Optional.Absent,
)
