package com.netflix.nfgsdk.internal.graphql.data

import c6.g_2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.CreateAutoLoginTokenMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.CreateAutoLoginTokenMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.CreateAutoLoginTokenMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.MutationType
import com.netflix.nfgsdk.internal.graphql.data.type.TokenScope
import y5.a_2
import y5.b_2
import y5.z_2

/**
 * Mutation that requests an auto-login token limited to tokenScope. The result is the token as a
 * single non-null string.
 */
class CreateAutoLoginTokenMutation(
  val tokenScope: TokenScope,
) : z_2<CreateAutoLoginTokenMutation.Data> {
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  /**
   * The root type is MutationType rather than QueryType, because this operation is a mutation.
   */
  fun rootField(): CompiledField =
    CompiledField
      .Builder("data", MutationType.Companion.type())
      .d(CreateAutoLoginTokenMutationSelections.root())
      .c()

  override fun serializeVariables(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    CreateAutoLoginTokenMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): a_2<Data> = b_2.d(CreateAutoLoginTokenMutationResponseAdapter.Data, false)

  /**
   * Two mutations with the same scope compare equal.
   */
  override fun equals(other: Any?) =
    this === other ||
      other is CreateAutoLoginTokenMutation &&
      this.tokenScope == other.tokenScope

  override fun hashCode() = tokenScope.hashCode()

  override fun toString() = "CreateAutoLoginTokenMutation(tokenScope=$tokenScope)"

  class Data(
    val createAutoLoginToken: String,
  ) : Operation.Data {
    override fun equals(other: Any?) = this === other || other is Data && this.createAutoLoginToken == other.createAutoLoginToken

    override fun hashCode() = createAutoLoginToken.hashCode()

    override fun toString() = "Data(createAutoLoginToken=$createAutoLoginToken)"
  }

  companion object {
    const val OPERATION_ID = "7be5271f-0c25-4f0d-b2ad-917f3e30559b"

    /**
     * Must equal the operation name in OPERATION_DOCUMENT, including its lower-case first letter,
     * since the name selects the operation within the document.
     */
    const val OPERATION_NAME = "createAutoLoginToken"

    val OPERATION_DOCUMENT: String
      get() = "mutation createAutoLoginToken(\$tokenScope: TokenScope!) { createAutoLoginToken(scope: \$tokenScope) }"
  }
}
