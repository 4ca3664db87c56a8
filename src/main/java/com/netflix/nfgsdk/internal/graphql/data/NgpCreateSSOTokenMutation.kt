package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.g_2
import com.apollographql.apollo.api.i_2
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpCreateSSOTokenAdapter
import com.netflix.nfgsdk.internal.graphql.data.d.SsoTokenQuery
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import y5.a_2
import y5.d
import y5.z_2

public class NgpCreateSSOTokenMutation : z_2<NgpCreateSSOTokenMutation.Data> {
  public override fun document(): String = mutationDocument()

  public override fun name(): String = "NgpCreateSSOToken"

  public override fun id(): String = "a8646d6a-9239-4101-afbb-99e4f0317111"

  public override
      /**
       * This is left empty because the mutation declares no variables.
       */
      fun serializeVariables(writer: c6.g_2, customScalarAdapters: i_2,
      withDefaultValues: Boolean) {
  }

  public override fun adapter(): a_2<Data> = NgpCreateSSOTokenAdapter.Data.d()

  public fun rootField(): g_2 = g_2.a_2("data", MutationType.type()).d(SsoTokenQuery.root()).c()

  /**
   * The class has no state, so any two instances count as equal. equals and hashCode compare only
   * the class.
   */
  public override fun equals(other: Any?): Boolean = other != null &&
      other::class == NgpCreateSSOTokenMutation::class

  public override fun hashCode(): Int = NgpCreateSSOTokenMutation::class.hashCode()

  /**
   * The whole result is this single non-null String.
   */
  public data class Data(
    public val createSSOToken: String
  ) : Operation.Data

  public companion object {
    public fun mutationDocument(): String = "mutation NgpCreateSSOToken { createSSOToken }"
  }
}
