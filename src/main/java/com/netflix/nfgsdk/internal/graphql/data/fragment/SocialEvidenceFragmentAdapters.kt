/*
 * Reads and writes the socialEvidence fragment, imported as an alias of SocialEvidenceFields, in
 * Apollo JSON. The outer adapter handles the socialEvidence field and passes each list element to
 * the inner SocialEvidenceAdapter through obj() and list(). Those two open and close the array and
 * each element object around it. The inner adapter maps a single type field through
 * NavigationLevelAdapter. Both fields are required, so either read fails through missingField when
 * its field is absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.NavigationLevel
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.NavigationLevelAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.SocialEvidenceFields as SocialEvidenceFragment

object SocialEvidenceFragmentAdapters {
  object SocialEvidenceAdapter : Adapter<SocialEvidenceFragment.SocialEvidence> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialEvidenceFragment.SocialEvidence = readFrom(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SocialEvidenceFragment.SocialEvidence
    ): Unit = writeTo(writer, customScalarAdapters, value)

    val NAMES: List<String> = listOf("type")

    fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialEvidenceFragment.SocialEvidence {
      var type: NavigationLevel? = null
      while (true) {
        // selectName yields 0 only for "type"; any other result ends the loop, and the object is
        // built from whatever was matched before then.
        when (reader.selectName(NAMES)) {
          0 -> type = NavigationLevelAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SocialEvidenceFragment.SocialEvidence(
          type = type ?: missingField(reader, "type")
      )
    }

    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SocialEvidenceFragment.SocialEvidence
    ) {
      writer.name("type")
      NavigationLevelAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  object SocialEvidenceFragmentAdapter : Adapter<SocialEvidenceFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialEvidenceFragment = readFrom(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SocialEvidenceFragment
    ): Unit = writeTo(writer, customScalarAdapters, value)

    val NAMES: List<String> = listOf("socialEvidence")

    fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SocialEvidenceFragment {
      var socialEvidence: List<SocialEvidenceFragment.SocialEvidence>? = null
      while (true) {
        when (reader.selectName(NAMES)) {
          // Example: an array of two objects, each with a type field, yields a two-element list.
          // An empty array yields an empty list, which passes the missing check below because only
          // null triggers missingField.
          0 -> socialEvidence =
              SocialEvidenceAdapter.obj().list().fromJson(reader,
                  customScalarAdapters)
          else -> break
        }
      }
      return SocialEvidenceFragment(
          socialEvidence = socialEvidence ?: missingField(reader, "socialEvidence")
      )
    }

    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SocialEvidenceFragment
    ) {
      writer.name("socialEvidence")
      // Writes the array with one object per element, the same shape readFrom parses.
      SocialEvidenceAdapter.obj().list().toJson(writer, customScalarAdapters,
          value.socialEvidence)
    }
  }
}
