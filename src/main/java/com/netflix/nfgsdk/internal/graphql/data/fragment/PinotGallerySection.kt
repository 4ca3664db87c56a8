/*
 * Holds the result of a GraphQL fragment whose optional entities carry a type name and a
 * PinotEntityConnection fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PinotGallerySection(
  val `entities`: Entities?
) : Fragment.Data {

  data class Entities(
    val `__typename`: String,

    val `pinotEntityConnection`: com.netflix.nfgsdk.internal.graphql.data.fragment.PinotEntityConnection
  )
}
