package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.PutBlobMutationAdapters
import com.netflix.nfgsdk.internal.graphql.data.selections.PutBlobMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer

/**
 * Writes one named blob. etag is the version the write expects to replace, null for a new blob.
 * The blob's value is not a variable: the caller hands it to the client with the request. The
 * result's __typename tells a stored blob (node) from a version conflict (errors) and an invalid
 * name (failure); the other errors carry only their typename.
 */
data class PutBlobMutation(
  val name: String,
  val etag: String?,
  val accountId: String,
  val opId: String,
) : Mutation<PutBlobMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    PutBlobMutationAdapters.VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = PutBlobMutationAdapters.DataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", JsonSerializer.mutationType)
      .selections(PutBlobMutationSelections.root).build()

  data class Data(
    val blob: Blob?,
  ) : Mutation.Data

  data class Blob(
    val __typename: String,
    val node: Node?,
    val errors: Errors?,
    val failure: Failure?,
  )

  /** The BlobPutSuccess branch. */
  data class Node(
    val item: Item?,
  )

  data class Item(
    val fragment: Fragment?,
  )

  data class Fragment(
    val details: Details?,
  )

  /** The blob as stored: its name and value. */
  data class Details(
    val name: String,
    val value: Any?,
  )

  /** The BlobConflictError branch: the blob the server holds. */
  data class Errors(
    val info: Info?,
  )

  data class Info(
    val detail: Detail?,
  )

  data class Detail(
    val name: String,
    val meta: Meta?,
    val value: Any?,
  )

  data class Meta(
    val etag: String?,
  )

  /** The BlobNameInvalidError branch. */
  data class Failure(
    val message: String?,
  )

  companion object {
    const val OPERATION_ID: String = "PutBlob"

    const val OPERATION_NAME: String = "PutBlob"

    const val OPERATION_DOCUMENT: String = "mutation PutBlob(\$name: String!, \$etag: String, \$accountId: String!, \$opId: String!) { blob: putBlob(name: \$name, etag: \$etag, accountId: \$accountId, opId: \$opId) { __typename ... on BlobPutSuccess { item { fragment { details { name value } } } } ... on BlobConflictError { info { detail { name meta { etag } value } } } ... on BlobNameInvalidError { message } } }"
  }
}
