/*
 * Holds a fragment's id; equality and hashing use only that id, and toString prints it under the
 * label PinotStandardSectionTreatment.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class Request(
  val id: String
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Request) return false
    val metrics: Request = other
    if (id != metrics.id) return false
    return true
  }

  override fun hashCode(): Int {
    return id.hashCode()
  }

  override fun toString(): String {
    return "PinotStandardSectionTreatment(id=$id)"
  }
}
