/*
 * Builds one GraphQL mutation for Apollo that takes a single TokenScope input and gets back a
 * token as a plain string. Apollo reads the operation text, name and id from the constants here.
 * TokenScopeVariablesAdapter writes the variables from this instance's tokenScope.
 * AutoLoginAdapters.AutoLoginTokenAdapter turns the reply into Data, and rootField supplies the
 * compiled selection tree for that reply. Instances hold only the immutable tokenScope, so one
 * instance can be executed more than once.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.AutoLoginAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.TokenScopeVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.AutoLoginTokenFields
import com.netflix.nfgsdk.internal.graphql.data.type.TokenScope
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer

class CreateAutoLoginTokenMutation(
  val tokenScope: TokenScope,
) : Mutation<CreateAutoLoginTokenMutation.Data> {
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  override fun rootField(): CompiledField =
    CompiledField
      .Builder("data", JsonSerializer.mutationType)
      .selections(AutoLoginTokenFields.rootFields)
      .build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this mutation itself so the adapter can read tokenScope when it writes the variables
    // object.
    TokenScopeVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = AutoLoginAdapters.AutoLoginTokenAdapter.obj()

  /**
   * Equality rests only on tokenScope, as does hashCode below, so two mutations built with the
   * same scope are equal and hash alike.
   */
  override fun equals(other: Any?) =
    this === other ||
      other is CreateAutoLoginTokenMutation &&
      this.tokenScope == other.tokenScope

  override fun hashCode() = tokenScope.hashCode()

  override fun toString() = "CreateAutoLoginTokenMutation(tokenScope=$tokenScope)"

  /**
   * Holds the value of the createAutoLoginToken field, which has no sub-selection in
   * OPERATION_DOCUMENT; that is why it is a plain non-null String.
   */
  class Data(
    val createAutoLoginToken: String,
  ) : Mutation.Data {
    override fun equals(other: Any?) = this === other || other is Data && this.createAutoLoginToken == other.createAutoLoginToken

    override fun hashCode() = createAutoLoginToken.hashCode()

    override fun toString() = "Data(createAutoLoginToken=$createAutoLoginToken)"
  }

  companion object {
    const val OPERATION_ID = "7be5271f-0c25-4f0d-b2ad-917f3e30559b"

    const val OPERATION_NAME = "createAutoLoginToken"

    /**
     * The text declares $tokenScope as a required TokenScope and passes it to the field as its
     * scope argument.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation createAutoLoginToken(\$tokenScope: TokenScope!) { createAutoLoginToken(scope: \$tokenScope) }"
  }
}
