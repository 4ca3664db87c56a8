package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.n_2

class PinotEclipseExtraSmallSectionTreatment {
  companion object {
    /**
     * The name string equals the class name, so renaming one needs the other renamed too.
     */
    val objectType: n_2 = n_2.a_2("PinotEclipseExtraSmallSectionTreatment").b(listOf(CloudSaveWriteType.fieldSelection)).a()
  }
}
