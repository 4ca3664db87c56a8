/*
 * Holds a fragment's type name and its optional localized string value.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

data class LocalizedStringFields(
    val __typename: String,
    val `value`: String?
) : Fragment.Data
