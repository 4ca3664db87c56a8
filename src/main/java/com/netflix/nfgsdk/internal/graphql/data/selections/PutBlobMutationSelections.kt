/*
 * Describes the putBlob mutation's response for Apollo, with four variables passed straight
 * through as arguments. The result is told apart by __typename into three cases: a success
 * carrying the stored item's details, a conflict carrying the server's current detail with its
 * etag, and an invalid-name error with a message. The nested fields are built bottom-up from small
 * lists, each wrapping the one before it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.JSON
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections of the PutBlob mutation. No schema file holds the blob types; they are named
 * here for the compiled fields. Object properties initialize in order, so each list comes after the
 * lists it reads.
 */
object PutBlobMutationSelections {
  /**
   * Every nested object field uses this one type name, so what each field reads is set by its
   * selections alone.
   */
  private val objectType: ObjectType = ObjectType.Builder("BlobNode").build()
  private val blobResultType: ObjectType = ObjectType.Builder("BlobPutResult").build()

  /**
   * Makes an argument whose name and variable name are the same; for example, argument("etag")
   * binds the etag argument to the $etag variable.
   */
  private fun argument(name: String): CompiledArgument =
    CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name).build()).value(CompiledVariable(name)).build()

  /**
   * Read by fragmentFields; on success the path to these fields is item, then fragment, then
   * details.
   */
  private val detailsFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", StringType.type().notNull()).build(),
    CompiledField.Builder("value", JSON.type).build()
  )

  private val fragmentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("details", objectType).selections(detailsFields).build()
  )

  private val itemFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("fragment", objectType).selections(fragmentFields).build()
  )

  private val successFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("item", objectType).selections(itemFields).build()
  )

  private val metaFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("etag", StringType.type()).build()
  )

  /**
   * The conflict path reaches detail through info, and it also reads meta.etag, the server's
   * current etag.
   */
  private val detailFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", StringType.type().notNull()).build(),
    CompiledField.Builder("meta", objectType).selections(metaFields).build(),
    CompiledField.Builder("value", JSON.type).build()
  )

  private val infoFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("detail", objectType).selections(detailFields).build()
  )

  private val conflictFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("info", objectType).selections(infoFields).build()
  )

  private val invalidNameFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", StringType.type()).build()
  )

  private val resultFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("BlobPutSuccess", listOf("BlobPutSuccess")).selections(successFields).build(),
    CompiledFragment.Builder("BlobConflictError", listOf("BlobConflictError")).selections(conflictFields).build(),
    CompiledFragment.Builder("BlobNameInvalidError", listOf("BlobNameInvalidError")).selections(invalidNameFields).build()
  )

  /**
   * Because of the alias, the result sits under the response key blob, not putBlob, so code that
   * reads it must use blob.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("putBlob", blobResultType).alias("blob")
      .arguments(listOf(argument("name"), argument("etag"), argument("accountId"), argument("opId")))
      .selections(resultFields).build()
  )
}
