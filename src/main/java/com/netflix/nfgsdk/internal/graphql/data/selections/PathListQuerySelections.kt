package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

/** Compiled selections of the PathList query: each entry's path. */
object PathListQuerySelections {
  // No schema file holds the entry type; it is named here for the compiled field.
  private val entryType: ObjectType = ObjectType.Builder("PathEntry").build()

  private val entryFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("path", StringType.type().notNull()).build()
  )

  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("entries", entryType.notNull().list().notNull()).selections(entryFields).build()
  )
}
