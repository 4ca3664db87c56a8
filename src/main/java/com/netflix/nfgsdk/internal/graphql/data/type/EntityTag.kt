package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class EntityTag {
   companion object{
        /**
         * Built from the name alone; no other definitions are listed for it.
         */
        val definition: ObjectType =  
        ObjectType.Builder("EntityTag")
            .build()

        /** [definition] as the game summary's selections read it (GameTag). */
        val type: ObjectType
            get() = definition
   }
}
