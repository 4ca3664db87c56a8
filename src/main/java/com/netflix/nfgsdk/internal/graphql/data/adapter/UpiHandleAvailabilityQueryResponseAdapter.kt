/*
 * Converts the upiHandleAvailability query's answer to and from its data classes. Data reads the
 * nullable top-level object, and UpiHandleAvailability learns its __typename through the typename
 * helper in UpiSetHandleAdapter before rewinding to read the matching branch. LocalizedDescription
 * and Alert repeat that typename-then-rewind step before handing the object to the shared text and
 * alert fragment adapters. Every object that gets rewound is reached through obj(true), which
 * buffers it so it can be read twice.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.UpiHandleAvailabilityQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFieldsAdapters
import com.netflix.nfgsdk.internal.graphql.data.fragment.TextFieldsAdapters

/**
 * The upiHandleAvailability query's response adapters (missing from the first commit, written from
 * the operation's classes and document): the result by its __typename, the available branch's
 * description or the unavailable branch's alert, each fragment read from the same object again.
 */
object UpiHandleAvailabilityQueryResponseAdapter {
  /**
   * Used only by the fallback branch to walk an object whose type matches no branch.
   */
  private val TYPENAME = listOf("__typename")

  object Data : Adapter<UpiHandleAvailabilityQuery.Data> {
    private val RESPONSE_NAMES = listOf("upiHandleAvailability")

    // An absent upiHandleAvailability key gives a Data holding null rather than failing, since
    // missingField is not used here.
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpiHandleAvailabilityQuery.Data {
      var availability: UpiHandleAvailabilityQuery.UpiHandleAvailability? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // nullable() lets a JSON null through as null, and obj(true) buffers a present object for
        // the rewind inside UpiHandleAvailability.
        availability = UpiHandleAvailability.obj(true).nullable().fromJson(reader, customScalarAdapters)
      }
      return UpiHandleAvailabilityQuery.Data(availability)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiHandleAvailabilityQuery.Data) {
      writer.name("upiHandleAvailability")
      UpiHandleAvailability.obj(true).nullable().toJson(writer, customScalarAdapters, value.upiHandleAvailability)
    }
  }

  object UpiHandleAvailability : Adapter<UpiHandleAvailabilityQuery.UpiHandleAvailability> {
    /**
     * Example: for {"__typename":"UPIHandleAvailable","localizedDescription":{...}} the typename
     * pass returns "UPIHandleAvailable", the rewind restarts the object, and the first branch
     * reads the description while unavailable stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpiHandleAvailabilityQuery.UpiHandleAvailability {
      val typename = UpiSetHandleAdapter.typename(reader, customScalarAdapters)
      var available: UpiHandleAvailabilityQuery.OnUPIHandleAvailable? = null
      var unavailable: UpiHandleAvailabilityQuery.OnUPIHandleUnavailableError? = null
      // The typename pass has already walked past every key, so the branch reads need the object
      // restarted from its first key.
      reader.rewind()
      when (typename) {
        "UPIHandleAvailable" -> {
          var description: UpiHandleAvailabilityQuery.LocalizedDescription? = null
          while (reader.selectName(listOf("localizedDescription")) == 0) {
            description = LocalizedDescription.obj(true).nullable().fromJson(reader, customScalarAdapters)
          }
          available = UpiHandleAvailabilityQuery.OnUPIHandleAvailable(description)
        }
        "UPIHandleUnavailableError" -> {
          var alert: UpiHandleAvailabilityQuery.Alert? = null
          while (reader.selectName(listOf("alert")) == 0) {
            alert = Alert.obj(true).nullable().fromJson(reader, customScalarAdapters)
          }
          unavailable = UpiHandleAvailabilityQuery.OnUPIHandleUnavailableError(alert)
        }
        else -> while (reader.selectName(TYPENAME) == 0) reader.skipValue()
      }
      return UpiHandleAvailabilityQuery.UpiHandleAvailability(typename, available, unavailable)
    }

    /**
     * Writes __typename, then the key of whichever branch is set, so fromJson on the output picks
     * the same branch again.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiHandleAvailabilityQuery.UpiHandleAvailability) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onUPIHandleAvailable?.let {
        writer.name("localizedDescription")
        LocalizedDescription.obj(true).nullable().toJson(writer, customScalarAdapters, it.localizedDescription)
      }
      value.onUPIHandleUnavailableError?.let {
        writer.name("alert")
        Alert.obj(true).nullable().toJson(writer, customScalarAdapters, it.alert)
      }
    }
  }

  object LocalizedDescription : Adapter<UpiHandleAvailabilityQuery.LocalizedDescription> {
    /**
     * The typename pass walks the object, so it is rewound before the text fragment adapter reads
     * it from the first key. The caller's obj(true) is what makes that rewind possible.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpiHandleAvailabilityQuery.LocalizedDescription {
      val typename = UpiSetHandleAdapter.typename(reader, customScalarAdapters)
      reader.rewind()
      return UpiHandleAvailabilityQuery.LocalizedDescription(typename, TextFieldsAdapters.TextFieldsAdapter.fromJson(reader, customScalarAdapters))
    }

    /**
     * Has no field list of its own: the typename is written and the fragment adapter adds its keys
     * to the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiHandleAvailabilityQuery.LocalizedDescription) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      TextFieldsAdapters.TextFieldsAdapter.toJson(writer, customScalarAdapters, value.localizedStringFields)
    }
  }

  object Alert : Adapter<UpiHandleAvailabilityQuery.Alert> {
    /**
     * Same two-pass read as LocalizedDescription, with the alert fragment adapter reading the
     * rewound object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpiHandleAvailabilityQuery.Alert {
      val typename = UpiSetHandleAdapter.typename(reader, customScalarAdapters)
      reader.rewind()
      return UpiHandleAvailabilityQuery.Alert(typename, AlertFieldsAdapters.AlertFieldsAdapter.fromJson(reader, customScalarAdapters))
    }

    /**
     * Writes __typename before the fragment's keys, mirroring fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpiHandleAvailabilityQuery.Alert) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AlertFieldsAdapters.AlertFieldsAdapter.toJson(writer, customScalarAdapters, value.alertFields)
    }
  }
}
