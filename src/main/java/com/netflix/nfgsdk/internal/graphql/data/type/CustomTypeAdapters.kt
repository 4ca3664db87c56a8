package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.DeepLinkInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.DiscreteEventTrackedAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.GateLocationAdapter as PlayerGateLocationAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.c.PostLoginNavigationAdapter as NgpPostLoginNavigationAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.c.SocialExperienceAdapter as NgpSocialExperienceAdapter

/**
 * The enum adapters the SDK config's response adapters read its enums through (SessionAdapters names
 * them here): the ones that stand under their enum's own name elsewhere, and the home experience's
 * and the entitlement namespace's, which no file held.
 */
object CustomTypeAdapters {
  val SignupCopyActionAdapter: Adapter<DeepLinkInput> = DeepLinkInputAdapter
  val GateLocationAdapter: Adapter<PreferredLanguageSet> = PlayerGateLocationAdapter
  val PostLoginNavigationAdapter: Adapter<NGPPostLoginNavigation> = NgpPostLoginNavigationAdapter
  val SocialExperienceAdapter: Adapter<NGPSocialExperience> = NgpSocialExperienceAdapter
  val GuestTransferExperienceAdapter: Adapter<DiscreteEventTracked> = DiscreteEventTrackedAdapter

  object HomeExperienceAdapter : Adapter<ExceptionOccurred> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExceptionOccurred =
      ExceptionOccurred.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExceptionOccurred) {
      writer.value(value.rawValue)
    }
  }

  object EntitlementNamespaceAdapter : Adapter<OsVersion> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OsVersion =
      OsVersion.fromRawValue(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OsVersion) {
      writer.value(value.rawValue)
    }
  }
}
