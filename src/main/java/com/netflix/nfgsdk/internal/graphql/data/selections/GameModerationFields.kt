package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.f_2
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.h_2
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar
import com.netflix.nfgsdk.internal.graphql.data.type.GameModerationResponse
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalar
import y5.k_2
import y5.o_2
import y5.q_2

/**
 * Compiled selections for the submitGameModerationRequest field, aliased as reportPlayer.
 */
public object GameModerationFields {
  private val isSuccessFields: List<o_2> = listOf(
    g_2.a_2("isSuccess", BooleanScalar.Companion.type()).c()
  )

  /**
   * isSuccess is selected only when __typename is GameModerationResponse.
   */
  private val responseFields: List<o_2> = listOf(
    g_2.a_2("__typename", h_2.b(StringScalar.Companion.type())).c(),
    k_2.a_2("GameModerationResponse", listOf("GameModerationResponse")).b(isSuccessFields).a()
  )

  /**
   * The alias puts this result under the reportPlayer key in the response, so readers must look up
   * that key rather than submitGameModerationRequest.
   */
  private val submitFields: List<o_2> = listOf(
    g_2.a_2("submitGameModerationRequest", h_2.b(GameModerationResponse.Companion.type())).a("reportPlayer").b(listOf(
      f_2.a_2(MutationType.Companion.submitGameModerationRequestArgument()).b(q_2("input")).a()
    )).d(responseFields).c()
  )

  /**
   * Java callers see this as getMetric().
   */
  @JvmStatic
  @JvmName("getMetric")
  public fun getFields(): List<o_2> = submitFields
}
