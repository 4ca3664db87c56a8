package com.netflix.nfgsdk.internal.graphql.data.type

/** EntityTag under the name the game summary's selections give it. */
typealias GameTag = EntityTag
