/*
 * Declares the schema object type NGPStat_UnknownStatDefinitionError with no interfaces, exposed
 * through definition.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPStat_UnknownStatDefinitionError {
   companion object{
        val definition: ObjectType =  
        ObjectType.Builder("NGPStat_UnknownStatDefinitionError")
            .build()
   }
}
