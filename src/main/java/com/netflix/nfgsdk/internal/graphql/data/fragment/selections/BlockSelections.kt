/*
 * Describes, as Apollo compiled selections, a single non-null block field whose nested object
 * carries a required status and an optional createdAt timestamp.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.SocialListFriendsEnd as Block
import com.netflix.nfgsdk.internal.graphql.data.type.SocialGetPresenceStart as BlockStatus
import com.netflix.nfgsdk.internal.graphql.data.type.DateTime
import com.apollographql.apollo.api.CompiledSelection

object BlockSelections {

  /**
   * status is non-null but createdAt is not, so consumers must handle a block with no creation
   * time.
   */
  private val statusFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("status",
        BlockStatus.type.notNull()).build(),
    CompiledField.Builder("createdAt",
        DateTime.type).build()
        )

  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("block",
        Block.type.notNull()).selections(statusFields).build()
        )
}
