package com.netflix.nfgsdk.internal.graphql.data.type

import schema.UnionType

public class NotificationSource {

  public companion object {
    /**
     * Union "PinotButton"; its possible members are exactly these eleven object types.
     */
    private val union: UnionType = UnionType("PinotButton", CurrentButton.type,
        SelectProfileCommand.type,
        LegacyGamerProfileIdButton.type,
        CurrentProfile.type,
        PreferredLanguageButton.type,
        AggregatedStatButton.type,
        CrashReporterConfigButton.type,
        DeepLinkContext.type,
        FieldButton.type,
        FirstTimeUserExperienceStepComplete.type,
        CoreStatsButton.type)

    /**
     * Every read returns the one instance built above.
     */
    public val type: UnionType
      get() = union
  }
}
