/*
 * Declares the Apollo schema object type AB71816_PinotDetailsTabSectionTreatment, built once when
 * the companion loads, implementing the interface from CloudSaveWriteType.set.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB71816_PinotDetailsTabSectionTreatment {
   companion object{
        val definition: ObjectType =  
        ObjectType.Builder("AB71816_PinotDetailsTabSectionTreatment")
            .interfaces(listOf(CloudSaveWriteType.set.type)
            )
            .build()
   }
}
