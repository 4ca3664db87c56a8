/*
 * Defines a GraphQL mutation with no variables that asks the server to create an SSO token, which
 * comes back as a single string. Apollo sends mutationDocument(), parses the reply through
 * adapter() into Data, and uses rootField as the selection tree for the result.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpCreateSSOTokenMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.d.SsoTokenQuery
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer

public class NgpCreateSSOTokenMutation : Mutation<NgpCreateSSOTokenMutation.Data> {
  public override fun document(): String = mutationDocument()

  public override fun name(): String = "NgpCreateSSOToken"

  public override fun id(): String = "a8646d6a-9239-4101-afbb-99e4f0317111"

  public override
      /**
       * The mutation document declares no variables, so nothing needs to be written to the JSON
       * writer here.
       */
      fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  public override fun adapter(): Adapter<Data> = NgpCreateSSOTokenMutationResponseAdapter.CreateSSOTokenAdapter.obj()

  public override fun rootField(): CompiledField = CompiledField.Builder("data", JsonSerializer.mutationType).selections(SsoTokenQuery.ssoToken).build()

  /**
   * The class has no properties, so any two instances count as equal; hashCode depends only on the
   * class, which keeps it consistent with equals.
   */
  public override fun equals(other: Any?): Boolean = other != null &&
      other::class == NgpCreateSSOTokenMutation::class

  public override fun hashCode(): Int = NgpCreateSSOTokenMutation::class.hashCode()

  public data class Data(
    public val createSSOToken: String
  ) : Mutation.Data

  public companion object {
    public fun mutationDocument(): String = "mutation NgpCreateSSOToken { createSSOToken }"
  }
}
