/*
 * Declares the schema object type NGPVendPlayerAuthorizationCodeError with no interfaces, exposed
 * through definition.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPVendPlayerAuthorizationCodeError {
   companion object{
        val definition: ObjectType =  
        ObjectType.Builder("NGPVendPlayerAuthorizationCodeError")
            .build()
   }
}
