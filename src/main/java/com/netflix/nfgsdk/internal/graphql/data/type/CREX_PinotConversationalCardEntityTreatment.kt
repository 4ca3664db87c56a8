/*
 * Provides the GraphQL object type descriptor for CREX_PinotConversationalCardEntityTreatment and
 * declares that it implements the two interface types listed in its builder.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CREX_PinotConversationalCardEntityTreatment {
  companion object {
    /**
     * The descriptor is built once, when the companion object is initialized.
     */
    public val type: ObjectType =
        ObjectType.Builder("CREX_PinotConversationalCardEntityTreatment")
            .interfaces(listOf(CloudSaveRequestStatus.CompositeMetrics.type, SharingApi.diff.diff))
            .build()
  }
}
