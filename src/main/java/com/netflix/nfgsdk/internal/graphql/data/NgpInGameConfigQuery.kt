/*
 * Describes the NgpInGameConfig GraphQL query, which sends an optional list of custom context
 * key/value pairs as $params and reads back one overriddenInGameConfig value. Variables are
 * written by ParamsOperationVariablesAdapter, and the reply is read through
 * InGameConfigResponseAdapter.InGameConfigAdapter wrapped by obj(). rootField pairs the
 * QueryArguments.query root type with the InGameConfig selections.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.type.LoggerInitialized as NGPInGameConfigCustomContextKeyValuePair
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * The element type is LoggerInitialized, imported under the schema name
 * NGPInGameConfigCustomContextKeyValuePair, and both the list and its items may be null.
 */
data class NgpInGameConfigQuery(
  val params: List<NGPInGameConfigCustomContextKeyValuePair?>?
) : Query<NgpInGameConfigQuery.Data> {
  override fun id(): String = "b2104b6c-d4f7-479b-8d97-f58bf23522e1"

  override fun document(): String = OPERATION_QUERY

  override fun name(): String = "NgpInGameConfig"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean): Unit = com.netflix.nfgsdk.internal.graphql.data.adapter.ParamsOperationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)

  override fun adapter(): Adapter<Data> = com.netflix.nfgsdk.internal.graphql.data.adapter.InGameConfigResponseAdapter.InGameConfigAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArguments.query).selections(com.netflix.nfgsdk.internal.graphql.data.d.InGameConfig.inGameConfig()).build()

  data class Data(
    val ngpInGameConfig: NgpInGameConfig
  ) : Query.Data

  companion object {
    const val OPERATION_QUERY: String = "query NgpInGameConfig(\$params: [NGPInGameConfigCustomContextKeyValuePair]) { ngpInGameConfig(customContext: \$params) { overriddenInGameConfig } }"
  }

  /**
   * The query selects overriddenInGameConfig as a leaf with no sub-fields, and its type is Any?,
   * so callers must check or cast the value themselves.
   */
  data class NgpInGameConfig(
    val overriddenInGameConfig: Any?
  )
}
