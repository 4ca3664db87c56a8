package com.netflix.nfgsdk.internal.graphql.data.fragment

/** A profile's fields under the name the social menu's profile card builds its sample profile from. */
typealias ProfileFragment = ProfileFields
