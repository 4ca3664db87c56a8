/*
 * Writes SystemMetricsLoggerDelegate as GraphQL input JSON and never reads it, since fromJson
 * throws IllegalStateException. Its one field, capabilitiesByButton, is emitted by
 * ControllerCharacteristicsAdapter. That adapter is wrapped with obj so the field becomes a nested
 * JSON object, and with present so the Optional is unwrapped first.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.netflix.nfgsdk.internal.graphql.data.type.SystemMetricsLoggerDelegate
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object SystemMetricsLoggerDelegateAdapter : Adapter<SystemMetricsLoggerDelegate> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SystemMetricsLoggerDelegate {
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SystemMetricsLoggerDelegate
    ) {
      // Only an Optional.Present capabilitiesByButton is written. Otherwise the key and its
      // EventSender-based value are both left out.
      if (value.capabilitiesByButton is Optional.Present) {
        writer.name("capabilitiesByButton")
        // There is no nullable wrapper here, so the object adapter receives the unwrapped value
        // directly.
        ControllerCharacteristicsAdapter.obj().present().toJson(writer, customScalarAdapters,
            value.capabilitiesByButton)
      }
    }
  }
