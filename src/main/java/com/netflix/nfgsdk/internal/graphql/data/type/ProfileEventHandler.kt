/*
 * Apollo ObjectType descriptor for the named GraphQL object, declaring four implemented
 * interfaces; one of them is obtained by a function call rather than a property.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ProfileEventHandler {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotRankedBoxshotEntityTreatment").interfaces(listOf(CloudSaveRequestStatus.CompositeMetrics.type, PlayerIdentityServiceStatus.type, NetflixSdkInitializer.type(), SharingApi.diff.diff)).build()
    }
}
