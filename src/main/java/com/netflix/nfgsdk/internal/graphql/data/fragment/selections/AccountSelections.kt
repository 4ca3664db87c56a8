/*
 * Describes, as Apollo compiled selections, the fields read for an account: scalar fields at the
 * top level plus a nested list of profiles. Each profile's own fields come from the Profile
 * fragment. root reuses profileFields, so profileFields is declared first and is already built
 * when root's initializer runs.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.Profile
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

object AccountSelections {

  /**
   * The Profile fragment applies ProfileFragment.ProfileFragment only when an element's __typename
   * is Profile, and __typename is selected here so that check can be made.
   */
  private val profileFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
        StringType.type().notNull()).build(),
    CompiledFragment.Builder("Profile", listOf("Profile")).selections(
        ProfileFragment.ProfileFragment).build()
        )

  /**
   * profiles is typed [Profile!]!, so neither the list nor any entry may be null, while
   * isNonMember and membershipStatus may both come back null.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("ownerGuid",
        GraphQLID.type.notNull()).build(),
    CompiledField.Builder("isNonMember",
        BooleanScalar.getScalarType()).build(),
    CompiledField.Builder("profiles",
        Profile.type.notNull().list().notNull()).selections(profileFields).build(),
    CompiledField.Builder("membershipStatus",
        MembershipStatus.enumType).build()
    )
}
