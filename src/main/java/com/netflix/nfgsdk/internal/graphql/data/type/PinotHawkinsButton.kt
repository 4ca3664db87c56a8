/*
 * Holds the Apollo descriptor for the object type PinotHawkinsButton; it lists no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotHawkinsButton {
    companion object {
        val hawkinsButton = ObjectType
            .Builder("PinotHawkinsButton")
            .build()
    }
}
