package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class SavePlayerHandleEnd {
  companion object {
    /**
     * PublicUserErrorInterface.type is read when this companion first initialises, so it must be
     * initialisable by then.
     */
    val type: n_2 = n_2.a_2("NGPPublicUserNotFoundError").b(listOf(PublicUserErrorInterface.type)).a()
  }
}
