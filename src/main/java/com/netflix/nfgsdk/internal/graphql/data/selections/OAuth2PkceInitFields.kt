/*
 * Describes the oAuth2PKCEInit field, which takes no arguments. It reads codeChallenge, state and
 * authorize_url from an OAuth2PKCEInitOutcome result. The three lists nest innermost first.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ValidateInput
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections for the oAuth2PKCEInit field.
 */
public object OAuth2PkceInitFields {
  /**
   * Only codeChallenge is non-null. state and authorize_url may come back null, so code reading
   * the result must allow for their absence.
   */
  private val pkceFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("codeChallenge", StringType.type().notNull()).build(),
    CompiledField.Builder("state", StringType.type()).build(),
    CompiledField.Builder("authorize_url", StringType.type()).build()
  )

  private val outcomeFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("OAuth2PKCEInitOutcome", listOf("OAuth2PKCEInitOutcome")).selections(pkceFields).build()
  )

  /**
   * No arguments are attached, so the operation needs no variables.
   */
  private val oAuth2PkceInitFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("oAuth2PKCEInit", ValidateInput.type.notNull()).selections(outcomeFields).build()
  )

  /**
   * Java callers see this accessor as getMetric().
   */
  @JvmStatic
  @JvmName("getMetric")
  public fun getFields(): List<CompiledSelection> = oAuth2PkceInitFields
}
