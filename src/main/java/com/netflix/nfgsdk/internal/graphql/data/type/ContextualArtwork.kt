package com.netflix.nfgsdk.internal.graphql.data.type

/** PinotContextualArtwork under the name the entity treatments' selections give it. */
typealias ContextualArtwork = PinotContextualArtwork
