package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class IrmaRankedBoxshotEntityTreatment {
   companion object{
        /**
         * Lists the same four definitions as IrmaBoxShotEntityTreatment, in the same order.
         */
        val definition: n_2 =  
        n_2.a_2("IrmaRankedBoxshotEntityTreatment")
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
