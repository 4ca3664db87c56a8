package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.m_2

/**
 * startDate is required, while nextStartDate may be null.
 */
data class RecurringStateEntries(
  val nextStartDate: Any?,
  val startDate: Any
) : m_2
