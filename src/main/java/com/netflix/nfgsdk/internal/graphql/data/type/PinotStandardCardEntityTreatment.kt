package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class PinotStandardCardEntityTreatment {
   companion object{
        /**
         * Combines three definitions; CardOrTileEntityTreatment is the one not shared with
         * PinotStandardCloudAppIconEntityTreatment.
         */
        val definition: n_2 =  
        n_2.a_2("PinotStandardCardEntityTreatment")
            .b(listOf(
                EntityTreatment.definition,
                CardOrTileEntityTreatment.definition,
                PinotEntityTreatment.definition
                )
            )
            .a()
   }
}
