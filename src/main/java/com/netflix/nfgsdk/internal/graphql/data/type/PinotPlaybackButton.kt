/*
 * Holds the Apollo descriptor for the object type PinotPlaybackButton; it lists no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPlaybackButton {
    companion object {
        val playbackButton = ObjectType
            .Builder("PinotPlaybackButton")
            .build()
    }
}
