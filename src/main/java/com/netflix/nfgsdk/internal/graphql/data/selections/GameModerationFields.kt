/*
 * Describes the reportPlayer mutation field as one selection tree. Its root takes the operation's
 * input variable and reads only the isSuccess flag of a GameModerationResponse result. The lists
 * are declared innermost first because object properties initialize in order and each outer list
 * embeds the inner one.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar
import com.netflix.nfgsdk.internal.graphql.data.type.GameModerationResponse
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections for the submitGameModerationRequest field, aliased as reportPlayer.
 */
public object GameModerationFields {
  private val isSuccessFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("isSuccess", BooleanScalar.getScalarType()).build()
  )

  /**
   * __typename is requested beside the fragment. isSuccess is read only when the result's type
   * matches the GameModerationResponse type condition.
   */
  private val responseFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("GameModerationResponse", listOf("GameModerationResponse")).selections(isSuccessFields).build()
  )

  /**
   * Input is a variable reference rather than a literal, so its value comes from the operation's
   * variables when the operation runs.
   */
  private val submitFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("submitGameModerationRequest", GameModerationResponse.type.notNull()).alias("reportPlayer").arguments(listOf(
      CompiledArgument.Builder(JsonSerializer.requestArgument).value(CompiledVariable("input")).build()
    )).selections(responseFields).build()
  )

  /**
   * Java callers see this accessor as getMetric().
   */
  @JvmStatic
  @JvmName("getMetric")
  public fun getFields(): List<CompiledSelection> = submitFields
}
