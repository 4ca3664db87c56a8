package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class NGPStat_UnknownStatDefinitionError {
   companion object{
        /**
         * Built from the name alone; no other definitions are listed for it.
         */
        val definition: n_2 =  
        n_2.a_2("NGPStat_UnknownStatDefinitionError")
            .a()
   }
}
