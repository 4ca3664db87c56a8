/*
 * Builds the GrowthPlayerSupportUrl GraphQL mutation for Apollo. It holds the required input,
 * supplies the operation text, id and name, and passes variable writing to the imported variables
 * serializer and response parsing to GrowthPlayerSupportUrlResponseAdapter. The parsed result is a
 * Data whose nullable growthPlayerSupportUrl carries a single url value. Equality and hashing
 * cover both declared variables, so two operations built from equal input compare equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.c.GrowthPlayerSupportAdapters as GrowthPlayerSupportUrlResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.ContextInputOperation_VariablesAdapter as GrowthPlayerSupportUrlVariablesSerializer
import com.netflix.nfgsdk.internal.graphql.data.selections.GrowthPlayerSupportFields as GrowthPlayerSupportUrlFieldMappings
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthContextInput
import com.netflix.nfgsdk.internal.graphql.data.type.GrowthPlayerSupportUrlInput
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.Mutation as MutationOperation

class GrowthPlayerSupportUrlMutation(
  val input: GrowthPlayerSupportUrlInput,
) : MutationOperation<GrowthPlayerSupportUrlMutation.Data> {
  // Not taken by the constructor, so it is always null.
  val contextInput: GrowthContextInput? = null

  /**
   * A fixed literal, so every instance reports the same id whatever its input.
   */
  override fun id(): String = "f6b3a04b-d389-493a-aa77-02a988756e32"

  override fun document(): String = queryDocument()

  override fun name(): String = "GrowthPlayerSupportUrl"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The serializer is handed the whole operation and reads the variables from it.
    // withDefaultValues is not forwarded, so its value has no effect here.
    GrowthPlayerSupportUrlVariablesSerializer.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): JsonAdapter<GrowthPlayerSupportUrlMutation.Data> = GrowthPlayerSupportUrlResponseAdapter.GrowthPlayerSupport.obj()

  /**
   * The root field is named "data" and typed by JsonSerializer.mutationType. Its child selections
   * come from GrowthPlayerSupportUrlFieldMappings.rootFields, so they must stay in step with the
   * selection set written in queryDocument.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", JsonSerializer.mutationType).selections(GrowthPlayerSupportUrlFieldMappings.rootFields).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GrowthPlayerSupportUrlMutation) return false

    if (contextInput != other.contextInput) return false
    if (input != other.input) return false

    return true
  }

  override fun hashCode(): Int {
    var result = 0
    // Kotlin's hashCode on a nullable receiver gives 0 for null. With contextInput null, this step
    // leaves result at 31*0+0 = 0, so the final hash equals input.hashCode().
    result = 31 * result + contextInput.hashCode()
    result = 31 * result + input.hashCode()
    return result
  }

  override fun toString(): String = "GrowthPlayerSupportUrlMutation(contextInput=$contextInput, input=$input)"

  companion object {
    /**
     * ${'$'} emits a literal dollar sign so that GraphQL variable syntax survives; a bare
     * $contextInput would be read as a Kotlin string template. contextInput is nullable in the
     * declaration, while input is required, as the trailing ! shows.
     */
    fun queryDocument(): String =
      "mutation GrowthPlayerSupportUrl(${'$'}contextInput: GrowthContextInput, ${'$'}input: GrowthPlayerSupportUrlInput!) { " +
      "growthPlayerSupportUrl(contextInput: ${'$'}contextInput, input: ${'$'}input) { " +
      "url " +
      "} " +
      "}"
  }

  class Data(
    val growthPlayerSupportUrl: GrowthPlayerSupportUrl?,
  ) : MutationOperation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (growthPlayerSupportUrl != other.growthPlayerSupportUrl) return false

      return true
    }

    override fun hashCode(): Int {
      var result = 0
      // A null payload adds 0, so Data(null).hashCode() is 0.
      result = 31 * result + (growthPlayerSupportUrl?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Data(growthPlayerSupportUrl=$growthPlayerSupportUrl)"
  }

  /**
   * url is typed Any?, so equals and hashCode defer to whatever object the response adapter placed
   * there.
   */
  class GrowthPlayerSupportUrl(
    val url: Any?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GrowthPlayerSupportUrl) return false

      if (url != other.url) return false

      return true
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (url?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "GrowthPlayerSupportUrl(url=$url)"
  }
}
