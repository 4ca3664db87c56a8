/*
 * Serializes ControllerCharacteristics as GraphQL input JSON and refuses to deserialize it. toJson
 * checks the fields in a fixed order, and for each one holding Optional.Present it writes the key
 * and hands the wrapped value to a nested adapter chained through obj() and present(). It writes
 * only names and values, so the caller must already have opened the enclosing JSON object and must
 * close it afterwards.
 */
package com.netflix.nfgsdk.internal.graphql.`data`.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.`data`.type.ControllerCharacteristics
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.netflix.nfgsdk.internal.graphql.data.type.c.ErrorCodesAchievementsAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.c.SampleEvent
import com.netflix.nfgsdk.internal.graphql.data.type.c.SummaryStatistics

public object ControllerCharacteristicsAdapter : Adapter<ControllerCharacteristics> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): ControllerCharacteristics {
    // Reading always throws, because the message marks this type as valid only in input positions
    // and never parsed out of a response.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ControllerCharacteristics
  ) {
    // Only fields that are present get written.
    if (`value`.pinotPlayback is Optional.Present) {
      // The key has to be written before the nested toJson call, because the value that follows
      // attaches to this pending name.
      writer.name("pinotPlayback")
      // present() unwraps the Optional before delegating, and obj() opens and closes a JSON object
      // around whatever fields the inner adapter writes.
      ServerElementSectionDataAdapter.obj().present().toJson(writer,
          customScalarAdapters, `value`.pinotPlayback)
    }
    if (`value`.pinotAddToList is Optional.Present) {
      writer.name("pinotAddToList")
      PresenceStatusInputAdapter.obj().present().toJson(writer,
          customScalarAdapters, `value`.pinotAddToList)
    }
    if (`value`.pinotTextWithChevron is Optional.Present) {
      writer.name("pinotTextWithChevron")
      ErrorCodesAchievementsAdapter.obj().present().toJson(writer,
          customScalarAdapters, `value`.pinotTextWithChevron)
    }
    // None of these chains contains nullable(), so there is no step here that turns a null payload
    // into JSON null.
    if (`value`.pinotPrePostPlayCountdown is Optional.Present) {
      writer.name("pinotPrePostPlayCountdown")
      SampleEvent.obj().present().toJson(writer,
          customScalarAdapters, `value`.pinotPrePostPlayCountdown)
    }
    if (`value`.pinotPrePostPlayCountdownWithProgressBar is Optional.Present) {
      writer.name("pinotPrePostPlayCountdownWithProgressBar")
      PinotPrePostPlayCountdownWithProgressBarAdapter.obj().present().toJson(writer,
          customScalarAdapters, `value`.pinotPrePostPlayCountdownWithProgressBar)
    }
    if (`value`.pinotPrePostPlayDefault is Optional.Present) {
      writer.name("pinotPrePostPlayDefault")
      SummaryStatistics.obj().present().toJson(writer,
          customScalarAdapters, `value`.pinotPrePostPlayDefault)
    }
    if (`value`.pinotHawkins is Optional.Present) {
      writer.name("pinotHawkins")
      PinotCapabilitiesHawkinsButtonInputAdapter.obj().present().toJson(writer,
          customScalarAdapters, `value`.pinotHawkins)
    }
    if (`value`.pinotCountdownHawkins is Optional.Present) {
      writer.name("pinotCountdownHawkins")
      GetCodeAdapter.obj().present().toJson(writer,
          customScalarAdapters, `value`.pinotCountdownHawkins)
    }
    // The key is sent exactly as spelled, prefix included, so the literal must match the input
    // field name in the GraphQL schema character for character.
    if (`value`.ab74220_pinotHawkinsIcon is Optional.Present) {
      writer.name("ab74220_pinotHawkinsIcon")
      CpuFrequencyMetricsInputAdapter.obj().present().toJson(writer,
          customScalarAdapters, `value`.ab74220_pinotHawkinsIcon)
    }
    if (`value`.ab67034_pinotArtwork is Optional.Present) {
      writer.name("ab67034_pinotArtwork")
      CpuMetricsAdapter.obj().present().toJson(writer,
          customScalarAdapters, `value`.ab67034_pinotArtwork)
    }
  }
}
