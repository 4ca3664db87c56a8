package com.netflix.nfgsdk.internal.graphql.data.type

/** The profile icon size under the name the refresh account request gives it. */
typealias ImageSize = ProfileIconSize
