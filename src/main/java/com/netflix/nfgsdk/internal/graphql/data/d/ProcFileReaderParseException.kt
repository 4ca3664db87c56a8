/*
 * Defines the constant selection tree for the mutation that revokes push consent, exposed through
 * the CompositeMetrics getter. The non-null root field takes one input object that mixes a
 * variable with a fixed value, and returns a list of infos that each expose a success flag.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.RevokePushConsentResponse
import com.netflix.nfgsdk.internal.graphql.data.type.showSocialModal
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanScalar

object ProcFileReaderParseException {
  private val successSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("success", BooleanScalar.getScalarType()).build()
  )

  /**
   * infos is wrapped in list() without notNull, and each element selects only the Boolean success
   * field.
   */
  private val infosSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("infos", showSocialModal.putMetric.CompositeMetrics().list()).selections(successSelections).build()
  )

  /**
   * Example: with pushDeviceToken = "t", the argument resolves to {token: "t", osType: "ANDROID"}.
   */
  private val revokePushConsentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("revokePushConsent", RevokePushConsentResponse.getObjectType().notNull()).arguments(listOf(
      // The device token comes from a variable, the OS type is fixed
      CompiledArgument.Builder(JsonSerializer.revokeArgument).value(mapOf(
        "token" to CompiledVariable("pushDeviceToken"),
        "osType" to "ANDROID"
      )).build()
    )).selections(infosSelections).build()
  )

  // Root selections of the push consent revocation mutation
  @JvmStatic
  @get:JvmName("CompositeMetrics")
  val CompositeMetrics: List<CompiledSelection>
    get() = revokePushConsentSelections
}
