package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.m_2

/**
 * entities may be null; when present it always carries a PinotEntityConnection.
 */
data class PinotGallerySection(
  val `entities`: Entities?
) : m_2 {

  data class Entities(
    val `__typename`: String,

    val `pinotEntityConnection`: com.netflix.nfgsdk.internal.graphql.data.fragment.PinotEntityConnection
  )
}
