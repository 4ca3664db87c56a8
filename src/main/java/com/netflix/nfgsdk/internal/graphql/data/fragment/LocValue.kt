package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The locValue fragment: a localized string's value in the requested locale. No file held its data
 * class; the fragments that spread it name it LocValue (modeFields) and LocalizedValueFields
 * (signupFlowState, consentFields).
 */
data class LocValue(
  val value: String?,
) : Fragment.Data
