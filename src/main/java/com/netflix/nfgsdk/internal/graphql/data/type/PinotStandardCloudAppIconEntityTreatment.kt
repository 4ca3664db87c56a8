package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class PinotStandardCloudAppIconEntityTreatment {
   companion object{
        /**
         * Built from its name plus five other type definitions; reading each one initializes that
         * type's companion on first use.
         */
        val definition: n_2 =  
        n_2.a_2("PinotStandardCloudAppIconEntityTreatment")
            .b(listOf(
                EntityTreatment.definition,
                AppIconOrTileEntityTreatment.definition,
                CloudAppEntityTreatment.definition,
                AppIconEntityTreatment.definition,
                PinotEntityTreatment.definition,
                )
            )
            .a()
   }
}
