/*
 * Builds two schema objects when the companion loads: an argument definition named params and a
 * Video InterfaceType extending one parent interface. diff returns the argument and getMetric
 * returns the interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

class toNotificationData {
    companion object diff {
        private val params: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("params").build()
        private val video: InterfaceType = InterfaceType.Builder("Video").interfaces(listOf(
            ShareModalConfig.diff.set)).build()

        fun diff(): CompiledArgumentDefinition = params

        fun getMetric(): InterfaceType = video
    }
}
