/*
 * Holds an interface type descriptor that declares only its schema name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class Log {

    companion object {

        val fieldSelection = InterfaceType.Builder(
            "NGPSocial_NotificationAwareNode",
        )
        .build()
    }
}
