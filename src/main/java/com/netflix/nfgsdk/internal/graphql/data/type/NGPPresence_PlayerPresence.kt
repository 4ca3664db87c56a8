/*
 * Holds the Apollo descriptor for the object type NGPPresence_PlayerPresence, which implements no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPresence_PlayerPresence {
    companion object {
        val playerPresence = ObjectType
            .Builder("NGPPresence_PlayerPresence")
            .build()
    }
}
