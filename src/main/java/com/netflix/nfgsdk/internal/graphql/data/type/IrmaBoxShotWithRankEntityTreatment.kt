/*
 * Holds the compiled GraphQL object type IrmaBoxShotWithRankEntityTreatment, which declares four
 * interfaces read from other types' companions while this one initialises; getObjectType returns
 * it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class IrmaBoxShotWithRankEntityTreatment {
  public companion object {
    private val compiledType: ObjectType = ObjectType.Builder("IrmaBoxShotWithRankEntityTreatment")
        .interfaces(listOf(PlatformPlatformImpl.type,
        DataAccessEvent.definition, Navigate.type,
        CloudSaveRequestStatus.CompositeMetrics.type)).build()

    public fun getObjectType(): ObjectType = compiledType
  }
}
