/*
 * Serializes the TransferType input object to JSON and refuses to parse it from a response. toJson
 * checks the fields in a fixed order, and for each one holding Optional.Present it writes the key
 * and passes the value through a nested adapter chain of obj(), nullable() and present(). Every
 * field uses that same chain, so each field can be absent (key omitted), present with null (key
 * with JSON null) or present with an object. Key order in the output follows the order of the
 * checks.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.`data`.type.TransferType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.c.BaseAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.c.BaseWrapperAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.c.BuildInfoAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.c.CustomAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.c.EngagementState
import com.netflix.nfgsdk.internal.graphql.data.type.c.Esn
import com.netflix.nfgsdk.internal.graphql.data.type.c.Event
import com.netflix.nfgsdk.internal.graphql.data.type.c.GameTrackingInfoAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.c.InputKind
import com.netflix.nfgsdk.internal.graphql.data.type.c.JsonSerializer
import com.netflix.nfgsdk.internal.graphql.data.type.c.ProcFileReader
import com.netflix.nfgsdk.internal.graphql.data.type.c.RemovedContext
import com.netflix.nfgsdk.internal.graphql.data.type.c.ScreenResolution
import com.netflix.nfgsdk.internal.graphql.data.type.c.SeveredForVppa
import com.netflix.nfgsdk.internal.graphql.data.type.c.SystemMetricsCollector
import com.netflix.nfgsdk.internal.graphql.data.type.c.TraceEventFormatTypeX
import com.netflix.nfgsdk.internal.graphql.data.type.c.WiredConnection

/**
 * Holds no fields, and every call works only from its arguments.
 */
public object TransferTypeAdapter : Adapter<TransferType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TransferType {
    // Reading always throws. This adapter may only be used where TransferType is sent as a
    // variable or argument, never where a response is parsed.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TransferType
  ) {
    // Only fields that are present get written.
    if (`value`.pinotBanner is Optional.Present) {
      // The presence check wraps both the key and the value, so a key is never written without a
      // value after it, and the JSON object stays well formed.
      writer.name("pinotBanner")
      // The chain runs from the outside in: present() unwraps Optional.Present, nullable() writes
      // JSON null for a null payload, and only a non-null payload reaches obj(), which puts braces
      // around the inner adapter's fields.
      SocialDbRecordInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotBanner)
    }
    if (`value`.pinotBillboard is Optional.Present) {
      writer.name("pinotBillboard")
      // Example: Optional.Present(null) for pinotBillboard yields "pinotBillboard": null,
      // Optional.Absent skips this block, and a Present holding an object yields "pinotBillboard":
      // {...} filled by PinotBillboardAdapter.
      PinotBillboardAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotBillboard)
    }
    if (`value`.pinotCategorical is Optional.Present) {
      // The is check also smart-casts the property to Optional.Present, which is the type the
      // present() adapter accepts. Without the check, the call could not pass the property as it
      // stands.
      writer.name("pinotCategorical")
      SerializerArrayAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotCategorical)
    }
    if (`value`.pinotCharacter is Optional.Present) {
      writer.name("pinotCharacter")
      CLUtilsAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotCharacter)
    }
    if (`value`.pinotCreatorHome is Optional.Present) {
      writer.name("pinotCreatorHome")
      WithErrorAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotCreatorHome)
    }
    if (`value`.irmaCreatorHome is Optional.Present) {
      writer.name("irmaCreatorHome")
      OnAddContextAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.irmaCreatorHome)
    }
    if (`value`.pinotKidsFavorites is Optional.Present) {
      writer.name("pinotKidsFavorites")
      // InputKind is used here as an adapter through obj(). Whatever its name, it must be an
      // Adapter for this field's inner type for the chain to compile.
      InputKind.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotKidsFavorites)
    }
    if (`value`.pinotMultiColumnWithChevron is Optional.Present) {
      writer.name("pinotMultiColumnWithChevron")
      ScClkTckAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotMultiColumnWithChevron)
    }
    if (`value`.pinotReminderHoverSoon is Optional.Present) {
      writer.name("pinotReminderHoverSoon")
      TraceEventFormatTypeX.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotReminderHoverSoon)
    }
    if (`value`.pinotStandard is Optional.Present) {
      // Only Optional.Absent makes a field drop out. A caller that wants the key left out must
      // pass Absent, not Present(null), which still writes the key.
      writer.name("pinotStandard")
      WiredConnection.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotStandard)
    }
    if (`value`.pinotSuggestions is Optional.Present) {
      writer.name("pinotSuggestions")
      EngagementState.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotSuggestions)
    }
    if (`value`.pinotTallPanel is Optional.Present) {
      // A TransferType field with no block in this method is never sent, and nothing reports the
      // gap at compile time or at run time. Adding a field to TransferType therefore needs a
      // matching block here.
      writer.name("pinotTallPanel")
      PinotCapabilitiesTallPanelSectionTreatmentInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotTallPanel)
    }
    if (`value`.pinotTextButtonWithChevron is Optional.Present) {
      writer.name("pinotTextButtonWithChevron")
      DiscoveryClAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotTextButtonWithChevron)
    }
    if (`value`.pinotTrailers is Optional.Present) {
      writer.name("pinotTrailers")
      NavigationLevelsAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotTrailers)
    }
    if (`value`.pinotMultiHeadline is Optional.Present) {
      writer.name("pinotMultiHeadline")
      JsonSerializer.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotMultiHeadline)
    }
    if (`value`.pinotEmpty is Optional.Present) {
      // The blocks do not depend on each other, so reordering them changes only the key order in
      // the output JSON.
      writer.name("pinotEmpty")
      PinotEmptyAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotEmpty)
    }
    if (`value`.pinotContinueWatching is Optional.Present) {
      writer.name("pinotContinueWatching")
      ContextListenerInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotContinueWatching)
    }
    if (`value`.pinotStandardContinueEngaging is Optional.Present) {
      writer.name("pinotStandardContinueEngaging")
      ScreenResolution.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotStandardContinueEngaging)
    }
    if (`value`.pinotEclipseLarge is Optional.Present) {
      writer.name("pinotEclipseLarge")
      ExtCLUtilsJsonAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotEclipseLarge)
    }
    if (`value`.pinotEclipseMedium is Optional.Present) {
      // Each field names its own adapter, even where keys share a stem, as pinotEclipseMedium and
      // pinotEclipseMediumGames do. Each adapter must match its own field's declared type, or the
      // call will not compile.
      writer.name("pinotEclipseMedium")
      GameTrackingInfoAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotEclipseMedium)
    }
    if (`value`.pinotEclipseMediumGames is Optional.Present) {
      writer.name("pinotEclipseMediumGames")
      BuildInfoAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotEclipseMediumGames)
    }
    if (`value`.pinotEclipseSmall is Optional.Present) {
      writer.name("pinotEclipseSmall")
      PinotEclipseSmallAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotEclipseSmall)
    }
    if (`value`.pinotEclipseExtraSmall is Optional.Present) {
      writer.name("pinotEclipseExtraSmall")
      BaseWrapperAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotEclipseExtraSmall)
    }
    if (`value`.pinotSmall is Optional.Present) {
      writer.name("pinotSmall")
      Esn.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotSmall)
    }
    if (`value`.pinotExtraSmall is Optional.Present) {
      // The key is a string literal separate from the property access. Renaming the property does
      // not change the key, so the literal must be kept equal to the schema's field name.
      writer.name("pinotExtraSmall")
      PinotCapabilitiesExtraSmallSectionTreatmentInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotExtraSmall)
    }
    if (`value`.pinotVerticallyOrderedMultiRow is Optional.Present) {
      writer.name("pinotVerticallyOrderedMultiRow")
      RemovedContext.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotVerticallyOrderedMultiRow)
    }
    if (`value`.pinotAccessibilityEmpty is Optional.Present) {
      writer.name("pinotAccessibilityEmpty")
      PlayerStatusInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotAccessibilityEmpty)
    }
    if (`value`.pinotPostPlayPreview is Optional.Present) {
      // The same writer is passed down unchanged, so nested adapters append to one stream. An
      // exception from an inner adapter leaves the output partly written.
      writer.name("pinotPostPlayPreview")
      IsValidAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotPostPlayPreview)
    }
    if (`value`.pinotMessagingHeader is Optional.Present) {
      writer.name("pinotMessagingHeader")
      CustomAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotMessagingHeader)
    }
    if (`value`.pinotMessagingFooter is Optional.Present) {
      writer.name("pinotMessagingFooter")
      ResetAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotMessagingFooter)
    }
    if (`value`.CREX_pinotOptIn is Optional.Present) {
      // Mixed-case keys like this one are sent exactly as written. JSON keys and GraphQL names are
      // case-sensitive, so a key that differs only in case would name a different field.
      writer.name("CREX_pinotOptIn")
      ProcFileReader.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.CREX_pinotOptIn)
    }
    if (`value`.ab67034_pinotVerticalClipGrid is Optional.Present) {
      writer.name("ab67034_pinotVerticalClipGrid")
      SystemMetricsCollector.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.ab67034_pinotVerticalClipGrid)
    }
    if (`value`.ab67034_pinotVerticalClipFan is Optional.Present) {
      writer.name("ab67034_pinotVerticalClipFan")
      // customScalarAdapters is forwarded to every nested call, so custom scalars inside nested
      // objects use the same mappings as the outer value.
      FloatObjectArrayAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.ab67034_pinotVerticalClipFan)
    }
    if (`value`.ab67034_pinotVerticalClipTall is Optional.Present) {
      writer.name("ab67034_pinotVerticalClipTall")
      BaseAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.ab67034_pinotVerticalClipTall)
    }
    if (`value`.ab74427_pinotVerticalClipGridWithModule is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipGridWithModule")
      GetMetricAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.ab74427_pinotVerticalClipGridWithModule)
    }
    if (`value`.ab74427_pinotVerticalClipSingleModule is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipSingleModule")
      // Adapters without an import resolve from this package, and the others come from the
      // explicit imports. Both are bound at compile time, so a missing adapter shows up as a build
      // error.
      VerticalClipSingleModuleSectionTreatmentInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.ab74427_pinotVerticalClipSingleModule)
    }
    if (`value`.AB70657_pinotSpotlight is Optional.Present) {
      writer.name("AB70657_pinotSpotlight")
      AddJsonToJsonJsonAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.AB70657_pinotSpotlight)
    }
    if (`value`.pinotStandardChannel is Optional.Present) {
      writer.name("pinotStandardChannel")
      SeveredForVppa.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotStandardChannel)
    }
    if (`value`.ab74220_pinotButton is Optional.Present) {
      writer.name("ab74220_pinotButton")
      SystemMetricsLoggerDelegateAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.ab74220_pinotButton)
    }
    if (`value`.ab74214_pinotEpisodicRollingRelease is Optional.Present) {
      writer.name("ab74214_pinotEpisodicRollingRelease")
      DeepLinkWrapperInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.ab74214_pinotEpisodicRollingRelease)
    }
    if (`value`.ab74215_pinotEpisodicThematic is Optional.Present) {
      writer.name("ab74215_pinotEpisodicThematic")
      SystemMetricsCollectorAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.ab74215_pinotEpisodicThematic)
    }
    if (`value`.pinotEpisodicPodcast is Optional.Present) {
      writer.name("pinotEpisodicPodcast")
      Event.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.pinotEpisodicPodcast)
    }
    if (`value`.ab71816_pinotStandardTab is Optional.Present) {
      writer.name("ab71816_pinotStandardTab")
      ValidJsonAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.ab71816_pinotStandardTab)
    }
    if (`value`.ab71816_pinotDetailsTab is Optional.Present) {
      writer.name("ab71816_pinotDetailsTab")
      DeepLinkExtensionInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.ab71816_pinotDetailsTab)
    }
    if (`value`.ab71816_pinotAudioAndSubtitlesTab is Optional.Present) {
      writer.name("ab71816_pinotAudioAndSubtitlesTab")
      // GetMetricsAdapter is the adapter for
      // AB71816_PinotCapabilitiesAudioAndSubtitlesTabSectionTreatmentInput, so this field's object
      // contains at most a base key.
      GetMetricsAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.ab71816_pinotAudioAndSubtitlesTab)
    }
    if (`value`.ab71816_pinotEntityNavigation is Optional.Present) {
      // This is the last check. The method then returns without closing anything, because closing
      // the enclosing object belongs to the caller that opened it.
      writer.name("ab71816_pinotEntityNavigation")
      DeepLinkHolderInputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.ab71816_pinotEntityNavigation)
    }
  }
}
