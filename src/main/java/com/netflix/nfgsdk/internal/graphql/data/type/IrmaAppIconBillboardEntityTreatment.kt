/*
 * Declares the GraphQL object type IrmaAppIconBillboardEntityTreatment, which implements four
 * interface types read from four other declarations when the companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class IrmaAppIconBillboardEntityTreatment {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("IrmaAppIconBillboardEntityTreatment").interfaces(listOf(PlatformPlatformImpl.type,
        DataAccessEvent.definition, Navigate.type,
        CloudSaveRequestStatus.CompositeMetrics.type)).build()
  }
}
