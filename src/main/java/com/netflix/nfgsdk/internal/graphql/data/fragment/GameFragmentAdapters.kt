/*
 * Converts the section list page summary fragment between JSON and objects through three nested
 * Apollo adapters. SectionListPageSummaryAdapter reads the page fields by name and passes the
 * trackingInfo value to TrackingInfoAdapter, wrapped as a buffered, nullable object.
 * TrackingInfoAdapter reads __typename and requestId. When the type name is
 * PinotGamesSdkPageTrackingInfo, it rewinds and lets GameIdsAdapter read the game ids from that
 * same object. None of the three opens or closes a JSON object itself; for trackingInfo the obj
 * wrapper does that, and its buffering is what makes the rewind possible. Writing mirrors reading,
 * and the game id fields are written flat into the tracking info object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionListPageSummary as SectionListPageSummary
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2
import com.apollographql.apollo.api.CustomScalarAdapters as i_2
import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

/**
 * Helper class containing adapters for reading and writing the section list page summary fragment,
 * its tracking info and the game ids of that tracking info.
 */
object GameFragmentAdapters {
  /**
   * Each field is read into its own local variable, and the summary is built only after the loop,
   * so the order of fields in the JSON does not matter.
   */
  object SectionListPageSummaryAdapter : a_2<SectionListPageSummary> {
          override fun fromJson(
            reader: f_2,
            customScalarAdapters: i_2
          ): SectionListPageSummary {
              // Every local starts as null, so a field absent from the JSON stays null; only id is
              // checked after the loop.
              var expiresTime: Any? = null

              var id: String? = null

              var version: String? = null

              var sessionId: String? = null

              var displayString: String? = null

              var trackingInfo: SectionListPageSummary.TrackingInfo? = null

              // selectName returns the index of the next name found in RESPONSE_NAMES; any other
              // result ends the loop, which is how the end of the object's known fields is
              // detected.
              loop@ while (true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                      // expiresTime is kept as an untyped JSON value, so whatever scalar, map or
                      // list the server sends passes through unchanged.
                      0 -> expiresTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                      // id uses the non-null StringAdapter, unlike the three optional string
                      // fields below.
                      1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                      2 -> version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                      3 -> sessionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                      4 -> displayString = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                      // obj(true) buffers the whole trackingInfo object so TrackingInfoAdapter can
                      // rewind inside it, and nullable() turns a JSON null into a null
                      // trackingInfo without calling the inner adapter.
                      5 -> trackingInfo =
                          TrackingInfoAdapter
                            .obj(true)
                          .nullable().fromJson(reader, customScalarAdapters)
                      else -> break@loop
                  }
              }
              // missingField raises an error naming "id" when id never appeared; the other five
              // fields may be null.
              return SectionListPageSummary(
                expiresTime = expiresTime,
                id = id ?: missingField(reader, "id"),
                version = version,
                sessionId = sessionId,
                displayString = displayString,
                trackingInfo = trackingInfo
              )
          }

          override fun toJson(
            writer: g_2,
            customScalarAdapters: i_2,
            `value`: SectionListPageSummary
          ) {
              // Fields are written in RESPONSE_NAMES order, and null values are written as JSON
              // null rather than left out.
              writer.name("expiresTime")
              NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expiresTime)
              writer.name("id")
              StringAdapter.toJson(writer, customScalarAdapters, value.id)
              writer.name("version")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)
              writer.name("sessionId")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
              writer.name("displayString")
              NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayString)
              writer.name("trackingInfo")
              // This uses the same buffered, nullable wrapper as fromJson: a null trackingInfo
              // becomes JSON null, and a present one gets its own begin and end object.
              TrackingInfoAdapter
                .obj(true)
              .nullable().toJson(writer, customScalarAdapters, value.trackingInfo)
          }

          /**
           * The position of each name here is the index matched by the when branches in fromJson,
           * so the list and the branches must change together.
           */
          val RESPONSE_NAMES = listOf(
            "expiresTime",
            "id",
            "version",
            "sessionId",
            "displayString",
            "trackingInfo",
          )
      }

  object TrackingInfoAdapter : a_2<SectionListPageSummary.TrackingInfo> {
            override fun fromJson(
              reader: f_2,
              customScalarAdapters: i_2
            ): SectionListPageSummary.TrackingInfo {
              var __typename: String? = null

              var requestId: String? = null

              var gameIds: SectionListPageSummary.GameIds? = null

              // Only __typename and requestId are taken on this pass; the game id fields are read
              // in the pass after the rewind.
              loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  1 -> requestId = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
                }
              }

              // Without __typename the type check below cannot be decided, so reading stops here.
              if (__typename == null) {
                throw IllegalStateException("__typename was not found")
              }

              // evaluate is true only when __typename is PinotGamesSdkPageTrackingInfo; for any
              // other type name, gameIds stays null.
              if (possibleTypes(
                  "PinotGamesSdkPageTrackingInfo"
                ).evaluate(customScalarAdapters.falseVariables, __typename,
                  customScalarAdapters.deferredFragmentIdentifiers, null)
              ) {
                // Rewind so the game ids are read from the same object
                reader.rewind()
                // After the rewind, GameIdsAdapter scans the same object from its start and keeps
                // only gameId and gameUnifiedEntityId.
                gameIds = GameIdsAdapter.fromJson(reader, customScalarAdapters)
              }

              return SectionListPageSummary.TrackingInfo(
                __typename = __typename,

                requestId = requestId ?: missingField(reader, "requestId"),

                onPinotGamesSdkPageTrackingInfo = gameIds
              )
            }

            override fun toJson(
              writer: g_2,
              customScalarAdapters: i_2,
              `value`: SectionListPageSummary.TrackingInfo
            ) {
              writer.name("__typename")
              StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

              writer.name("requestId")
              StringAdapter.toJson(writer, customScalarAdapters, value.requestId)

              // The game ids go straight into the tracking info object, not under a nested key,
              // which matches how fromJson reads them back from that object; a null value writes
              // nothing.
              if (value.onPinotGamesSdkPageTrackingInfo != null) GameIdsAdapter.toJson(writer,
                  customScalarAdapters, value.onPinotGamesSdkPageTrackingInfo)
            }

            /**
             * The game id names are not listed here because GameIdsAdapter has its own
             * RESPONSE_NAMES.
             */
            val RESPONSE_NAMES = listOf(
              "__typename",
              "requestId",

            )
          }

  /**
   * This adapter never begins or ends an object; it relies on TrackingInfoAdapter having the
   * reader inside the tracking info object.
   */
  object GameIdsAdapter : a_2<SectionListPageSummary.GameIds> {
    override fun fromJson(
      reader: f_2,
      customScalarAdapters: i_2
    ): SectionListPageSummary.GameIds {
        var gameId: String? = null

        var gameUnifiedEntityId: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> gameId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> gameUnifiedEntityId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Both ids stay null when absent, so an object with neither still produces a GameIds
        // value.
        return SectionListPageSummary.GameIds(
          gameId = gameId,

          gameUnifiedEntityId = gameUnifiedEntityId
        )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: i_2,
      `value`: SectionListPageSummary.GameIds
    ) {
        writer.name("gameId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.gameId)
        writer.name("gameUnifiedEntityId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.gameUnifiedEntityId)
    }

    val RESPONSE_NAMES = listOf(
      "gameId",
      "gameUnifiedEntityId",
    )
}
}
