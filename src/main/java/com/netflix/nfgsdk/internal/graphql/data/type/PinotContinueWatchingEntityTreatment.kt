package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2
import y5.w_2

class PinotContinueWatchingEntityTreatment {
  companion object {
    /**
     * This lists the episodic treatment's types without EpisodicEntityTreatment.
     */
    val type: n_2 = n_2.a_2("PinotContinueWatchingEntityTreatment").b(listOf<w_2>(CloudSaveRequestStatus.type, PlayerIdentityServiceStatus.type, NetflixSdkInitializer.type, SharingApi.type)).a()
  }
}
