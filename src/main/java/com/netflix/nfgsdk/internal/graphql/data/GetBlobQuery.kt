/*
 * Apollo query that reads one blob by name. The variables adapter writes the name, the data
 * adapter parses the response into Data, and rootField's selections give the shape under data. Id,
 * name and document all come from the companion's constants. Because it is a data class, two
 * queries for the same name are equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.GetBlobQueryAdapters
import com.netflix.nfgsdk.internal.graphql.data.selections.GetBlobQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

/**
 * Reads one named blob. The result's __typename tells a blob found (node) from a name the server
 * rejects (errors); a blob not found carries only its typename.
 */
data class GetBlobQuery(
  val name: String,
) : Query<GetBlobQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * withDefaultValues is not passed on; the adapter writes the variables from this instance.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    GetBlobQueryAdapters.VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = GetBlobQueryAdapters.DataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArguments.query)
      .selections(GetBlobQuerySelections.root).build()

  data class Data(
    val blob: Blob?,
  ) : Query.Data

  /**
   * Per the document, node is set for BlobGetSuccess and errors for BlobNameInvalidError; any
   * other typename leaves both null.
   */
  data class Blob(
    val __typename: String,
    val node: Node?,
    val errors: Errors?,
  )

  /** The BlobGetSuccess branch. */
  data class Node(
    val item: Item?,
  )

  data class Item(
    val __typename: String,
    val blobFragment: BlobFragment,
  )

  /** The blobFields fragment: the blob's name, its etag and its value. */
  data class BlobFragment(
    val name: String,
    val meta: Meta?,
    val value: Any?,
  )

  /**
   * This etag is what a later PutBlobMutation passes as the version it replaces.
   */
  data class Meta(
    val etag: String?,
  )

  /** The BlobNameInvalidError branch. */
  data class Errors(
    val message: String?,
  )

  companion object {
    const val OPERATION_ID: String = "GetBlob"

    const val OPERATION_NAME: String = "GetBlob"

    /**
     * The escaped \$ keeps Kotlin from interpolating, and this selection set must stay in step
     * with the generated selections and adapters.
     */
    const val OPERATION_DOCUMENT: String = "query GetBlob(\$name: String!) { blob(name: \$name) { __typename ... on BlobGetSuccess { item { __typename ...blobFields } } ... on BlobNameInvalidError { message } } } fragment blobFields on Blob { name meta { etag } value }"
  }
}
