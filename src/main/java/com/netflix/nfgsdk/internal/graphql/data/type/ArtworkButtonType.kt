/*
 * Exposes one Apollo ObjectType for the named schema type, declaring no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ArtworkButtonType {
    companion object {
        val objectType: ObjectType = ObjectType.Builder("ab67034_PinotArtworkButton").build()
    }
}
