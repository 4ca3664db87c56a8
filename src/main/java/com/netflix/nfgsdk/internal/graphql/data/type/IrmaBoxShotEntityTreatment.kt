package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class IrmaBoxShotEntityTreatment {
   companion object{
        /**
         * Same four definitions as IrmaRankedBoxshotEntityTreatment; only the name string differs.
         */
        val definition: n_2 =  
        n_2.a_2("IrmaBoxShotEntityTreatment")
            .b(listOf(
                IrmaEntityTreatment.definition,
                BoxshotEntityTreatment.definition,
                IrmaTreatment.definition,
                EntityTreatment.definition
                )
            )
            .a()
   }
}
