/*
 * Declares the Apollo schema object type AB74427_PinotVerticalClipGridWithModuleSectionTreatment,
 * built once in the companion, with CloudSaveWriteType.set.type as its only interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74427_PinotVerticalClipGridWithModuleSectionTreatment {
   companion object{
        val definition: ObjectType =  
        ObjectType.Builder("AB74427_PinotVerticalClipGridWithModuleSectionTreatment")
            .interfaces(listOf(CloudSaveWriteType.set.type)
            )
            .build()
   }
}
