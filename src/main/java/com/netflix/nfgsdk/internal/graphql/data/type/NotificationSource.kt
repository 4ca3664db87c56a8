/*
 * Builds the Apollo UnionType for the GraphQL union PinotButton once, when the companion
 * initializes, and type hands back that same instance on every read.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class NotificationSource {

  public companion object {
    /**
     * The union lists eleven member object types, read from other companions at this point, so
     * their companions initialize first.
     */
    private val union: UnionType = UnionType("PinotButton", HawkinsIconButtonType.objectType,
        SelectProfileCommand.type,
        PinotHawkinsButton.hawkinsButton,
        CurrentProfile.definition,
        PinotPlaybackButton.playbackButton,
        PinotPrePostPlayCountdownWithProgressBarButton.type,
        PinotPrePostPlayDefaultButton.type,
        DeepLinkContext.definition,
        TextWithChevronButton.Reference.type(),
        FirstTimeUserExperienceStepComplete.set.metric,
        ArtworkButtonType.objectType)

    public val type: UnionType
      get() = union
  }
}
