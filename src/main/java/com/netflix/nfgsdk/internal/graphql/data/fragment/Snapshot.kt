/*
 * Holds a snapshot decoded from a GraphQL fragment: an id, a creation timestamp and a
 * DirectDownload wrapper that carries the payload as a base64 string. Equality and hashing cover
 * all three fields.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * createTimestamp is typed Any, so comparing and hashing it depend on the equals and hashCode of
 * whatever runtime type the decoder stored.
 */
class Snapshot(
  val id: String,
  val createTimestamp: Any,
  val directDownload: DirectDownload
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is Snapshot) {
      return false
    }
    if (id != other.id) {
      return false
    }
    if (createTimestamp != other.createTimestamp) {
      return false
    }
    if (directDownload != other.directDownload) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = result * 31 + createTimestamp.hashCode()
    result = result * 31 + directDownload.hashCode()
    return result
  }

  override fun toString(): String = "Snapshot(id=$id, createTimestamp=$createTimestamp, directDownload=$directDownload)"

  /**
   * Two downloads are equal only when their base64 strings match character for character. toString
   * prints the whole encoded payload, so its length grows with the data.
   */
  class DirectDownload(
    val base64Data: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is DirectDownload) {
        return false
      }
      if (base64Data != other.base64Data) {
        return false
      }
      return true
    }

    override fun hashCode(): Int = base64Data.hashCode()

    override fun toString(): String = "DirectDownload(base64Data=$base64Data)"
  }
}
