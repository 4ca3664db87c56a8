/*
 * Turns an AlertActionType input value into the body of a JSON object for Apollo, and refuses to
 * read one back. toJson checks the value's optional fields in one fixed order. For each field
 * holding Optional.Present, it writes the key and passes the Optional to a per-field adapter chain
 * built as obj().nullable().present(). That chain unwraps the value, writes null for a null
 * payload, and otherwise emits a nested object. Fields holding Optional.Absent produce no key, and
 * the method emits only name/value pairs, so the caller supplies the enclosing braces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.c

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.AlertActionType
import com.apollographql.apollo.api.Adapter as JsonAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.Ab73761PinotShortSynopsisBoxshotInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.Ab74427PinotVerticalClipTileInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AuthTypeAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.BaseExtensionInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.BaseHolderInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.BaseWrapperInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ButtonCapabilitiesEventInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.CpuMetricsCollectorAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.CrashReportingApiAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.CreateContextIdAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.DiffResetEventInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.DiscoveryUiAgentAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.DiscreteEventInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.EngagementTypeAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ErrorCodesAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ErrorDefaultAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ErrorEventInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ErrorJsonAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ErrorReasonInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.GetLatestDiffAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotAppIconBillboardInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotDoubleWideBoxshotInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotPausedPlaybackAdInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotPostPlayActionTitleArtInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotPrelaunchBillboardInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotStandardCardInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotStandardContinueGameplayInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotStandardDestinationInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotStandardMobileAppIconInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotSuggestionInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PlatformLocalLoggerJsonAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PlayerIdentityResultInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ReInitJsonAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.ReadProcFileAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.RunTypeAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.SkipPastAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.SlotStatusInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.SocialPresentActionSheetTypesAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.SourceCodeReferenceInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.StatsServiceInputAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.StringArrayAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.TerminationTypeAdapter

/**
 * Singleton with no fields, so every call depends only on its arguments. It plugs into Apollo's
 * Adapter contract for the input type AlertActionType; only the write direction does any work, and
 * it delegates each field's payload to a separate adapter named in the matching block.
 */
public object NetflixAppPlatformNetflixAppPlatformImpl : JsonAdapter<AlertActionType> {
  /**
   * Decoding is deliberately unsupported for this type. Any attempt to read an AlertActionType
   * from a response ends at the throw below before the reader is touched, so the reader's position
   * is left where the caller had it. A query whose response mapping reaches this adapter fails
   * with IllegalStateException instead of returning a partial value.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AlertActionType {
    // The message states the rule this adapter enforces: AlertActionType appears only in variables
    // sent to the server, never in data read back from it.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Produces the fields of one JSON object as a sequence of independent if-blocks with no early
   * return, so the key order in the output equals the order of the blocks. The method never calls
   * beginObject or endObject. The writer must already be inside an object when it is called, as
   * the obj() wrapper used on every nested field arranges for those adapters. customScalarAdapters
   * is passed unchanged to each nested adapter, so custom scalars inside nested inputs resolve
   * against the same registry.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlertActionType,
  ) {
    // Worked case: with pinotAppIcon = Optional.Present(a), irmaAppIcon = Optional.Absent,
    // pinotSuggestion = Optional.Present(null) and every other field Absent, the output is
    // "pinotAppIcon": {fields of a} followed by "pinotSuggestion": null, in that order. Absent
    // means the key is omitted; Present(null) means the key is sent with an explicit JSON null.
    if (value.pinotAppIcon is Optional.Present) {
      // The key literal is what goes on the wire and is spelled independently of the Kotlin
      // property, so renaming the property alone does not change the JSON name. The name and its
      // value sit inside the same if, which keeps every written key paired with exactly one value.
      // A name written without a value would leave the writer expecting one before the next name.
      writer.name("pinotAppIcon")
      // Read the chain from the outside in. present() takes the Optional.Present and hands on its
      // inner value. nullable() writes a JSON null if that value is null and otherwise delegates.
      // obj() wraps the named adapter's field output in braces. The chain is assembled each time
      // this line runs rather than held in a field.
      PlayerIdentityResultInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotAppIcon)
    }
    // Adding an input field means adding a block like this one. Where it sits in the sequence
    // decides where its key appears in the output. Blocks never read each other's results, so a
    // missing or misplaced block drops or moves only that one key.
    if (value.irmaAppIcon is Optional.Present) {
      writer.name("irmaAppIcon")
      DeviceBatteryMetrics.obj().nullable().present().toJson(writer, customScalarAdapters, value.irmaAppIcon)
    }
    // If every field is Absent, no block writes anything and the method returns with the writer
    // untouched. The caller's surrounding braces then yield an empty object, {}.
    if (value.pinotAppIconBillboard is Optional.Present) {
      writer.name("pinotAppIconBillboard")
      PinotAppIconBillboardInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotAppIconBillboard)
    }
    if (value.pinotPlayGameBillboard is Optional.Present) {
      writer.name("pinotPlayGameBillboard")
      SkipPastAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotPlayGameBillboard)
    }
    if (value.pinotAwardsBillboard is Optional.Present) {
      writer.name("pinotAwardsBillboard")
      SlotStatusInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotAwardsBillboard)
    }
    if (value.pinotBannerWithTrailer is Optional.Present) {
      writer.name("pinotBannerWithTrailer")
      GetLatestDiffAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotBannerWithTrailer)
    }
    if (value.pinotBoxshotWithReminder is Optional.Present) {
      writer.name("pinotBoxshotWithReminder")
      TerminationTypeAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotBoxshotWithReminder)
    }
    // Neighbouring keys differ only in letter case: pinotBoxShot here, pinotStandardBoxshot and
    // pinotShortBoxshot below. GraphQL names are case-sensitive, so when a block is copied to make
    // another, the key literal, the property read and the adapter must all be changed together.
    if (value.pinotBoxShot is Optional.Present) {
      writer.name("pinotBoxShot")
      SocialPresentActionSheetTypesAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotBoxShot)
    }
    if (value.pinotStandardBoxshot is Optional.Present) {
      writer.name("pinotStandardBoxshot")
      SystemMetricsLoggerDelegate.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotStandardBoxshot)
    }
    if (value.pinotShortBoxshot is Optional.Present) {
      writer.name("pinotShortBoxshot")
      ErrorJsonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotShortBoxshot)
    }
    if (value.irmaBoxShot is Optional.Present) {
      writer.name("irmaBoxShot")
      DiffResetEventInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.irmaBoxShot)
    }
    if (value.irmaStandardBoxshot is Optional.Present) {
      writer.name("irmaStandardBoxshot")
      DiscreteEventInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.irmaStandardBoxshot)
    }
    if (value.pinotBoxShotWithRank is Optional.Present) {
      writer.name("pinotBoxShotWithRank")
      AuthTypeAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotBoxShotWithRank)
    }
    if (value.pinotRankedAppIcon is Optional.Present) {
      writer.name("pinotRankedAppIcon")
      ProfileSettings.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotRankedAppIcon)
    }
    if (value.pinotRankedBoxshot is Optional.Present) {
      writer.name("pinotRankedBoxshot")
      PushNotificationType.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotRankedBoxshot)
    }
    // Each block pairs one key with one adapter, and that adapter must accept the type held inside
    // the corresponding Optional property. present() passes the unwrapped value straight through,
    // so a mismatched adapter would misdescribe this field's payload.
    if (value.pinotStandardCategoricalChip is Optional.Present) {
      writer.name("pinotStandardCategoricalChip")
      Severed.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotStandardCategoricalChip)
    }
    if (value.pinotCharacterCircle is Optional.Present) {
      writer.name("pinotCharacterCircle")
      ReInitJsonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotCharacterCircle)
    }
    if (value.pinotContinueWatching is Optional.Present) {
      writer.name("pinotContinueWatching")
      ErrorDefaultAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotContinueWatching)
    }
    if (value.pinotStandardContinueGameplay is Optional.Present) {
      writer.name("pinotStandardContinueGameplay")
      PinotStandardContinueGameplayInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotStandardContinueGameplay)
    }
    if (value.pinotDoubleWideBoxshot is Optional.Present) {
      writer.name("pinotDoubleWideBoxshot")
      PinotDoubleWideBoxshotInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotDoubleWideBoxshot)
    }
    if (value.pinotDownloadsForYouHeader is Optional.Present) {
      writer.name("pinotDownloadsForYouHeader")
      StringArrayAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotDownloadsForYouHeader)
    }
    if (value.pinotEpisodicBillboard is Optional.Present) {
      writer.name("pinotEpisodicBillboard")
      Exclusive.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotEpisodicBillboard)
    }
    if (value.pinotHorizontalArtworkWithPlayback is Optional.Present) {
      writer.name("pinotHorizontalArtworkWithPlayback")
      GameSdkVersion.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotHorizontalArtworkWithPlayback)
    }
    if (value.irmaHorizontalArtworkWithPlayback is Optional.Present) {
      writer.name("irmaHorizontalArtworkWithPlayback")
      PlatformLocalLoggerJsonAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.irmaHorizontalArtworkWithPlayback)
    }
    if (value.pinotMobileAppIconDetailCard is Optional.Present) {
      writer.name("pinotMobileAppIconDetailCard")
      OsVersion.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotMobileAppIconDetailCard)
    }
    if (value.pinotStandardBillboard is Optional.Present) {
      writer.name("pinotStandardBillboard")
      TrackingInfo.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotStandardBillboard)
    }
    if (value.pinotStandardEducation is Optional.Present) {
      writer.name("pinotStandardEducation")
      TestAllocations.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotStandardEducation)
    }
    if (value.pinotReminderBillboard is Optional.Present) {
      writer.name("pinotReminderBillboard")
      TimeZone.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotReminderBillboard)
    }
    if (value.pinotMobileAppIconBillboard is Optional.Present) {
      writer.name("pinotMobileAppIconBillboard")
      PlatformPlatformImpl.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotMobileAppIconBillboard)
    }
    if (value.pinotCloudAppIconBillboard is Optional.Present) {
      writer.name("pinotCloudAppIconBillboard")
      SourceCodeReferenceInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotCloudAppIconBillboard)
    }
    if (value.pinotGamesEducationBillboard is Optional.Present) {
      writer.name("pinotGamesEducationBillboard")
      KidsMode.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotGamesEducationBillboard)
    }
    if (value.pinotStandardEducationBillboard is Optional.Present) {
      writer.name("pinotStandardEducationBillboard")
      WifiConnection.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotStandardEducationBillboard)
    }
    if (value.pinotSuggestion is Optional.Present) {
      writer.name("pinotSuggestion")
      PinotSuggestionInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotSuggestion)
    }
    // The irma-prefixed fields, such as irmaAppIcon, irmaBoxShot and irmaSuggestion, are separate
    // properties from their pinot-prefixed neighbours, with their own keys and adapters. Both
    // members of such a pair can be Present at once, and then both are written.
    if (value.irmaSuggestion is Optional.Present) {
      writer.name("irmaSuggestion")
      ErrorEventInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.irmaSuggestion)
    }
    if (value.pinotTallPanel is Optional.Present) {
      writer.name("pinotTallPanel")
      GameAppVersion.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotTallPanel)
    }
    if (value.pinotTitleCardWithCharacter is Optional.Present) {
      writer.name("pinotTitleCardWithCharacter")
      ErrorCodesAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotTitleCardWithCharacter)
    }
    if (value.pinotTrailerWithAppIcon is Optional.Present) {
      writer.name("pinotTrailerWithAppIcon")
      Operation.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotTrailerWithAppIcon)
    }
    if (value.pinotTripleWideBoxshot is Optional.Present) {
      writer.name("pinotTripleWideBoxshot")
      ReverseDelta.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotTripleWideBoxshot)
    }
    if (value.pinotPausedPlaybackAd is Optional.Present) {
      writer.name("pinotPausedPlaybackAd")
      PinotPausedPlaybackAdInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotPausedPlaybackAd)
    }
    if (value.pinotEclipseSmallBoxshot is Optional.Present) {
      writer.name("pinotEclipseSmallBoxshot")
      ErrorDetails.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotEclipseSmallBoxshot)
    }
    if (value.pinotPrelaunchBillboard is Optional.Present) {
      writer.name("pinotPrelaunchBillboard")
      PinotPrelaunchBillboardInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotPrelaunchBillboard)
    }
    if (value.pinotSpecialLaunchBillboard is Optional.Present) {
      writer.name("pinotSpecialLaunchBillboard")
      TimingEventArgs.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotSpecialLaunchBillboard)
    }
    if (value.pinotEclipseExtraSmallContinueWatching is Optional.Present) {
      writer.name("pinotEclipseExtraSmallContinueWatching")
      DeviceBatteryMetricsCollector1.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotEclipseExtraSmallContinueWatching)
    }
    if (value.pinotSmallBoxshot is Optional.Present) {
      writer.name("pinotSmallBoxshot")
      SampleEventArgs.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotSmallBoxshot)
    }
    if (value.pinotTextCard is Optional.Present) {
      writer.name("pinotTextCard")
      DiscoveryUiAgentAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotTextCard)
    }
    // Keys with prefixes such as CREX_ are written verbatim, underscore and capitals included.
    // They must not be normalised to camel case, because the server matches input field names by
    // exact spelling.
    if (value.CREX_pinotConversationalCard is Optional.Present) {
      writer.name("CREX_pinotConversationalCard")
      CrashReportingApiAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.CREX_pinotConversationalCard)
    }
    // This field is checked and written exactly like the unprefixed pinotSuggestion earlier.
    // Sharing a suffix does not link the two: each is decided only by its own Optional.
    if (value.CREX_pinotSuggestion is Optional.Present) {
      writer.name("CREX_pinotSuggestion")
      CreateContextIdAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.CREX_pinotSuggestion)
    }
    if (value.pinotStandardCard is Optional.Present) {
      writer.name("pinotStandardCard")
      PinotStandardCardInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotStandardCard)
    }
    if (value.pinotRankedCard is Optional.Present) {
      writer.name("pinotRankedCard")
      SystemMetrics.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotRankedCard)
    }
    if (value.pinotStandardDestination is Optional.Present) {
      writer.name("pinotStandardDestination")
      PinotStandardDestinationInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotStandardDestination)
    }
    if (value.pinotBoxshotDestination is Optional.Present) {
      writer.name("pinotBoxshotDestination")
      EngagementTypeAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotBoxshotDestination)
    }
    if (value.pinotEmphasizedDestination is Optional.Present) {
      writer.name("pinotEmphasizedDestination")
      DeviceLocale.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotEmphasizedDestination)
    }
    if (value.pinotStandardEpisodic is Optional.Present) {
      writer.name("pinotStandardEpisodic")
      UserInput.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotStandardEpisodic)
    }
    if (value.pinotCommonArtworkEpisodic is Optional.Present) {
      writer.name("pinotCommonArtworkEpisodic")
      StatsServiceInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotCommonArtworkEpisodic)
    }
    if (value.pinotStandardMobileAppIcon is Optional.Present) {
      writer.name("pinotStandardMobileAppIcon")
      PinotStandardMobileAppIconInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotStandardMobileAppIcon)
    }
    if (value.pinotStandardCloudAppIcon is Optional.Present) {
      writer.name("pinotStandardCloudAppIcon")
      UiLocale.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotStandardCloudAppIcon)
    }
    if (value.pinotPostPlayStandardTile is Optional.Present) {
      writer.name("pinotPostPlayStandardTile")
      PlatformErrorReporter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotPostPlayStandardTile)
    }
    if (value.pinotPostPlayStandardTitleArt is Optional.Present) {
      writer.name("pinotPostPlayStandardTitleArt")
      PlatformLocalLogger.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotPostPlayStandardTitleArt)
    }
    if (value.pinotPostPlayActionTitleArt is Optional.Present) {
      writer.name("pinotPostPlayActionTitleArt")
      PinotPostPlayActionTitleArtInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotPostPlayActionTitleArt)
    }
    if (value.pinotPostPlayCountdownTile is Optional.Present) {
      writer.name("pinotPostPlayCountdownTile")
      PerformanceTrace.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotPostPlayCountdownTile)
    }
    if (value.pinotPostPlayPreviewTile is Optional.Present) {
      writer.name("pinotPostPlayPreviewTile")
      PushCredentialsRequestedStatus.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotPostPlayPreviewTile)
    }
    if (value.pinotPostPlayStandardTeaser is Optional.Present) {
      writer.name("pinotPostPlayStandardTeaser")
      PushNotificationsRegistrationType.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotPostPlayStandardTeaser)
    }
    // The ab-number prefixes in this and the following keys are part of the field names
    // themselves. They are copied character for character into the output like every other key.
    if (value.ab74220_pinotPostPlayLogo is Optional.Present) {
      writer.name("ab74220_pinotPostPlayLogo")
      BaseWrapperInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ab74220_pinotPostPlayLogo)
    }
    if (value.ab74606_pinotPostPlayEnhancedDifferentiationPreviewTile is Optional.Present) {
      writer.name("ab74606_pinotPostPlayEnhancedDifferentiationPreviewTile")
      DeviceBatteryMetricsCollectorAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ab74606_pinotPostPlayEnhancedDifferentiationPreviewTile)
    }
    if (value.ab67034_pinotVerticalClipCard is Optional.Present) {
      writer.name("ab67034_pinotVerticalClipCard")
      ContextTypeInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ab67034_pinotVerticalClipCard)
    }
    if (value.ab67034_pinotVerticalClipTile is Optional.Present) {
      writer.name("ab67034_pinotVerticalClipTile")
      CpuMetricsCollectorAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ab67034_pinotVerticalClipTile)
    }
    if (value.ab74427_pinotVerticalClipCard is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipCard")
      SystemMetricsLogger.obj().nullable().present().toJson(writer, customScalarAdapters, value.ab74427_pinotVerticalClipCard)
    }
    if (value.ab74427_pinotVerticalClipTile is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipTile")
      Ab74427PinotVerticalClipTileInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ab74427_pinotVerticalClipTile)
    }
    if (value.ab74427_pinotVerticalClipModuleTile is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipModuleTile")
      ReadProcFileAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ab74427_pinotVerticalClipModuleTile)
    }
    if (value.ab74427_pinotVerticalClipSingleModule is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipSingleModule")
      Utilities.obj().nullable().present().toJson(writer, customScalarAdapters, value.ab74427_pinotVerticalClipSingleModule)
    }
    if (value.pinotSmallGameUpdateWithAppIcon is Optional.Present) {
      writer.name("pinotSmallGameUpdateWithAppIcon")
      Device.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotSmallGameUpdateWithAppIcon)
    }
    // This key's prefix is upper case, AB70657_, unlike the lower-case ab prefixes around it. The
    // literal keeps that casing, since changing it would send a different field name.
    if (value.AB70657_pinotStandardSpotlight is Optional.Present) {
      writer.name("AB70657_pinotStandardSpotlight")
      ButtonCapabilitiesEventInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.AB70657_pinotStandardSpotlight)
    }
    if (value.pinotCharacterAppIconWithTrailer is Optional.Present) {
      writer.name("pinotCharacterAppIconWithTrailer")
      ErrorReasonInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotCharacterAppIconWithTrailer)
    }
    if (value.pinotStandardChannel is Optional.Present) {
      writer.name("pinotStandardChannel")
      TimingEvent.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotStandardChannel)
    }
    if (value.pinotChannelBoxshot is Optional.Present) {
      writer.name("pinotChannelBoxshot")
      RunTypeAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotChannelBoxshot)
    }
    // Like the other blocks, this one writes the key only when the property is Present. A Present
    // value whose payload is null still produces the key with a null value, through the nullable()
    // step.
    if (value.ab73761_pinotShortSynopsisBoxshot is Optional.Present) {
      writer.name("ab73761_pinotShortSynopsisBoxshot")
      Ab73761PinotShortSynopsisBoxshotInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ab73761_pinotShortSynopsisBoxshot)
    }
    if (value.ab74214_pinotEpisodicRollingRelease is Optional.Present) {
      writer.name("ab74214_pinotEpisodicRollingRelease")
      BaseExtensionInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ab74214_pinotEpisodicRollingRelease)
    }
    if (value.ab74215_pinotEpisodicThematic is Optional.Present) {
      writer.name("ab74215_pinotEpisodicThematic")
      BaseHolderInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.ab74215_pinotEpisodicThematic)
    }
    if (value.pinotEpisodicPodcast is Optional.Present) {
      writer.name("pinotEpisodicPodcast")
      NavigationLevelCollectorAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pinotEpisodicPodcast)
    }
    // Final block in the sequence. After it, the method returns without writing a closing brace,
    // so the object the caller opened is still open. Whatever opened it, such as an obj() wrapper
    // around this adapter, must close it.
    if (value.ab_pinotMultiTitleBillboard is Optional.Present) {
      writer.name("ab_pinotMultiTitleBillboard")
      StatefulSystemMetricsCollector.obj().nullable().present().toJson(writer, customScalarAdapters, value.ab_pinotMultiTitleBillboard)
    }
  }
}
