/*
 * GraphQL input holding one optional base input; while base is Absent it is left out of the
 * request instead of being sent as null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesGamesSdkHomePageInput(
    val base: Optional<PinotCapabilitiesPageBaseInput> = Optional.Absent
) {
    override fun toString() = "PinotCapabilitiesGamesSdkHomePageInput(base=$base)"
}
