/*
 * Apollo fragment data for a section that carries only its required id.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class PinotZeroItemsSection(
  val id: String
) : Fragment.Data
