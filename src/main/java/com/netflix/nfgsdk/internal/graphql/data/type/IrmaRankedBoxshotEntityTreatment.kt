/*
 * Declares the Apollo schema object type IrmaRankedBoxshotEntityTreatment, built once in the
 * companion, implementing the interface given by PlatformPlatformImpl.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaRankedBoxshotEntityTreatment {
   companion object{
        val definition: ObjectType =  
        ObjectType.Builder("IrmaRankedBoxshotEntityTreatment")
            .interfaces(listOf(
                PlatformPlatformImpl.type
                )
            )
            .build()
   }
}
