package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.PathListQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.PathListQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

/**
 * Lists the blob paths stored for the player. The path to list is not a variable: the caller hands
 * it to the client with the request.
 */
class PathListQuery : Query<PathListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // The query declares no variables, so nothing is written.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = PathListQueryResponseAdapter.DataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArguments.query)
      .selections(PathListQuerySelections.root).build()

  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * An empty list means no paths are stored.
   */
  data class Data(
    val entries: List<Entry>,
  ) : Query.Data

  data class Entry(
    val path: String,
  )

  companion object {
    const val OPERATION_ID: String = "PathList"

    const val OPERATION_NAME: String = "PathList"

    const val OPERATION_DOCUMENT: String = "query PathList { entries { path } }"
  }
}
