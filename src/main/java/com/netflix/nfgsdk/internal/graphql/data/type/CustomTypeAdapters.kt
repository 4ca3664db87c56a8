/*
 * Gathers existing enum adapters under the names SessionAdapters looks them up by, each exposed
 * with the type it reads. Every property is a plain reference to an adapter object, so the
 * adapters are shared, not copied.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Adapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.DeepLinkInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.DiscreteEventTrackedAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.GateLocationAdapter as PlayerGateLocationAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.LogEventJsonAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.c.DiscreteAction
import com.netflix.nfgsdk.internal.graphql.data.type.c.PostLoginNavigationAdapter as NgpPostLoginNavigationAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.c.SocialExperienceAdapter as NgpSocialExperienceAdapter

/**
 * The enum adapters the SDK config's response adapters read its enums through (SessionAdapters names
 * them here), each one that stands elsewhere under another name.
 */
object CustomTypeAdapters {
  val SignupCopyActionAdapter: Adapter<DeepLinkInput> = DeepLinkInputAdapter
  /**
   * The import renames GateLocationAdapter to PlayerGateLocationAdapter so that this property can
   * take the original name.
   */
  val GateLocationAdapter: Adapter<PreferredLanguageSet> = PlayerGateLocationAdapter
  val PostLoginNavigationAdapter: Adapter<NGPPostLoginNavigation> = NgpPostLoginNavigationAdapter
  val SocialExperienceAdapter: Adapter<NGPSocialExperience> = NgpSocialExperienceAdapter
  val GuestTransferExperienceAdapter: Adapter<DiscreteEventTracked> = DiscreteEventTrackedAdapter

  /**
   * These two point at adapters whose names differ from the property names; callers get the
   * declared types.
   */
  val HomeExperienceAdapter: Adapter<ExceptionOccurred> = LogEventJsonAdapter
  val EntitlementNamespaceAdapter: Adapter<OsVersion> = DiscreteAction
}
