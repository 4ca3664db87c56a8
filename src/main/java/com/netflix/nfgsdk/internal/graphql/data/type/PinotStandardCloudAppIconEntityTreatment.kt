/*
 * Declares the Apollo schema object type PinotStandardCloudAppIconEntityTreatment, built once in
 * the companion; its one interface is CloudSaveRequestStatus.CompositeMetrics.type, and the
 * trailing comma adds no entry.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardCloudAppIconEntityTreatment {
   companion object{
        val definition: ObjectType =  
        ObjectType.Builder("PinotStandardCloudAppIconEntityTreatment")
            .interfaces(listOf(
                CloudSaveRequestStatus.CompositeMetrics.type,
                )
            )
            .build()
   }
}
