/*
 * Declares the schema object type PinotEntityPlaybackAction; the empty interface list means it
 * implements no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEntityPlaybackAction {
   companion object{
        val definition: ObjectType =  
        ObjectType.Builder("PinotEntityPlaybackAction")
            .interfaces(listOf()
            )
            .build()
   }
}
