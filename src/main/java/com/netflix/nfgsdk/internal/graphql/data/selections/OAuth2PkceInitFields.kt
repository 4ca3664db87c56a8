package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.OAuth2PkceInitOutcome
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar
import y5.k_2
import y5.o_2

/**
 * Compiled selections for the oAuth2PKCEInit field.
 */
public object OAuth2PkceInitFields {
  /**
   * Field names are sent exactly as written. authorize_url keeps its underscore form next to
   * camelCase codeChallenge, so a rename must follow the schema spelling.
   */
  private val pkceFields: List<o_2> = listOf(
    g_2.a_2("codeChallenge", h_2.b(StringScalar.Companion.type())).c(),
    g_2.a_2("state", StringScalar.Companion.type()).c(),
    g_2.a_2("authorize_url", StringScalar.Companion.type()).c()
  )

  private val outcomeFields: List<o_2> = listOf(
    g_2.a_2("__typename", h_2.b(StringScalar.Companion.type())).c(),
    k_2.a_2("OAuth2PKCEInitOutcome", listOf("OAuth2PKCEInitOutcome")).b(pkceFields).a()
  )

  private val oAuth2PkceInitFields: List<o_2> = listOf(
    g_2.a_2("oAuth2PKCEInit", h_2.b(OAuth2PkceInitOutcome.Companion.type())).d(outcomeFields).c()
  )

  /**
   * Java callers see this as getMetric().
   */
  @JvmStatic
  @JvmName("getMetric")
  public fun getFields(): List<o_2> = oAuth2PkceInitFields
}
