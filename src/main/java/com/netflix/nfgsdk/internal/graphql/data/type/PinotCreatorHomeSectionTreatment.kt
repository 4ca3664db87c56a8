/*
 * Declares the Apollo schema object type PinotCreatorHomeSectionTreatment, built once in the
 * companion, implementing CloudSaveWriteType.set.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotCreatorHomeSectionTreatment {
   companion object{
        val definition: ObjectType =  
        ObjectType.Builder("PinotCreatorHomeSectionTreatment")
            .interfaces(listOf(CloudSaveWriteType.set.type)
            )
            .build()
   }
}
