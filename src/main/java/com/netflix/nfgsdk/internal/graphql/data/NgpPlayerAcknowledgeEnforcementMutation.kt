/*
 * Defines a GraphQL mutation that acknowledges one enforcement, identified by a single string id.
 * Apollo takes the operation text, name and id from the instance. It writes `enforcementId` as the
 * only variable and parses the reply into `Data`. That reply wraps one result, with a non-null
 * `__typename` and two nullable fragment holders. A success may carry an acknowledged enforcement
 * with a non-null id, and an error carries a non-null `message`. Every class compares, hashes and
 * prints by value.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.Adapters
import com.netflix.nfgsdk.internal.graphql.data.adapter.EnforcementIdWriter
import com.netflix.nfgsdk.internal.graphql.data.d.CpuMetrics
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Equality and hashing use only `enforcementId`, so two instances with the same id count as the
 * same operation.
 */
class NgpPlayerAcknowledgeEnforcementMutation(
  val enforcementId: String,
) : Mutation<NgpPlayerAcknowledgeEnforcementMutation.Data> {
  /**
   * Root of the parsed reply; the single result field is non-null.
   */
  class Data(val ngpPlayerAcknowledgeEnforcement: AcknowledgeEnforcementResult) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (ngpPlayerAcknowledgeEnforcement != other.ngpPlayerAcknowledgeEnforcement) return false

      return true
    }

    override fun hashCode(): Int {
      var result = ngpPlayerAcknowledgeEnforcement.hashCode()
      return result
    }

    override fun toString(): String =
      """
      |Data(ngpPlayer_acknowledgeEnforcement=$ngpPlayerAcknowledgeEnforcement)
      """.trimMargin()
  }

  /**
   * `equals` compares `__typename`, `onSuccess` and `onError` in turn. In the hash, a null holder
   * adds 0, so with both null the hash is `__typename.hashCode()` × 961 (31²).
   */
  class AcknowledgeEnforcementResult(
    val __typename: String,
    val onSuccess: AcknowledgeEnforcementSuccess?,
    val onError: AcknowledgeEnforcementError?,
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AcknowledgeEnforcementResult) return false

      if (__typename != other.__typename) return false
      if (onSuccess != other.onSuccess) return false
      if (onError != other.onError) return false

      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onSuccess?.hashCode() ?: 0)
      result = 31 * result + (onError?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
      """
      |NgpPlayer_acknowledgeEnforcement(__typename=$__typename, onNGPPlayer_AcknowledgeEnforcementSuccess=$onSuccess, onNGPPlayer_AcknowledgeEnforcementError=$onError)
      """.trimMargin()
  }

  /**
   * `acknowledgedEnforcement` is nullable, so a success may carry no enforcement; in that case it
   * hashes to 0.
   */
  class AcknowledgeEnforcementSuccess(val acknowledgedEnforcement: AcknowledgedEnforcement?) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AcknowledgeEnforcementSuccess) return false

      if (acknowledgedEnforcement != other.acknowledgedEnforcement) return false

      return true
    }

    override fun hashCode(): Int {
      var result = acknowledgedEnforcement?.hashCode() ?: 0
      return result
    }

    override fun toString(): String =
      """
      |OnNGPPlayer_AcknowledgeEnforcementSuccess(acknowledgedEnforcement=$acknowledgedEnforcement)
      """.trimMargin()
  }

  /**
   * Unlike its nullable wrapper, this id is non-null, so it always hashes through
   * `String.hashCode()`.
   */
  class AcknowledgedEnforcement(val enforcementId: String) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AcknowledgedEnforcement) return false

      if (enforcementId != other.enforcementId) return false

      return true
    }

    override fun hashCode(): Int {
      var result = enforcementId.hashCode()
      return result
    }

    override fun toString(): String =
      """
      |AcknowledgedEnforcement(enforcementId=$enforcementId)
      """.trimMargin()
  }

  /**
   * `message` is non-null, so equality and hashing never need a null branch.
   */
  class AcknowledgeEnforcementError(val message: String) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AcknowledgeEnforcementError) return false

      if (message != other.message) return false

      return true
    }

    override fun hashCode(): Int {
      var result = message.hashCode()
      return result
    }

    override fun toString(): String =
      """
      |OnNGPPlayer_AcknowledgeEnforcementError(message=$message)
      """.trimMargin()
  }

  /**
   * A fixed string returned unchanged on every call; it does not depend on `enforcementId`.
   */
  override fun id(): String = "da942211-daec-442f-83e2-f3eebd5ff4cd"

  override fun document(): String = DOCUMENT

  override fun name(): String = "NgpPlayerAcknowledgeEnforcement"

  /**
   * `Adapter` is written fully qualified because it is not imported here; `obj()` wraps the object
   * adapter for `Data`.
   */
  override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = Adapters.AcknowledgeEnforcementAdapter.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ) {
    // Hands `this` to the writer, which reads `enforcementId` from it to write the
    // `$enforcementId` variable.
    EnforcementIdWriter.write(writer, this, customScalarAdapters)
  }

  /**
   * Each call builds a new root field named `data` of `JsonSerializer.mutationType`, with child
   * selections from `CpuMetrics.set()`.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",
    JsonSerializer.mutationType,
  ).selections(CpuMetrics.set()).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpPlayerAcknowledgeEnforcementMutation) return false

    if (enforcementId != other.enforcementId) return false

    return true
  }

  override fun hashCode(): Int {
    var result = enforcementId.hashCode()
    return result
  }

  /**
   * `trimMargin` strips the margin up to `|` and the blank edge lines, so the result is one line.
   */
  override fun toString(): String =
    """
    |NgpPlayerAcknowledgeEnforcementMutation(enforcementId=$enforcementId)
    """.trimMargin()

  companion object {
    // The ID is placed inside an inline object literal for the `input` argument. Callers therefore
    // pass only the string, and `ID!` makes it required.
    val DOCUMENT: String
      get() =
        "mutation NgpPlayerAcknowledgeEnforcement(${'$'}enforcementId: ID!) { ngpPlayer_acknowledgeEnforcement(input: { enforcementId: ${'$'}enforcementId } ) { __typename ... on NGPPlayer_AcknowledgeEnforcementSuccess { acknowledgedEnforcement { enforcementId } } ... on NGPPlayer_AcknowledgeEnforcementError { message } } }"
  }
}
