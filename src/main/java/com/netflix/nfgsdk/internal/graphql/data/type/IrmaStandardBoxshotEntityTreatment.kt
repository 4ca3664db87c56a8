/*
 * Declares the GraphQL object type descriptor named IrmaStandardBoxshotEntityTreatment, built to
 * implement two interface types: those of CloudSaveRequestStatus.CompositeMetrics and
 * PlatformPlatformImpl.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaStandardBoxshotEntityTreatment {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("IrmaStandardBoxshotEntityTreatment")
                .interfaces(listOf(CloudSaveRequestStatus.CompositeMetrics.type, PlatformPlatformImpl.type))
                .build()
    }
}
