/*
 * Wraps one non-null id as Apollo fragment data, with equality, hashing and text form taken from
 * that id alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class PinotBillboardSectionTreatment(
  val id: String,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotBillboardSectionTreatment) return false
    if (id != other.id) return false
    return true
  }

  /**
   * Equal ids give equal hashes, matching equals.
   */
  override fun hashCode(): Int = id.hashCode()

  override fun toString(): String = "PinotBillboardSectionTreatment(id=$id)"
}
