package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class AB71816_PinotDetailsTabSectionTreatment {
   companion object{
        /**
         * Built like the other section treatments, from its name plus SectionTreatment's
         * definition.
         */
        val definition: n_2 =  
        n_2.a_2("AB71816_PinotDetailsTabSectionTreatment")
            .b(listOf(
                SectionTreatment.definition
                )
            )
            .a()
   }
}
