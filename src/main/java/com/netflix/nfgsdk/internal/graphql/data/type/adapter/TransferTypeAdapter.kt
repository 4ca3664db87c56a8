package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.`data`.type.TransferType
import y5.a_2
import y5.b_2

/**
 * Input object with one optional field per kind of section; it is only ever serialized.
 */
public object TransferTypeAdapter : a_2<TransferType> {
  public override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters):
      TransferType {
    // Always throws, so a TransferType can only be written, never read back.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only key/value pairs; the caller opens and closes the JSON object. With no field
   * present, that object comes out empty.
   */
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TransferType
  ) {
    // Only fields that are present get written.
    if (`value`.pinotBanner is Optional.Present) {
      // Each key is written just before its value. Keys appear in the order of these blocks, not
      // in alphabetical order.
      writer.name("pinotBanner")
      // The whole Optional is passed on, so the composed adapter receives the Present wrapper
      // rather than its content.
      b_2.e(b_2.b(b_2.d(PinotBannerAdapter))).toJson(writer,
          customScalarAdapters, `value`.pinotBanner)
    }
    if (`value`.pinotBillboard is Optional.Present) {
      writer.name("pinotBillboard")
      b_2.e(b_2.b(b_2.d(PinotBillboardAdapter))).toJson(writer,
          customScalarAdapters, `value`.pinotBillboard)
    }
    if (`value`.pinotCategorical is Optional.Present) {
      writer.name("pinotCategorical")
      // The adapter passed here decides how the nested value is encoded, not the key name. Keys
      // and adapters are paired by hand, and each pair must stay with its own field.
      b_2.e(b_2.b(b_2.d(LoggerState))).toJson(writer,
          customScalarAdapters, `value`.pinotCategorical)
    }
    if (`value`.pinotCharacter is Optional.Present) {
      writer.name("pinotCharacter")
      b_2.e(b_2.b(b_2.d(PinotCharacterAdapter))).toJson(writer,
          customScalarAdapters, `value`.pinotCharacter)
    }
    if (`value`.pinotCreatorHome is Optional.Present) {
      writer.name("pinotCreatorHome")
      b_2.e(b_2.b(b_2.d(PinotCreatorHomeAdapter))).toJson(writer,
          customScalarAdapters, `value`.pinotCreatorHome)
    }
    // A separate key from pinotCreatorHome; when both are present, both are written.
    if (`value`.irmaCreatorHome is Optional.Present) {
      writer.name("irmaCreatorHome")
      b_2.e(b_2.b(b_2.d(IrmaCreatorHomeAdapter))).toJson(writer,
          customScalarAdapters, `value`.irmaCreatorHome)
    }
    if (`value`.pinotKidsFavorites is Optional.Present) {
      writer.name("pinotKidsFavorites")
      b_2.e(b_2.b(b_2.d(InputKind))).toJson(writer,
          customScalarAdapters, `value`.pinotKidsFavorites)
    }
    if (`value`.pinotMultiColumnWithChevron is Optional.Present) {
      writer.name("pinotMultiColumnWithChevron")
      b_2.e(b_2.b(b_2.d(LoggingSchema))).toJson(writer,
          customScalarAdapters, `value`.pinotMultiColumnWithChevron)
    }
    if (`value`.pinotReminderHoverSoon is Optional.Present) {
      writer.name("pinotReminderHoverSoon")
      b_2.e(b_2.b(b_2.d(TraceEventFormatTypeX))).toJson(writer,
          customScalarAdapters, `value`.pinotReminderHoverSoon)
    }
    if (`value`.pinotStandard is Optional.Present) {
      writer.name("pinotStandard")
      b_2.e(b_2.b(b_2.d(WiredConnection))).toJson(writer,
          customScalarAdapters, `value`.pinotStandard)
    }
    if (`value`.pinotSuggestions is Optional.Present) {
      writer.name("pinotSuggestions")
      b_2.e(b_2.b(b_2.d(EngagementState))).toJson(writer,
          customScalarAdapters, `value`.pinotSuggestions)
    }
    if (`value`.pinotTallPanel is Optional.Present) {
      writer.name("pinotTallPanel")
      b_2.e(b_2.b(b_2.d(ComplexOperation))).toJson(writer,
          customScalarAdapters, `value`.pinotTallPanel)
    }
    if (`value`.pinotTextButtonWithChevron is Optional.Present) {
      writer.name("pinotTextButtonWithChevron")
      b_2.e(b_2.b(b_2.d(PinotTextButtonWithChevronAdapter))).toJson(writer,
          customScalarAdapters, `value`.pinotTextButtonWithChevron)
    }
    if (`value`.pinotTrailers is Optional.Present) {
      writer.name("pinotTrailers")
      b_2.e(b_2.b(b_2.d(PinotTrailersAdapter))).toJson(writer,
          customScalarAdapters, `value`.pinotTrailers)
    }
    if (`value`.pinotMultiHeadline is Optional.Present) {
      writer.name("pinotMultiHeadline")
      b_2.e(b_2.b(b_2.d(JsonSerializer))).toJson(writer,
          customScalarAdapters, `value`.pinotMultiHeadline)
    }
    // Only presence decides whether this key appears, the same as for every other field; its
    // content plays no part.
    if (`value`.pinotEmpty is Optional.Present) {
      writer.name("pinotEmpty")
      b_2.e(b_2.b(b_2.d(PinotEmptyAdapter))).toJson(writer,
          customScalarAdapters, `value`.pinotEmpty)
    }
    if (`value`.pinotContinueWatching is Optional.Present) {
      writer.name("pinotContinueWatching")
      b_2.e(b_2.b(b_2.d(PinotContinueWatchingAdapter))).toJson(writer,
          customScalarAdapters, `value`.pinotContinueWatching)
    }
    if (`value`.pinotStandardContinueEngaging is Optional.Present) {
      writer.name("pinotStandardContinueEngaging")
      b_2.e(b_2.b(b_2.d(ScreenResolution))).toJson(writer,
          customScalarAdapters, `value`.pinotStandardContinueEngaging)
    }
    if (`value`.pinotEclipseLarge is Optional.Present) {
      writer.name("pinotEclipseLarge")
      b_2.e(b_2.b(b_2.d(PinotEclipseLargeAdapter))).toJson(writer,
          customScalarAdapters, `value`.pinotEclipseLarge)
    }
    if (`value`.pinotEclipseMedium is Optional.Present) {
      writer.name("pinotEclipseMedium")
      b_2.e(b_2.b(b_2.d(AppStartType))).toJson(writer,
          customScalarAdapters, `value`.pinotEclipseMedium)
    }
    if (`value`.pinotEclipseMediumGames is Optional.Present) {
      writer.name("pinotEclipseMediumGames")
      b_2.e(b_2.b(b_2.d(AppView))).toJson(writer,
          customScalarAdapters, `value`.pinotEclipseMediumGames)
    }
    if (`value`.pinotEclipseSmall is Optional.Present) {
      writer.name("pinotEclipseSmall")
      b_2.e(b_2.b(b_2.d(PinotEclipseSmallAdapter))).toJson(writer,
          customScalarAdapters, `value`.pinotEclipseSmall)
    }
    if (`value`.pinotEclipseExtraSmall is Optional.Present) {
      writer.name("pinotEclipseExtraSmall")
      b_2.e(b_2.b(b_2.d(PinotEclipseExtraSmallAdapter))).toJson(writer,
          customScalarAdapters, `value`.pinotEclipseExtraSmall)
    }
    if (`value`.pinotSmall is Optional.Present) {
      writer.name("pinotSmall")
      b_2.e(b_2.b(b_2.d(Esn))).toJson(writer,
          customScalarAdapters, `value`.pinotSmall)
    }
    if (`value`.pinotExtraSmall is Optional.Present) {
      writer.name("pinotExtraSmall")
      b_2.e(b_2.b(b_2.d(ContextType))).toJson(writer,
          customScalarAdapters, `value`.pinotExtraSmall)
    }
    if (`value`.pinotVerticallyOrderedMultiRow is Optional.Present) {
      writer.name("pinotVerticallyOrderedMultiRow")
      b_2.e(b_2.b(b_2.d(RemovedContext))).toJson(writer,
          customScalarAdapters, `value`.pinotVerticallyOrderedMultiRow)
    }
    if (`value`.pinotAccessibilityEmpty is Optional.Present) {
      writer.name("pinotAccessibilityEmpty")
      b_2.e(b_2.b(b_2.d(PinotAccessibilityEmptyAdapter))).toJson(writer,
          customScalarAdapters, `value`.pinotAccessibilityEmpty)
    }
    if (`value`.pinotPostPlayPreview is Optional.Present) {
      writer.name("pinotPostPlayPreview")
      b_2.e(b_2.b(b_2.d(NetflixTraceStatus))).toJson(writer,
          customScalarAdapters, `value`.pinotPostPlayPreview)
    }
    if (`value`.pinotMessagingHeader is Optional.Present) {
      writer.name("pinotMessagingHeader")
      b_2.e(b_2.b(b_2.d(PinotMessagingHeaderAdapter))).toJson(writer,
          customScalarAdapters, `value`.pinotMessagingHeader)
    }
    if (`value`.pinotMessagingFooter is Optional.Present) {
      writer.name("pinotMessagingFooter")
      b_2.e(b_2.b(b_2.d(PinotMessagingFooterAdapter))).toJson(writer,
          customScalarAdapters, `value`.pinotMessagingFooter)
    }
    // Keys are case-sensitive and written verbatim, so the CREX_, AB and ab prefixes must be kept
    // exactly as the schema spells them.
    if (`value`.CREX_pinotOptIn is Optional.Present) {
      writer.name("CREX_pinotOptIn")
      b_2.e(b_2.b(b_2.d(ProcFileReader))).toJson(writer,
          customScalarAdapters, `value`.CREX_pinotOptIn)
    }
    if (`value`.ab67034_pinotVerticalClipGrid is Optional.Present) {
      writer.name("ab67034_pinotVerticalClipGrid")
      b_2.e(b_2.b(b_2.d(SystemMetricsCollector))).toJson(writer,
          customScalarAdapters, `value`.ab67034_pinotVerticalClipGrid)
    }
    if (`value`.ab67034_pinotVerticalClipFan is Optional.Present) {
      writer.name("ab67034_pinotVerticalClipFan")
      b_2.e(b_2.b(b_2.d(PinotVerticalClipFanAdapter))).toJson(writer,
          customScalarAdapters, `value`.ab67034_pinotVerticalClipFan)
    }
    if (`value`.ab67034_pinotVerticalClipTall is Optional.Present) {
      writer.name("ab67034_pinotVerticalClipTall")
      b_2.e(b_2.b(b_2.d(BaseAdapter))).toJson(writer,
          customScalarAdapters, `value`.ab67034_pinotVerticalClipTall)
    }
    if (`value`.ab74427_pinotVerticalClipGridWithModule is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipGridWithModule")
      b_2.e(b_2.b(b_2.d(PinotVerticalClipGridWithModuleAdapter))).toJson(writer,
          customScalarAdapters, `value`.ab74427_pinotVerticalClipGridWithModule)
    }
    if (`value`.ab74427_pinotVerticalClipSingleModule is Optional.Present) {
      writer.name("ab74427_pinotVerticalClipSingleModule")
      b_2.e(b_2.b(b_2.d(CpuFrequencyMetrics))).toJson(writer,
          customScalarAdapters, `value`.ab74427_pinotVerticalClipSingleModule)
    }
    // This key starts with upper-case AB, unlike its neighbours; changing the case changes the
    // field that is sent.
    if (`value`.AB70657_pinotSpotlight is Optional.Present) {
      writer.name("AB70657_pinotSpotlight")
      b_2.e(b_2.b(b_2.d(PinotSpotlightAdapter))).toJson(writer,
          customScalarAdapters, `value`.AB70657_pinotSpotlight)
    }
    if (`value`.pinotStandardChannel is Optional.Present) {
      writer.name("pinotStandardChannel")
      b_2.e(b_2.b(b_2.d(SeveredForVppa))).toJson(writer,
          customScalarAdapters, `value`.pinotStandardChannel)
    }
    if (`value`.ab74220_pinotButton is Optional.Present) {
      writer.name("ab74220_pinotButton")
      b_2.e(b_2.b(b_2.d(CompositeMetricsCollectorBuilder))).toJson(writer,
          customScalarAdapters, `value`.ab74220_pinotButton)
    }
    if (`value`.ab74214_pinotEpisodicRollingRelease is Optional.Present) {
      writer.name("ab74214_pinotEpisodicRollingRelease")
      b_2.e(b_2.b(b_2.d(PinotEpisodicRollingReleaseAdapter))).toJson(writer,
          customScalarAdapters, `value`.ab74214_pinotEpisodicRollingRelease)
    }
    if (`value`.ab74215_pinotEpisodicThematic is Optional.Present) {
      writer.name("ab74215_pinotEpisodicThematic")
      b_2.e(b_2.b(b_2.d(PinotEpisodicThematicAdapter))).toJson(writer,
          customScalarAdapters, `value`.ab74215_pinotEpisodicThematic)
    }
    if (`value`.pinotEpisodicPodcast is Optional.Present) {
      writer.name("pinotEpisodicPodcast")
      b_2.e(b_2.b(b_2.d(Event))).toJson(writer,
          customScalarAdapters, `value`.pinotEpisodicPodcast)
    }
    if (`value`.ab71816_pinotStandardTab is Optional.Present) {
      writer.name("ab71816_pinotStandardTab")
      b_2.e(b_2.b(b_2.d(PinotStandardTabAdapter))).toJson(writer,
          customScalarAdapters, `value`.ab71816_pinotStandardTab)
    }
    if (`value`.ab71816_pinotDetailsTab is Optional.Present) {
      writer.name("ab71816_pinotDetailsTab")
      b_2.e(b_2.b(b_2.d(CompositeMetrics))).toJson(writer,
          customScalarAdapters, `value`.ab71816_pinotDetailsTab)
    }
    // Recurses into GetMetricsAdapter.toJson, which writes only the nested base field, and only
    // when it is present.
    if (`value`.ab71816_pinotAudioAndSubtitlesTab is Optional.Present) {
      writer.name("ab71816_pinotAudioAndSubtitlesTab")
      b_2.e(b_2.b(b_2.d(GetMetricsAdapter))).toJson(writer,
          customScalarAdapters, `value`.ab71816_pinotAudioAndSubtitlesTab)
    }
    // This is the last key written, so a field added below it lands at the end of the object.
    if (`value`.ab71816_pinotEntityNavigation is Optional.Present) {
      writer.name("ab71816_pinotEntityNavigation")
      b_2.e(b_2.b(b_2.d(PinotEntityNavigationAdapter))).toJson(writer,
          customScalarAdapters, `value`.ab71816_pinotEntityNavigation)
    }
  }
}
