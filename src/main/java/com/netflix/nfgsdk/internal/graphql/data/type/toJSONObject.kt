/*
 * Declares IrmaTitleCardWithCharacterEntityTreatment as an ObjectType with four interfaces taken
 * from other holders during companion initialization; CompositeMetrics returns that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class toJSONObject {
    companion object getMetric {
        private val type: ObjectType = ObjectType.Builder("IrmaTitleCardWithCharacterEntityTreatment").interfaces(listOf(
            PlatformPlatformImpl.type, DataAccessEvent.definition,
            Navigate.type, CloudSaveRequestStatus.CompositeMetrics.type)).build()

        fun CompositeMetrics(): ObjectType = type
    }
}
