package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class PinotEntityPlaybackAction {
   companion object{
        /**
         * Lists the action definitions EntityAction, PlaybackAction and PinotAction, and no
         * treatment type.
         */
        val definition: n_2 =  
        n_2.a_2("PinotEntityPlaybackAction")
            .b(listOf(
                EntityAction.definition,
                PlaybackAction.definition,
                PinotAction.definition
                )
            )
            .a()
   }
}
