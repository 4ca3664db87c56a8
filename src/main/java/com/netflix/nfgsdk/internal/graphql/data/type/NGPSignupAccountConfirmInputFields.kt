/*
 * Carries the consents list for confirming signup, wrapped in an Apollo Optional so the field can
 * be omitted (absent, the default), sent as null, or sent as a list.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * Input for confirming the signup account creation.
 */
public class NGPSignupAccountConfirmInputFields(
  public val consents: Optional<List<AcquisitionConsentAcceptance>?> = Optional.absent(),
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NGPSignupAccountConfirmInputFields) return false

    // Optional equality tells absent apart from an explicit null, so those two inputs are not
    // equal.
    if (consents != other.consents) return false

    return true
  }

  override fun hashCode(): Int = consents.hashCode()

  override fun toString(): String = "NGPSignupAccountConfirmInputFields(consents=$consents)"
}
