/*
 * Declares the TaglineMessage object type as implementing the VideoTextEvidence interface declared
 * in VideoTextEvidence.kt.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class TaglineMessage {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("TaglineMessage").interfaces(listOf(VideoTextEvidence.fieldSelection)).build()
  }
}
