package com.netflix.nfgsdk.internal.graphql.data.type.c

import c6.JsonReader
import c6.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.AlertActionType
import y5.Adapters
import y5.JsonAdapter

/**
 * Serializes an AlertActionType input object field by field. Every field is optional, and each
 * field's value is handed to its own input adapter. The output order is the fixed order of the
 * blocks below, not the order in which the fields were set.
 */
public object NetflixAppPlatformNetflixAppPlatformImpl : JsonAdapter<AlertActionType> {
  /**
   * This type is only ever sent, never read back. Any attempt to parse it fails immediately with
   * IllegalStateException instead of returning a partial object.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AlertActionType {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only name/value pairs and never opens or closes an object, so the caller must wrap the
   * call in the enclosing object. With no field Present, nothing is written and the caller's
   * braces hold an empty object.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AlertActionType,
  ) {
    // A field whose Optional is not Present is skipped entirely, so its key never appears in the
    // output. That is different from sending an explicit null, which requires Optional.Present
    // wrapping a null value. Every block below follows this rule.
    if (value.pinotAppIcon is Optional.Present) {
      // The name must be written immediately before its value and only inside the Present check.
      // Writing it unconditionally would leave a dangling key for absent fields and produce
      // malformed JSON.
      writer.name("pinotAppIcon")
      // The adapter chain mirrors the field's shape: an Optional around a nullable input object.
      // The whole Optional is passed, not the unwrapped content. A Present wrapping null still has
      // its key written above, so the chain must emit a value for it.
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotAppIconInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotAppIcon)
    }
    // Example of the output: if only pinotAppIcon and irmaAppIcon are Present, this block and the
    // previous one each write one pair, giving "pinotAppIcon": …, "irmaAppIcon": …, and every
    // later block writes nothing.
    if (value.irmaAppIcon is Optional.Present) {
      writer.name("irmaAppIcon")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(IrmaAppIconInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.irmaAppIcon)
    }
    if (value.pinotAppIconBillboard is Optional.Present) {
      writer.name("pinotAppIconBillboard")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotAppIconBillboardInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotAppIconBillboard)
    }
    if (value.pinotPlayGameBillboard is Optional.Present) {
      writer.name("pinotPlayGameBillboard")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotPlayGameBillboardInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotPlayGameBillboard)
    }
    if (value.pinotAwardsBillboard is Optional.Present) {
      writer.name("pinotAwardsBillboard")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotAwardsBillboardInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotAwardsBillboard)
    }
    if (value.pinotBannerWithTrailer is Optional.Present) {
      writer.name("pinotBannerWithTrailer")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotBannerWithTrailerInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotBannerWithTrailer)
    }
    if (value.pinotBoxshotWithReminder is Optional.Present) {
      writer.name("pinotBoxshotWithReminder")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotBoxshotWithReminderInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotBoxshotWithReminder)
    }
    // pinotBoxShot and pinotBoxshotWithReminder above differ in casing. The keys are
    // case-sensitive, so each literal must stay exactly as it is.
    if (value.pinotBoxShot is Optional.Present) {
      writer.name("pinotBoxShot")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotBoxShotInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotBoxShot)
    }
    if (value.pinotStandardBoxshot is Optional.Present) {
      writer.name("pinotStandardBoxshot")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotStandardBoxshotInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotStandardBoxshot)
    }
    if (value.pinotShortBoxshot is Optional.Present) {
      writer.name("pinotShortBoxshot")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotShortBoxshotInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotShortBoxshot)
    }
    if (value.irmaBoxShot is Optional.Present) {
      writer.name("irmaBoxShot")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(IrmaBoxShotInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.irmaBoxShot)
    }
    if (value.irmaStandardBoxshot is Optional.Present) {
      writer.name("irmaStandardBoxshot")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(IrmaStandardBoxshotInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.irmaStandardBoxshot)
    }
    if (value.pinotBoxShotWithRank is Optional.Present) {
      writer.name("pinotBoxShotWithRank")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotBoxShotWithRankInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotBoxShotWithRank)
    }
    if (value.pinotRankedAppIcon is Optional.Present) {
      writer.name("pinotRankedAppIcon")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotRankedAppIconInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotRankedAppIcon)
    }
    if (value.pinotRankedBoxshot is Optional.Present) {
      writer.name("pinotRankedBoxshot")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotRankedBoxshotInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotRankedBoxshot)
    }
    if (value.pinotStandardCategoricalChip is Optional.Present) {
      writer.name("pinotStandardCategoricalChip")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotStandardCategoricalChipInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotStandardCategoricalChip)
    }
    if (value.pinotCharacterCircle is Optional.Present) {
      writer.name("pinotCharacterCircle")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotCharacterCircleInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotCharacterCircle)
    }
    if (value.pinotContinueWatching is Optional.Present) {
      writer.name("pinotContinueWatching")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotContinueWatchingInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotContinueWatching)
    }
    if (value.pinotStandardContinueGameplay is Optional.Present) {
      writer.name("pinotStandardContinueGameplay")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotStandardContinueGameplayInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotStandardContinueGameplay)
    }
    if (value.pinotDoubleWideBoxshot is Optional.Present) {
      writer.name("pinotDoubleWideBoxshot")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotDoubleWideBoxshotInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotDoubleWideBoxshot)
    }
    if (value.pinotDownloadsForYouHeader is Optional.Present) {
      writer.name("pinotDownloadsForYouHeader")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotDownloadsForYouHeaderInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotDownloadsForYouHeader)
    }
    if (value.pinotEpisodicBillboard is Optional.Present) {
      writer.name("pinotEpisodicBillboard")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotEpisodicBillboardInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotEpisodicBillboard)
    }
    if (value.pinotHorizontalArtworkWithPlayback is Optional.Present) {
      writer.name("pinotHorizontalArtworkWithPlayback")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotHorizontalArtworkWithPlaybackInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotHorizontalArtworkWithPlayback)
    }
    if (value.irmaHorizontalArtworkWithPlayback is Optional.Present) {
      writer.name("irmaHorizontalArtworkWithPlayback")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(IrmaHorizontalArtworkWithPlaybackInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.irmaHorizontalArtworkWithPlayback)
    }
    if (value.pinotMobileAppIconDetailCard is Optional.Present) {
      writer.name("pinotMobileAppIconDetailCard")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotMobileAppIconDetailCardInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotMobileAppIconDetailCard)
    }
    if (value.pinotStandardBillboard is Optional.Present) {
      writer.name("pinotStandardBillboard")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotStandardBillboardInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotStandardBillboard)
    }
    if (value.pinotStandardEducation is Optional.Present) {
      writer.name("pinotStandardEducation")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotStandardEducationInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotStandardEducation)
    }
    if (value.pinotReminderBillboard is Optional.Present) {
      writer.name("pinotReminderBillboard")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotReminderBillboardInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotReminderBillboard)
    }
    if (value.pinotMobileAppIconBillboard is Optional.Present) {
      writer.name("pinotMobileAppIconBillboard")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotMobileAppIconBillboardInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotMobileAppIconBillboard)
    }
    if (value.pinotCloudAppIconBillboard is Optional.Present) {
      writer.name("pinotCloudAppIconBillboard")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotCloudAppIconBillboardInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotCloudAppIconBillboard)
    }
    if (value.pinotGamesEducationBillboard is Optional.Present) {
      writer.name("pinotGamesEducationBillboard")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotGamesEducationBillboardInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotGamesEducationBillboard)
    }
    if (value.pinotStandardEducationBillboard is Optional.Present) {
      writer.name("pinotStandardEducationBillboard")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotStandardEducationBillboardInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotStandardEducationBillboard)
    }
    if (value.pinotSuggestion is Optional.Present) {
      writer.name("pinotSuggestion")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotSuggestionInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotSuggestion)
    }
    if (value.irmaSuggestion is Optional.Present) {
      writer.name("irmaSuggestion")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(IrmaSuggestionInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.irmaSuggestion)
    }
    if (value.pinotTallPanel is Optional.Present) {
      writer.name("pinotTallPanel")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotTallPanelInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotTallPanel)
    }
    if (value.pinotTitleCardWithCharacter is Optional.Present) {
      writer.name("pinotTitleCardWithCharacter")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotTitleCardWithCharacterInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotTitleCardWithCharacter)
    }
    if (value.pinotTrailerWithAppIcon is Optional.Present) {
      writer.name("pinotTrailerWithAppIcon")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotTrailerWithAppIconInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotTrailerWithAppIcon)
    }
    if (value.pinotTripleWideBoxshot is Optional.Present) {
      writer.name("pinotTripleWideBoxshot")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotTripleWideBoxshotInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotTripleWideBoxshot)
    }
    if (value.pinotPausedPlaybackAd is Optional.Present) {
      writer.name("pinotPausedPlaybackAd")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotPausedPlaybackAdInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotPausedPlaybackAd)
    }
    if (value.pinotEclipseSmallBoxshot is Optional.Present) {
      writer.name("pinotEclipseSmallBoxshot")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotEclipseSmallBoxshotInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotEclipseSmallBoxshot)
    }
    if (value.pinotPrelaunchBillboard is Optional.Present) {
      writer.name("pinotPrelaunchBillboard")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotPrelaunchBillboardInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotPrelaunchBillboard)
    }
    if (value.pinotSpecialLaunchBillboard is Optional.Present) {
      writer.name("pinotSpecialLaunchBillboard")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotSpecialLaunchBillboardInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotSpecialLaunchBillboard)
    }
    if (value.pinotEclipseExtraSmallContinueWatching is Optional.Present) {
      writer.name("pinotEclipseExtraSmallContinueWatching")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotEclipseExtraSmallContinueWatchingInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotEclipseExtraSmallContinueWatching)
    }
    if (value.pinotSmallBoxshot is Optional.Present) {
      writer.name("pinotSmallBoxshot")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotSmallBoxshotInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotSmallBoxshot)
    }
    if (value.pinotTextCard is Optional.Present) {
      writer.name("pinotTextCard")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotTextCardInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotTextCard)
    }
    // The key keeps its upper-case prefix exactly as in the field name. Only the adapter name is
    // re-cased, so the string literal, not the adapter name, decides what goes on the wire.
    if (value.CREX_pinotConversationalCard is Optional.Present) {
      writer.name("CREX_pinotConversationalCard")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(CrexPinotConversationalCardInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.CREX_pinotConversationalCard)
    }
    // This key is separate from pinotSuggestion and irmaSuggestion. All three can be written in
    // the same object when their Optionals are Present.
    if (value.CREX_pinotSuggestion is Optional.Present) {
      writer.name("CREX_pinotSuggestion")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(CrexPinotSuggestionInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.CREX_pinotSuggestion)
    }
    if (value.pinotStandardCard is Optional.Present) {
      writer.name("pinotStandardCard")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotStandardCardInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotStandardCard)
    }
    if (value.pinotRankedCard is Optional.Present) {
      writer.name("pinotRankedCard")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotRankedCardInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotRankedCard)
    }
    if (value.pinotStandardDestination is Optional.Present) {
      writer.name("pinotStandardDestination")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotStandardDestinationInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotStandardDestination)
    }
    if (value.pinotBoxshotDestination is Optional.Present) {
      writer.name("pinotBoxshotDestination")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotBoxshotDestinationInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotBoxshotDestination)
    }
    if (value.pinotEmphasizedDestination is Optional.Present) {
      writer.name("pinotEmphasizedDestination")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotEmphasizedDestinationInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotEmphasizedDestination)
    }
    if (value.pinotStandardEpisodic is Optional.Present) {
      writer.name("pinotStandardEpisodic")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotStandardEpisodicInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotStandardEpisodic)
    }
    if (value.pinotCommonArtworkEpisodic is Optional.Present) {
      writer.name("pinotCommonArtworkEpisodic")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotCommonArtworkEpisodicInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotCommonArtworkEpisodic)
    }
    if (value.pinotStandardMobileAppIcon is Optional.Present) {
      writer.name("pinotStandardMobileAppIcon")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotStandardMobileAppIconInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotStandardMobileAppIcon)
    }
    if (value.pinotStandardCloudAppIcon is Optional.Present) {
      writer.name("pinotStandardCloudAppIcon")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotStandardCloudAppIconInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotStandardCloudAppIcon)
    }
    if (value.pinotPostPlayStandardTile is Optional.Present) {
      writer.name("pinotPostPlayStandardTile")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotPostPlayStandardTileInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotPostPlayStandardTile)
    }
    if (value.pinotPostPlayStandardTitleArt is Optional.Present) {
      writer.name("pinotPostPlayStandardTitleArt")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotPostPlayStandardTitleArtInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotPostPlayStandardTitleArt)
    }
    if (value.pinotPostPlayActionTitleArt is Optional.Present) {
      writer.name("pinotPostPlayActionTitleArt")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotPostPlayActionTitleArtInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotPostPlayActionTitleArt)
    }
    if (value.pinotPostPlayCountdownTile is Optional.Present) {
      writer.name("pinotPostPlayCountdownTile")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotPostPlayCountdownTileInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotPostPlayCountdownTile)
    }
    if (value.pinotPostPlayPreviewTile is Optional.Present) {
      writer.name("pinotPostPlayPreviewTile")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotPostPlayPreviewTileInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotPostPlayPreviewTile)
    }
    if (value.pinotPostPlayStandardTeaser is Optional.Present) {
      writer.name("pinotPostPlayStandardTeaser")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotPostPlayStandardTeaserInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotPostPlayStandardTeaser)
    }
    // Prefixed keys are written verbatim, including the digits and underscore. Renaming the
    // property without changing this literal would send the old key.
    if (value.ab74220_pinotPostPlayLogo is Optional.Present) {
      writer.name("ab74220_pinotPostPlayLogo")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(Ab74220PinotPostPlayLogoInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.ab74220_pinotPostPlayLogo)
    }
    // This is the longest key in the object. It is still written as a single literal, identical to
    // the property name.
    if (value.ab74606_pinotPostPlayEnhancedDifferentiationPreviewTile is Optional.Present) {
      writer.name("ab74606_pinotPostPlayEnhancedDifferentiationPreviewTile")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(Ab74606PinotPostPlayEnhancedDifferentiationPreviewTileInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.ab74606_pinotPostPlayEnhancedDifferentiationPreviewTile)
    }
    // The same base name appears under two prefixes here and at the following blocks. Each
    // prefixed variant is its own independent key with its own adapter, and both can be Present at
    // once.
    if (value.ab67034_pinotVerticalClipCard is Optional.Present) {
      writer.name("ab67034_pinotVerticalClipCard")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(Ab67034PinotVerticalClipCardInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.ab67034_pinotVerticalClipCard)
    }
    if (value.ab67034_pinotVerticalClipTile is Optional.Present) {
      writer.name("ab67034_pinotVerticalClipTile")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(Ab67034PinotVerticalClipTileInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.ab67034_pinotVerticalClipTile)
    }
    if (value.ab74427_pinotVerticalClipCard is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipCard")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(Ab74427PinotVerticalClipCardInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.ab74427_pinotVerticalClipCard)
    }
    if (value.ab74427_pinotVerticalClipTile is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipTile")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(Ab74427PinotVerticalClipTileInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.ab74427_pinotVerticalClipTile)
    }
    if (value.ab74427_pinotVerticalClipModuleTile is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipModuleTile")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(Ab74427PinotVerticalClipModuleTileInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.ab74427_pinotVerticalClipModuleTile)
    }
    if (value.ab74427_pinotVerticalClipSingleModule is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipSingleModule")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(Ab74427PinotVerticalClipSingleModuleInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.ab74427_pinotVerticalClipSingleModule)
    }
    if (value.pinotSmallGameUpdateWithAppIcon is Optional.Present) {
      writer.name("pinotSmallGameUpdateWithAppIcon")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotSmallGameUpdateWithAppIconInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotSmallGameUpdateWithAppIcon)
    }
    // The key starts with an upper-case prefix while the adapter name uses a different casing.
    // These two must not be brought into line by editing the literal, because the key has to match
    // the field name.
    if (value.AB70657_pinotStandardSpotlight is Optional.Present) {
      writer.name("AB70657_pinotStandardSpotlight")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(Ab70657PinotStandardSpotlightInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.AB70657_pinotStandardSpotlight)
    }
    if (value.pinotCharacterAppIconWithTrailer is Optional.Present) {
      writer.name("pinotCharacterAppIconWithTrailer")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotCharacterAppIconWithTrailerInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotCharacterAppIconWithTrailer)
    }
    if (value.pinotStandardChannel is Optional.Present) {
      writer.name("pinotStandardChannel")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotStandardChannelInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotStandardChannel)
    }
    if (value.pinotChannelBoxshot is Optional.Present) {
      writer.name("pinotChannelBoxshot")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotChannelBoxshotInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotChannelBoxshot)
    }
    if (value.ab73761_pinotShortSynopsisBoxshot is Optional.Present) {
      writer.name("ab73761_pinotShortSynopsisBoxshot")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(Ab73761PinotShortSynopsisBoxshotInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.ab73761_pinotShortSynopsisBoxshot)
    }
    if (value.ab74214_pinotEpisodicRollingRelease is Optional.Present) {
      writer.name("ab74214_pinotEpisodicRollingRelease")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(Ab74214PinotEpisodicRollingReleaseInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.ab74214_pinotEpisodicRollingRelease)
    }
    if (value.ab74215_pinotEpisodicThematic is Optional.Present) {
      writer.name("ab74215_pinotEpisodicThematic")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(Ab74215PinotEpisodicThematicInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.ab74215_pinotEpisodicThematic)
    }
    if (value.pinotEpisodicPodcast is Optional.Present) {
      writer.name("pinotEpisodicPodcast")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(PinotEpisodicPodcastInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.pinotEpisodicPodcast)
    }
    // This is the last field written. A new field added after it appears at the end of the output
    // unless it is placed among the earlier blocks.
    if (value.ab_pinotMultiTitleBillboard is Optional.Present) {
      writer.name("ab_pinotMultiTitleBillboard")
      Adapters.OptionalAdapter(Adapters.NullableAdapter(Adapters.obtainAdapter(AbPinotMultiTitleBillboardInputAdapter,
          false))).toJson(writer, customScalarAdapters, value.ab_pinotMultiTitleBillboard)
    }
  }
}
