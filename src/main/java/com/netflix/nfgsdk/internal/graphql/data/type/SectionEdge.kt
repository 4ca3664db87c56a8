package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/** The section connection's edge (SectionListFragment selects it; no file held the type). */
class SectionEdge {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotSectionEdge").build()
  }
}
