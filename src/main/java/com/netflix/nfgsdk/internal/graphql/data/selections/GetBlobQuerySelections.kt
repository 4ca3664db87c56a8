/*
 * Builds the selection for blob with its name taken from $name. The result's __typename decides
 * the branch: a success carries the item's name, etag and JSON value, and an invalid-name error
 * carries a message. The object types and the argument definition are built locally, above the
 * lists that use them.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.JSON
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/**
 * Compiled selections of the GetBlob query. No schema file holds the blob types; they are named here
 * for the compiled fields. Object properties initialize in order, so each list comes after the lists
 * it reads.
 */
object GetBlobQuerySelections {
  /**
   * These object types are built from a name only, so they declare no interfaces or key fields.
   */
  private val blobType: ObjectType = ObjectType.Builder("Blob").build()
  private val blobMetaType: ObjectType = ObjectType.Builder("BlobMeta").build()
  private val blobResultType: ObjectType = ObjectType.Builder("BlobGetResult").build()
  /**
   * This argument definition is named name and is paired with the $name variable in root.
   */
  private val nameArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("name").build()

  private val metaFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("etag", StringType.type()).build()
  )

  /** The blobFields fragment. */
  val blobFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("name", StringType.type().notNull()).build(),
    CompiledField.Builder("meta", blobMetaType).selections(metaFields).build(),
    CompiledField.Builder("value", JSON.type).build()
  )

  /**
   * The item's blob fields apply only when its __typename is Blob.
   */
  private val itemFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("Blob", listOf("Blob")).selections(blobFields).build()
  )

  private val successFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("item", blobType).selections(itemFields).build()
  )

  private val invalidNameFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("message", StringType.type()).build()
  )

  /**
   * Each branch is chosen by the result's __typename. Any type other than the two listed returns
   * only __typename.
   */
  private val resultFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", StringType.type().notNull()).build(),
    CompiledFragment.Builder("BlobGetSuccess", listOf("BlobGetSuccess")).selections(successFields).build(),
    CompiledFragment.Builder("BlobNameInvalidError", listOf("BlobNameInvalidError")).selections(invalidNameFields).build()
  )

  /**
   * The blob field itself may be null. Its argument reads $name, so the query has to supply that
   * variable.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("blob", blobResultType)
      .arguments(listOf(CompiledArgument.Builder(nameArgument).value(CompiledVariable("name")).build()))
      .selections(resultFields).build()
  )
}
