package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class AB74427_PinotVerticalClipTileEntityTreatment {
  companion object {
    /**
     * The name string keeps the AB74427_ prefix as written; the list holds four types.
     */
    val type =
        n_2.a_2("AB74427_PinotVerticalClipTileEntityTreatment").b(listOf(CloudSaveRequestStatus.type,
            GamePlayerList.type,
            NetflixSdkInitializer.type, SharingApi.type)).a()
  }
}
