/*
 * Builds the PinotTrackable InterfaceType once, without parent interfaces; diff returns it, and
 * simpleArrayMapEquals lists it among its interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class submitStatRecordNow {
    companion object set {
        private val type: InterfaceType = InterfaceType.Builder("PinotTrackable").build()

        fun diff(): InterfaceType = type
    }
}
