/*
 * Holds an object type descriptor that implements one interface, read from InterfaceProxyHelper's
 * metric value.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class Logger {

    companion object {

        val compiledField = ObjectType.Builder(
            "ContentAdvisory",
        )
            .interfaces(
                listOf(
                    InterfaceProxyHelper.metric
                )
            )
            .build()
    }
}
