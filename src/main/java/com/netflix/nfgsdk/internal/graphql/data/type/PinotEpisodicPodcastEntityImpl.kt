/*
 * Describes a GraphQL object type, named PinotEpisodicPodcastEntityTreatment in the schema, that
 * implements five interfaces; three of them are shared with the billboard type above.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotEpisodicPodcastEntityImpl {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotEpisodicPodcastEntityTreatment")
        .interfaces(listOf(WebViewPresentation.type, PlayerIdentityServiceStatus.type,
            NetflixSdkInitializer.type(), PinotContextualEvidenceContainer.type, SharingApi.diff.diff)).build()
  }
}
