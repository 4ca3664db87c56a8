/*
 * Holds the Apollo descriptor for the object type NGPPresence_App, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPresence_App {
    companion object {
        val appQuery = ObjectType
            .Builder("NGPPresence_App")
            .build()
    }
}
