/*
 * Holds an Apollo InterfaceType named PinotUnifiedEntityAction, built once in the companion and
 * returned by type on each read.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class Stat {
    companion object {
        private val pinotUnifiedEntityAction: InterfaceType = InterfaceType
            .Builder("PinotUnifiedEntityAction")
            .build()

        val type: InterfaceType
            get() = pinotUnifiedEntityAction
    }
}
