/*
 * Publishes a single shared Apollo object type descriptor, built on first access and declaring no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SummarizeSocialDB {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("NGPPlayerPrivacy_UpdatePrivacySettingSuccess").build()
  }
}
