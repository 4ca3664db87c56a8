/*
 * Declares the GraphQL object type PinotSmallGameUpdateWithAppIconEntityTreatment, which
 * implements two interfaces that FetchDirection also lists.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

@Suppress("EnumEntryName", "SpellCheckingInspection")
public class FetchDirectionCompanion(
) {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("PinotSmallGameUpdateWithAppIconEntityTreatment").interfaces(listOf(CloudSaveRequestStatus.CompositeMetrics.type,
        SharingApi.diff.diff)).build()
  }
}
