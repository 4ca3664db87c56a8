package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

/**
 * The prefix is lowercase ab67034_, unlike the AB forms elsewhere. Keep the case as written.
 */
class ArtworkButtonType {
    companion object {
        val objectType: n_2 = n_2.a_2("ab67034_PinotArtworkButton").a()
    }
}
