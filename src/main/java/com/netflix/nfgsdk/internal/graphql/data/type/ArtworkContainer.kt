package com.netflix.nfgsdk.internal.graphql.data.type

/** Game, whose artwork(params:) the game artwork's selections read, under the name they give it. */
typealias ArtworkContainer = Game
