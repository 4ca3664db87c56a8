/*
 * Declares the Apollo schema object type IrmaBoxShotEntityTreatment, built once in the companion,
 * implementing the interface given by PlatformPlatformImpl.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaBoxShotEntityTreatment {
   companion object{
        val definition: ObjectType =  
        ObjectType.Builder("IrmaBoxShotEntityTreatment")
            .interfaces(listOf(
                PlatformPlatformImpl.type
                )
            )
            .build()
   }
}
