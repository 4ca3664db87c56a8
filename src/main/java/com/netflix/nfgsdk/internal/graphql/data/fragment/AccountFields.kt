/*
 * Holds an account's owner identifier, an optional non-member flag and membership status, and its
 * profiles, each pairing a type name with ProfileFields.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

data class AccountFields(
  val ownerGuid: String,
  val isNonMember: Boolean?,
  val profiles: List<Profile>,
  val membershipStatus: MembershipStatus?
) : Fragment.Data {
  data class Profile(
    val __typename: String,
    val profileFields: ProfileFields
  )
}
