package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * The outcomes that can occur from updating a user-specific privacy setting
 */
public class InGameEventBase {
  public companion object {
    /**
     * Exactly two members, from SummarizeSocialDB and SocialPresentActionSheetEnd.
     */
    public val metric: UnionType = UnionType("NGPPlayerPrivacy_UpdatePrivacySettingOutcome", SummarizeSocialDB.type,
        SocialPresentActionSheetEnd.type)
  }
}
