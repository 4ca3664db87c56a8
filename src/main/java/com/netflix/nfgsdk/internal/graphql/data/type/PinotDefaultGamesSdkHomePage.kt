/*
 * Holds the Apollo descriptor for the object type PinotDefaultGamesSdkHomePage, which implements
 * one interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotDefaultGamesSdkHomePage {
    companion object {
        /**
         * Its single interface is also listed by IrmaAppIconEntityTreatment.
         */
        val deepLink = ObjectType
            .Builder("PinotDefaultGamesSdkHomePage")
            .interfaces(
                listOf(
                    Navigate.type
                )
            ).build()
    }
}
