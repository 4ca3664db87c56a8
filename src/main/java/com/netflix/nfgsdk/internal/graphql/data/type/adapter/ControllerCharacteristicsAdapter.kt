package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.`data`.type.ControllerCharacteristics
import y5.a_2
import y5.b_2

public object ControllerCharacteristicsAdapter : a_2<ControllerCharacteristics> {
  public override fun fromJson(reader: f_2,
      customScalarAdapters: CustomScalarAdapters): ControllerCharacteristics {
    // Always throws: this type is only written, never parsed.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * If every field is absent, nothing is written and the enclosing object ends up empty.
   */
  public override fun toJson(
    writer: g_2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ControllerCharacteristics
  ) {
    // Only fields that are present get written.
    if (`value`.pinotPlayback is Optional.Present) {
      // Keys go out in the order of these blocks, and each name is written just before its value.
      writer.name("pinotPlayback")
      // The whole Optional is handed on, not its content, so the composed adapter receives the
      // Present wrapper itself.
      b_2.e(b_2.b(b_2.d(NetlixAppState))).toJson(writer,
          customScalarAdapters, `value`.pinotPlayback)
    }
    if (`value`.pinotAddToList is Optional.Present) {
      writer.name("pinotAddToList")
      b_2.e(b_2.b(b_2.d(PinotAddToListAdapter))).toJson(writer,
          customScalarAdapters, `value`.pinotAddToList)
    }
    if (`value`.pinotTextWithChevron is Optional.Present) {
      writer.name("pinotTextWithChevron")
      b_2.e(b_2.b(b_2.d(PinotTextWithChevronAdapter))).toJson(writer,
          customScalarAdapters, `value`.pinotTextWithChevron)
    }
    if (`value`.pinotPrePostPlayCountdown is Optional.Present) {
      writer.name("pinotPrePostPlayCountdown")
      b_2.e(b_2.b(b_2.d(SampleEvent))).toJson(writer,
          customScalarAdapters, `value`.pinotPrePostPlayCountdown)
    }
    if (`value`.pinotPrePostPlayCountdownWithProgressBar is Optional.Present) {
      writer.name("pinotPrePostPlayCountdownWithProgressBar")
      b_2.e(b_2.b(b_2.d(PinotPrePostPlayCountdownWithProgressBarAdapter))).toJson(writer,
          customScalarAdapters, `value`.pinotPrePostPlayCountdownWithProgressBar)
    }
    if (`value`.pinotPrePostPlayDefault is Optional.Present) {
      writer.name("pinotPrePostPlayDefault")
      b_2.e(b_2.b(b_2.d(SummaryStatistics))).toJson(writer,
          customScalarAdapters, `value`.pinotPrePostPlayDefault)
    }
    if (`value`.pinotHawkins is Optional.Present) {
      writer.name("pinotHawkins")
      b_2.e(b_2.b(b_2.d(Data))).toJson(writer,
          customScalarAdapters, `value`.pinotHawkins)
    }
    if (`value`.pinotCountdownHawkins is Optional.Present) {
      writer.name("pinotCountdownHawkins")
      b_2.e(b_2.b(b_2.d(PinotCountdownHawkinsAdapter))).toJson(writer,
          customScalarAdapters, `value`.pinotCountdownHawkins)
    }
    if (`value`.ab74220_pinotHawkinsIcon is Optional.Present) {
      // Prefixed keys like this one are written verbatim; renaming the property does not change
      // the key, which must match the schema field.
      writer.name("ab74220_pinotHawkinsIcon")
      b_2.e(b_2.b(b_2.d(PinotHawkinsIconAdapter))).toJson(writer,
          customScalarAdapters, `value`.ab74220_pinotHawkinsIcon)
    }
    if (`value`.ab67034_pinotArtwork is Optional.Present) {
      writer.name("ab67034_pinotArtwork")
      b_2.e(b_2.b(b_2.d(PinotArtworkAdapter))).toJson(writer,
          customScalarAdapters, `value`.ab67034_pinotArtwork)
    }
  }
}
