package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class AB74427_PinotVerticalClipGridWithModuleSectionTreatment {
   companion object{
        /**
         * Built from its name and SectionTreatment's definition, the only type listed.
         */
        val definition: n_2 =  
        n_2.a_2("AB74427_PinotVerticalClipGridWithModuleSectionTreatment")
            .b(listOf(
                SectionTreatment.definition
                )
            )
            .a()
   }
}
