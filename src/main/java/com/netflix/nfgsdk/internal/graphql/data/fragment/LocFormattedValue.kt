/*
 * Fragment data that holds a single formatted value, which may be null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

public data class LocFormattedValue(
    public val value: String?,
) : Fragment.Data
