/*
 * Holds the parsed result of a GraphQL fragment: a required block with a BlockStatus and an
 * untyped, nullable creation time.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.SocialGetPresenceStart as BlockStatus

data class BlockFields(
  val block: Block
) : Fragment.Data {
  data class Block(
    val status: BlockStatus,
    val createdAt: Any?
  )
}
