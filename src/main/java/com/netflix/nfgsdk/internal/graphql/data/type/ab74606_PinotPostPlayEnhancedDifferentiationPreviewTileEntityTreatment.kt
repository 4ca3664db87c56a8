/*
 * Declares the Apollo schema object type
 * ab74606_PinotPostPlayEnhancedDifferentiationPreviewTileEntityTreatment, built once in the
 * companion, implementing the interface given by CloudSaveRequestStatus.CompositeMetrics.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ab74606_PinotPostPlayEnhancedDifferentiationPreviewTileEntityTreatment {
   companion object{
        val definition: ObjectType =  
        ObjectType.Builder("ab74606_PinotPostPlayEnhancedDifferentiationPreviewTileEntityTreatment")
            .interfaces(listOf(
                CloudSaveRequestStatus.CompositeMetrics.type
                )
            )
            .build()
   }
}
