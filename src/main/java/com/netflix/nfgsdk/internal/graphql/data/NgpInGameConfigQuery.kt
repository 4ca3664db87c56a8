package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPInGameConfigCustomContextKeyValuePair
import com.netflix.nfgsdk.internal.graphql.data.type.Query
import y5.a_2
import y5.c0_2
import y5.d

/**
 * params is sent as customContext. The list may be null and may contain null pairs, matching the
 * GraphQL type [NGPInGameConfigCustomContextKeyValuePair].
 */
data class NgpInGameConfigQuery(
  val params: List<NGPInGameConfigCustomContextKeyValuePair?>?
) : c0_2<NgpInGameConfigQuery.Data> {
  override fun id(): String = "b2104b6c-d4f7-479b-8d97-f58bf23522e1"

  override fun document(): String = OPERATION_QUERY

  override fun name(): String = "NgpInGameConfig"

  override fun serializeVariables(writer: c6.g_2, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean): Unit = com.netflix.nfgsdk.internal.graphql.data.adapter.NgpInGameConfigQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)

  override fun adapter(): a_2<Data> = com.netflix.nfgsdk.internal.graphql.data.adapter.NgpInGameConfigQuery_ResponseAdapter.Data.d()

  override fun rootField(): CompiledField = CompiledField.Builder("data", Query.Companion.type()).d(com.netflix.nfgsdk.internal.graphql.data.selections.NgpInGameConfigQuerySelections.root()).c()

  /**
   * ngpInGameConfig is non-null here, so parsing expects the field in every response.
   */
  data class Data(
    val ngpInGameConfig: NgpInGameConfig
  ) : Operation.Data

  companion object {
    const val OPERATION_QUERY: String = "query NgpInGameConfig(\$params: [NGPInGameConfigCustomContextKeyValuePair]) { ngpInGameConfig(customContext: \$params) { overriddenInGameConfig } }"
  }

  /**
   * overriddenInGameConfig arrives untyped as Any?, so callers must check its runtime type before
   * use.
   */
  data class NgpInGameConfig(
    val overriddenInGameConfig: Any?
  )
}
