/*
 * Builds a shared GraphQL object type descriptor that declares three implemented interfaces, each
 * read from another class's descriptor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AppStartType {
    companion object {
        val graphqlType: ObjectType = ObjectType.Builder("IrmaCreatorHomeSectionTreatment").interfaces(listOf(PlatformPlatformImpl.type,Navigate.type,CloudSaveRequestStatus.CompositeMetrics.type)).build()
    }
}
