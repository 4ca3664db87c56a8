/*
 * Holds a required, untyped start date and an optional, untyped next start date.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class RecurringStateEntries(
  val nextStartDate: Any?,
  val startDate: Any
) : Fragment.Data
