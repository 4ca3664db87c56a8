/*
 * Converts the report-player mutation result between JSON and nested objects through three
 * adapters. DataAdapter reads the reportPlayer object, and ReportPlayerAdapter reads its
 * __typename, rewinds, and hands the same object to IsSuccessAdapter for the optional isSuccess
 * flag. Rewinding works only because DataAdapter wraps ReportPlayerAdapter in a buffered object
 * adapter, so the nested object is held in memory. Writing mirrors reading, emitting __typename
 * then isSuccess inside one object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipReportPlayerMutation as ReportPlayerResult

object ReportPlayerResultResponseAdapter {
  object DataAdapter : Adapter<ReportPlayerResult.Data> {
    val NAMES: List<String> = listOf("reportPlayer")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReportPlayerResult.Data {
      var _reportPlayer: ReportPlayerResult.ReportPlayer? = null

      while (true) {
        when (jsonReader.selectName(NAMES)) {
          // Buffered, so the nested adapter can rewind over the object
          0 -> _reportPlayer =
              ReportPlayerAdapter.obj(true).fromJson(jsonReader, customScalarAdapters)
          else -> break
        }
      }
      // A response without reportPlayer makes missingField throw instead of returning an
      // incomplete Data.
      if (_reportPlayer == null) {
        missingField(jsonReader, "reportPlayer")
      }
      return ReportPlayerResult.Data(_reportPlayer)
    }

    override fun toJson(
      jsonWriter: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReportPlayerResult.Data,
    ) {
      jsonWriter.name("reportPlayer")
      // The same obj(true) wrapper opens and closes the nested object, since
      // ReportPlayerAdapter.toJson writes only field names and values.
      ReportPlayerAdapter.obj(true).toJson(jsonWriter, customScalarAdapters,
          value.reportPlayer)
    }
  }

  object ReportPlayerAdapter : Adapter<ReportPlayerResult.ReportPlayer> {
    val NAMES: List<String> = listOf("__typename")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReportPlayerResult.ReportPlayer {
      // Only __typename is selected on this pass; the loop stops at the first result other than 0.
      var _typename: String? = null
      while (true) {
        when (jsonReader.selectName(NAMES)) {
          0 -> _typename = StringAdapter.fromJson(jsonReader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the isSuccess fields
      jsonReader.rewind()
      // Called before the __typename check, so both reads finish before a missing typename throws;
      // the fragment is built whatever the typename is.
      val asReportPlayerSuccess: ReportPlayerResult.OnGameModerationResponse = IsSuccessAdapter
          .fromJson(jsonReader, customScalarAdapters)
      if (_typename == null) {
        missingField(jsonReader, "__typename")
      }
      return ReportPlayerResult.ReportPlayer(
        __typename = _typename,
        onGameModerationResponse = asReportPlayerSuccess)
    }

    override fun toJson(
      jsonWriter: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReportPlayerResult.ReportPlayer,
    ) {
      jsonWriter.name("__typename")
      StringAdapter.toJson(jsonWriter, customScalarAdapters, value.__typename)

      // Writes isSuccess into the object already holding __typename, matching the flattened shape
      // fromJson reads back.
      IsSuccessAdapter.toJson(jsonWriter, customScalarAdapters, value.onGameModerationResponse)
    }
  }

  object IsSuccessAdapter : Adapter<ReportPlayerResult.OnGameModerationResponse> {
    val NAMES: List<String> = listOf("isSuccess")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReportPlayerResult.OnGameModerationResponse {
      // Stays null when isSuccess is absent or JSON null, and no missingField check applies, so an
      // object without the field still yields OnGameModerationResponse(isSuccess = null).
      var isSuccess: Boolean? = null

      while (true) {
        when (jsonReader.selectName(NAMES)) {
          0 -> isSuccess = NullableBooleanAdapter.fromJson(jsonReader, customScalarAdapters)
          else -> break
        }
      }

      return ReportPlayerResult.OnGameModerationResponse(
        isSuccess = isSuccess)
    }

    override fun toJson(
      jsonWriter: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ReportPlayerResult.OnGameModerationResponse,
    ) {
      jsonWriter.name("isSuccess")
      NullableBooleanAdapter.toJson(jsonWriter, customScalarAdapters, value.isSuccess)
    }
  }
}
