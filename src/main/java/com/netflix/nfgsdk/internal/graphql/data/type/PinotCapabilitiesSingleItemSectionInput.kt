/*
 * Holds an optional base field for a GraphQL input; it stays absent unless a value is passed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesSingleItemSectionInput(val base: Optional<CapabilitiesSectionBaseInput?> = Optional.Absent)
