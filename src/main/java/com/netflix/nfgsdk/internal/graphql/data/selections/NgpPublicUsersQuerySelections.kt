/*
 * Builds one selection list for ngpPublicUsers, with the user ids taken from $userIds. Each
 * element of the result is resolved by __typename into a public user or into one of two error
 * types that share the same error fields. The typename field and the error list are built once and
 * reused.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorDetails
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.PublicIdentity
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments
import com.netflix.nfgsdk.internal.graphql.data.type.RequestPlayerAccess
import com.netflix.nfgsdk.internal.graphql.data.type.SocialDao
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections of the NgpPublicUsers query, which no file held: each user's id and handle, or
 * the user id and description of a not-found or lookup error.
 */
object NgpPublicUsersQuerySelections {
  /**
   * This one field object is reused in the root, publicIdentity and error lists.
   */
  private val typename = CompiledField.Builder("__typename", StringType.type().notNull()).build()

  /**
   * handle may be null, and it yields only fullHandle, which is also nullable.
   */
  private val handle = CompiledField.Builder("handle", SocialDao.type)
    .selections(listOf(CompiledField.Builder("fullHandle", StringType.type()).build())).build()

  private val user: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("publicIdentity", PublicIdentity.type).selections(listOf(typename, handle)).build(),
  )

  /**
   * Both NGPPublicUserNotFoundError and NGPPublicUserLookupError use this list. userId is
   * non-null, while localizedDescription and its value are nullable.
   */
  private val error: List<CompiledSelection> = listOf(
    typename,
    CompiledField.Builder("userId", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("localizedDescription", ErrorDetails.getType())
      .selections(listOf(CompiledField.Builder("value", StringType.type()).build())).build(),
  )

  /**
   * The returned list itself may be null. Each element is read by its __typename, and elements of
   * any other type carry only __typename. userIds fills the argument defined by
   * QueryArguments.userIds.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpPublicUsers", RequestPlayerAccess.metric.list())
      .arguments(listOf(CompiledArgument.Builder(QueryArguments.userIds).value(CompiledVariable("userIds")).build()))
      .selections(listOf(
        typename,
        CompiledFragment.Builder("NGPPublicUser", listOf("NGPPublicUser")).selections(user).build(),
        CompiledFragment.Builder("NGPPublicUserNotFoundError", listOf("NGPPublicUserNotFoundError")).selections(error).build(),
        CompiledFragment.Builder("NGPPublicUserLookupError", listOf("NGPPublicUserLookupError")).selections(error).build(),
      )).build(),
  )
}
