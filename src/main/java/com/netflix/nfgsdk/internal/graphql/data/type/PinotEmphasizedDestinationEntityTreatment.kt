package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEmphasizedDestinationEntityTreatment {
  companion object {
    /**
     * Four interfaces are declared; keep this list in step with the schema definition.
     */
    val type: ObjectType = ObjectType
        .Builder("PinotEmphasizedDestinationEntityTreatment")
        .interfaces(listOf(CloudSaveRequestStatus.type, GamePlayerList.type,
            DestinationTreatmentInterface.type, SharingApi.type)).build()
  }
}
