/*
 * Pairs a consent key string with a flag recording its acceptance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

data class AcquisitionConsentAcceptance(
  val consentKey: String,
  val accepted: Boolean,
)
