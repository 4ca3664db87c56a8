package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class ab74606_PinotPostPlayEnhancedDifferentiationPreviewTileEntityTreatment {
   companion object{
        /**
         * Lists four other definitions; reading each one initializes that type's companion on
         * first use.
         */
        val definition: n_2 =  
        n_2.a_2("ab74606_PinotPostPlayEnhancedDifferentiationPreviewTileEntityTreatment")
            .b(listOf(
                EntityTreatment.definition,
                CardOrTileEntityTreatment.definition,
                AppIconOrTileEntityTreatment.definition,
                PinotEntityTreatment.definition
                )
            )
            .a()
   }
}
