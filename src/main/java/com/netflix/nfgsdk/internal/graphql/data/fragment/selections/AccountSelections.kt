package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus
import com.netflix.nfgsdk.internal.graphql.data.type.Profile
import y5.k_2
import y5.o_2

/**
 * Selections for an account object, read field by field from the response.
 */
object AccountSelections {

  /**
   * __typename is requested so each profile carries its concrete type name alongside the
   * ProfileSelections fields.
   */
  private val profileFields: List<o_2> = listOf(
    CompiledField.Builder("__typename",
        GraphQLString.type.notNull()).build(),
    k_2.a_2("Profile", listOf("Profile")).b(
        ProfileSelections.root).a()
        )

  /**
   * profiles must be a non-null list of non-null items, so an empty list parses but a null entry
   * fails. isNonMember and membershipStatus may be null.
   */
  val root: List<o_2> = listOf(
    CompiledField.Builder("ownerGuid",
        GraphQLID.type.notNull()).build(),
    CompiledField.Builder("isNonMember",
        GraphQLBoolean.type).build(),
    CompiledField.Builder("profiles",
        Profile.type.notNull().list().notNull()).selections(profileFields).build(),
    CompiledField.Builder("membershipStatus",
        MembershipStatus.type).build()
    )
}
