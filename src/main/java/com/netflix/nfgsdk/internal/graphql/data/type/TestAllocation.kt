package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class TestAllocation {
   companion object{
        /**
         * Built from the name alone; no list of other definitions is passed.
         */
        val definition: n_2 =  
        n_2.a_2("TestAllocation")
            .a()
   }
}
