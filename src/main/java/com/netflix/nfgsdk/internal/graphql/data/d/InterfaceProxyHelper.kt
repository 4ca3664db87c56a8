/*
 * Builds a constant tree of Apollo compiled selections for the privacy setting update mutation and
 * exposes its root through the set getter. Leaf lists feed the result list, which feeds the root
 * field, so each list is declared before any list that uses it, because object properties
 * initialize in textual order.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.InGameEventBase
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID

object InterfaceProxyHelper {
  private val settingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("setting", GraphQLID.type.notNull()).build()
  )

  private val descriptionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("description", StringType.type()).build()
  )

  /**
   * The result is matched by its non-null __typename. A success type yields only the non-null
   * setting ID, an error type yields only the nullable description, and any other type name
   * matches neither fragment.
   */
  private val privacyResultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("NGPPlayerPrivacy_UpdatePrivacySettingSuccess",
        listOf("NGPPlayerPrivacy_UpdatePrivacySettingSuccess")).selections(settingSelections).build(),
    CompiledFragment.Builder("NGPPlayerPrivacy_UpdatePrivacySettingError",
        listOf("NGPPlayerPrivacy_UpdatePrivacySettingError")).selections(descriptionSelections).build()
  )

  /**
   * The input argument is not a literal but is read from the operation variable named input, so
   * that name must match the variable the operation declares.
   */
  private val updatePrivacySettingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpPlayerPrivacy_updatePrivacySetting",
        InGameEventBase.metric.notNull()).arguments(listOf(
      CompiledArgument.Builder(JsonSerializer.inputArgument).value(CompiledVariable("input")).build()
    )).selections(privacyResultSelections).build()
  )

  // Root selections of the privacy setting update mutation
  @JvmStatic
  @get:JvmName("set")
  val set: List<CompiledSelection>
    get() = updatePrivacySettingSelections
}
