/*
 * Declares the Apollo schema object type PinotStandardCardEntityTreatment, built once in the
 * companion, implementing the interface given by CloudSaveRequestStatus.CompositeMetrics.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardCardEntityTreatment {
   companion object{
        val definition: ObjectType =  
        ObjectType.Builder("PinotStandardCardEntityTreatment")
            .interfaces(listOf(
                CloudSaveRequestStatus.CompositeMetrics.type
                )
            )
            .build()
   }
}
