package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The object types of the game detail page's androidInstallation and contentAdvisory fields, which no file
 * held; named as the fragments' data classes name them.
 */
class AndroidInstallation {
  companion object {
    val type: ObjectType = ObjectType.Builder("AndroidInstallation").build()
  }
}

class ContentAdvisory {
  companion object {
    val type: ObjectType = ObjectType.Builder("ContentAdvisory").build()
  }
}

