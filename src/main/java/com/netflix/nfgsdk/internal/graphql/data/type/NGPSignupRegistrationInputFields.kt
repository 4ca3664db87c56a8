/*
 * Carries the email, password and consents for signup registration, each in an Apollo Optional
 * that defaults to absent. A caller sets only the fields to send, and equality, hashing and
 * printing all compare or show the three Optionals in the same order.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Email and password for account Registration
 */
public class NGPSignupRegistrationInputFields(
  public val email: Optional<String?> = Optional.absent(),
  public val password: Optional<String?> = Optional.absent(),
  public val consents: Optional<List<AcquisitionConsentAcceptance>?> = Optional.absent(),
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NGPSignupRegistrationInputFields) return false

    if (email != other.email) return false
    if (password != other.password) return false
    if (consents != other.consents) return false

    return true
  }

  /**
   * Folds the three Optional hashes with the usual multiply-by-31 step, in the order equals checks
   * them, so equal objects always hash the same.
   */
  override fun hashCode(): Int {
    var result = email.hashCode()
    result = 31 * result + password.hashCode()
    result = 31 * result + consents.hashCode()
    return result
  }

  override fun toString(): String =
      "NGPSignupRegistrationInputFields(email=$email, password=$password, consents=$consents)"
}
