/*
 * Declares the IrmaTallPanelEntityTreatment object type descriptor with the same two interfaces as
 * IrmaStandardBoxshotEntityTreatment, in the same order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaTallPanelEntityTreatment {
    companion object {
        val type: ObjectType =
            ObjectType.Builder("IrmaTallPanelEntityTreatment")
                .interfaces(listOf(CloudSaveRequestStatus.CompositeMetrics.type, PlatformPlatformImpl.type))
                .build()
    }
}
