/*
 * Declares AB74220_PinotEntityThumbRatingAction as an ObjectType implementing three interfaces
 * read from other holders when the companion loads; putMetric returns that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class simpleArrayMapEquals {
    companion object putMetric {
        private val type: ObjectType = ObjectType.Builder("AB74220_PinotEntityThumbRatingAction").interfaces(listOf(
            AppStateType.fieldSelection, submitStatRecordNow.set.diff(), Stat.type)).build()

        fun putMetric(): ObjectType = type
    }
}
