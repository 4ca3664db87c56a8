/*
 * Value object holding a login id, a password and an optional country code, with equality and
 * hashing that cover all three fields in order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

@Suppress("EnumEntryName", "SpellCheckingInspection")
public class Exclusive(
  public val userLoginId: String,
  public val password: String,
  public val countryCode: Optional<String?>,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if(other !is Exclusive) return false
    if(userLoginId != other.userLoginId) return false
    if(password != other.password) return false
    if(countryCode != other.countryCode) return false
    return true
  }

  /**
   * Combines the field hashes with the multiplier 31 in declared order, so hashes a, b and c give
   * (a*31+b)*31+c with Int overflow wrapping.
   */
  override fun hashCode(): Int {
    var result = userLoginId.hashCode()
    result = 31 * result + password.hashCode()
    result = 31 * result + countryCode.hashCode()
    return result
  }

  override fun toString(): String =
      "LoginCredentials(userLoginId=$userLoginId, password=$password, countryCode=$countryCode)"
}
