/*
 * Holds a shared GraphQL interface type descriptor built by name, with no parent interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class AuthFailureError {
    companion object {
        val fieldSelection: InterfaceType = InterfaceType.Builder("AlertDialogAction").build()
    }
}
