/*
 * Holds the compiled selection tree for the ngpProfileSwitch mutation, which takes the target
 * profile GUID, its access PIN and the gameplay session id as variables. The result splits on
 * __typename. Success gives the new access token plus the ids of the switched-to profile and of
 * the authenticated user. Failure gives a reason and an optional localized message. The tree is
 * built once when the object initializes, and root() hands out that same list.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.FetchPlayerAutoGenHandlesEnd
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** Compiled selections of the ProfileSwitch mutation. */
object ProfileSwitchMutationSelections {
  /**
   * Builds a fresh one-field list on each call, so the profile and the user each get their own id
   * selection.
   */
  private fun idOnly(): List<CompiledSelection> = listOf(CompiledField.Builder("id", GraphQLID.type.notNull()).build())

  private val resultFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPProfileSwitchSuccess", listOf("NGPProfileSwitchSuccess")).selections(listOf(
      CompiledField.Builder("accessToken", StringType.type().notNull()).selections(listOf(
        CompiledField.Builder("token", StringType.type().notNull()).build())).build(),
      CompiledField.Builder("ngpProfile", StringType.type().notNull()).selections(idOnly()).build(),
      CompiledField.Builder("ngpAuthenticatedUser", StringType.type()).selections(idOnly()).build(),
    )).build(),
    CompiledFragment.Builder("NGPProfileSwitchFailure", listOf("NGPProfileSwitchFailure")).selections(listOf(
      CompiledField.Builder("reason", StringType.type().notNull()).build(),
      CompiledField.Builder("localizedString", StringType.type()).selections(listOf(
        CompiledField.Builder("value", StringType.type()).build())).build(),
    )).build(),
  )

  /**
   * The three argument definitions come from JsonSerializer. Each variable name here must match
   * the key under which the operation writes that variable, or the argument gets no value.
   */
  private val rootFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpProfileSwitch", FetchPlayerAutoGenHandlesEnd.type).arguments(listOf(
      CompiledArgument.Builder(JsonSerializer.targetProfileGuidArgument).value(CompiledVariable("profileGuid")).build(),
      CompiledArgument.Builder(JsonSerializer.profileAccessPinArgument).value(CompiledVariable("profileAccessPin")).build(),
      CompiledArgument.Builder(JsonSerializer.gameplaySessionIdArgument).value(CompiledVariable("gameplaySessionId")).build(),
    )).selections(resultFields).build()
  )

  /**
   * Returns the list built at initialization rather than a new one.
   */
  fun root(): List<CompiledSelection> = rootFields
}
