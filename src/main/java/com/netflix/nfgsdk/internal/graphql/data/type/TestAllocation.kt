/*
 * Declares the schema object type TestAllocation, with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class TestAllocation {
   companion object{
        val definition: ObjectType =  
        ObjectType.Builder("TestAllocation")
            .build()
   }
}
