/*
 * Fragment data pairing a required id with a non-null timestamp typed Any.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class SnapshotLite(
  val id: String,
  val createTimestamp: Any
) : Fragment.Data
