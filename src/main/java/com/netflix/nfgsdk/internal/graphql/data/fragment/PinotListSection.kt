/*
 * Holds a list section from a GraphQL response as an optional Entities wrapper. The wrapper pairs
 * the GraphQL typename with the PinotEntityConnection fragment data. Equality and hashing are
 * value-based at both levels.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class PinotListSection(
  val entities: Entities?
) : Fragment.Data {
  // The list section's entities under the name its adapter (ProcFileReaderParseException) gives them.
  typealias Entity = Entities

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PinotListSection) {
      return false
    }
    if (entities != other.entities) {
      return false
    }
    return true
  }

  /**
   * A section without entities hashes to 0.
   */
  override fun hashCode(): Int = entities?.hashCode() ?: 0

  override fun toString(): String = "PinotListSection(entities=$entities)"

  /**
   * Both fields are non-null, so the hash mixes typename and the connection's hash with multiplier
   * 31 and has no null branch.
   */
  class Entities(
    val typename: String,
    val pinotEntityConnection: PinotEntityConnection
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Entities) {
        return false
      }
      if (typename != other.typename) {
        return false
      }
      if (pinotEntityConnection != other.pinotEntityConnection) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = result * 31 + pinotEntityConnection.hashCode()
      return result
    }

    override fun toString(): String = "Entities(__typename=$typename, pinotEntityConnection=$pinotEntityConnection)"

    companion object {
      /**
       * A compile-time constant on the companion, so it can be read as Entities.TYPE_VERSION
       * without an instance.
       */
      const val TYPE_VERSION = 8
    }
  }
}
