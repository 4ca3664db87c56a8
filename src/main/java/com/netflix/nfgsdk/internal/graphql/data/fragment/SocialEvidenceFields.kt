/*
 * Wraps a non-null list of social evidence entries, each carrying only a NavigationLevel type.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.NavigationLevel

data class SocialEvidenceFields(
  val socialEvidence: List<SocialEvidence>
) : Fragment.Data {
  data class SocialEvidence(
    val type: NavigationLevel
  )
}
