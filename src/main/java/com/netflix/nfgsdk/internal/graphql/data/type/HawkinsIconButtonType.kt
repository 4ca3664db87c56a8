/*
 * Holds the prefixed schema object type in a companion value that every caller shares, declaring
 * no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class HawkinsIconButtonType {
    companion object {
        val objectType: ObjectType = ObjectType.Builder("AB74220_PinotHawkinsIconButton").build()
    }
}
