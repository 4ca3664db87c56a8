package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class PinotCreatorHomeSectionTreatment {
   companion object{
        /**
         * The name string matches the class name; SectionTreatment is its only listed definition.
         */
        val definition: n_2 =  
        n_2.a_2("PinotCreatorHomeSectionTreatment")
            .b(listOf(
                SectionTreatment.definition
                )
            )
            .a()
   }
}
