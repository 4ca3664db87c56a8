/*
 * Declares the GraphQL interface type NrtsBillboardHiddenItemEntity, built with its name and
 * nothing else.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class EditProfile {
    companion object {
        val fieldSelection: InterfaceType = InterfaceType.Builder("NrtsBillboardHiddenItemEntity").build()
    }
}
