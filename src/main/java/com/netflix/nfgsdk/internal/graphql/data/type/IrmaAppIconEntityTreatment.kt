/*
 * Declares the Apollo descriptor for the object type IrmaAppIconEntityTreatment and the four
 * interfaces it implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaAppIconEntityTreatment {
    companion object {
        /**
         * Evaluated once with the companion; its last entry is also listed by
         * AB_PinotMultiTitleBillboardEntityTreatment.
         */
        val timeInMs = ObjectType
            .Builder("IrmaAppIconEntityTreatment")
            .interfaces(
                listOf(
                    PlatformPlatformImpl.type,
                    DataAccessEvent.definition,
                    Navigate.type,
                    CloudSaveRequestStatus.CompositeMetrics.type
                )
            ).build()
    }
}
