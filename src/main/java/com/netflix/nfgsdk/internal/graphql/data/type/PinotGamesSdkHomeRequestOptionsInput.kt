/*
 * Bundles the options for a games SDK home request. The path string is required, and
 * pageCapabilities has no default, so callers must pass it even when the value is Optional.Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

class PinotGamesSdkHomeRequestOptionsInput(
  val pageCapabilities: Optional<PinotCapabilitiesGamesSdkHomePageInput>,
  val path: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PinotGamesSdkHomeRequestOptionsInput) return false
    if (pageCapabilities != other.pageCapabilities) return false
    if (path != other.path) return false
    return true
  }

  override fun hashCode(): Int {
    // Mixes both fields with a multiplier of 31, so two inputs that are equal by equals also share
    // a hash.
    return pageCapabilities.hashCode() * 31 + path.hashCode()
  }

  override fun toString(): String {
    return "PinotGamesSdkHomeRequestOptionsInput(pageCapabilities=$pageCapabilities, path=$path)"
  }
}
