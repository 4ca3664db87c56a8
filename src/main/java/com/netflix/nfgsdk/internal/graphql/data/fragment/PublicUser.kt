package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.m_2

/**
 * Only id is required; publicIdentity and its handle may each be null.
 */
data class PublicUser(
    val id: String,
    val publicIdentity: PublicIdentity?
) : m_2 {
  data class PublicIdentity(
        val __typename: String,
        val handle: Handle?
  )

  data class Handle(
        val fullHandle: String?
  )
}
