package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2
import y5.w_2

class PinotCommonArtworkEpisodicEntityTreatment {
  companion object {
    /**
     * Reading this type first initializes the companions of all five listed types.
     */
    val type: n_2 = n_2.a_2("PinotCommonArtworkEpisodicEntityTreatment").b(listOf<w_2>(CloudSaveRequestStatus.type, PlayerIdentityServiceStatus.type, NetflixSdkInitializer.type, EpisodicEntityTreatment.type, SharingApi.type)).a()
  }
}
