/*
 * Builds a shared GraphQL object type descriptor implementing five interfaces.
 * PlatformPlatformImpl, Navigate and CloudSaveRequestStatus are also listed by AppStartType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AppView {
    companion object {
        val graphqlType: ObjectType = ObjectType.Builder("IrmaEpisodicBillboardEntityTreatment").interfaces(listOf(PlatformPlatformImpl.type,DataAccessEvent.definition,Navigate.type,CloudSaveRequestStatus.CompositeMetrics.type,GamePlayerList.diff.metric)).build()
    }
}
