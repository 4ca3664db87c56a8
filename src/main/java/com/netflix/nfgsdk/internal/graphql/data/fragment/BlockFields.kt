package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.m_2
import com.netflix.nfgsdk.internal.graphql.data.type.BlockStatus

/**
 * A block is always present, and only its createdAt may be null.
 */
data class BlockFields(
  val block: Block
) : m_2 {
  data class Block(
    val status: BlockStatus,
    val createdAt: Any?
  )
}
