/*
 * Reads and writes a button object as JSON for Apollo. fromJson scans for __typename and requires
 * it. When the possibleTypes check accepts that name for PinotHawkinsButton, it rewinds so
 * ButtonFieldsAdapter.Root can read the same object into the nested value. toJson writes
 * __typename and then lets that adapter write its fields into the same object. Neither method
 * opens or closes the object, so the caller must.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotButton as PinotButtonFragment
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader as f_2
import com.apollographql.apollo.api.json.JsonWriter as g_2

import com.apollographql.apollo.api.CustomScalarAdapters as i_2

import com.apollographql.apollo.api.Adapter as a_2
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.possibleTypes

object PinotButtonFragmentAdapter {
  object Adapter : a_2<PinotButtonFragment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: i_2): PinotButtonFragment {
      var __typename: String? = null

      while (true) {
        // Any result other than 0 ends the scan.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException with this message when __typename never appeared.
      check(__typename != null) { "__typename was not found" }

      // check for possible conditional fragment
      val possiblePinotHawkinsButton = possibleTypes("PinotHawkinsButton").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)

      val pinotHawkinsButtonFragment = if (possiblePinotHawkinsButton) {
        // The scan already consumed fields, so the reader returns to the object's start; otherwise
        // the nested adapter would begin mid-object.
        reader.rewind()
        ButtonFieldsAdapter.Root.fromJson(reader, customScalarAdapters)
      } else {
        // For other type names only __typename is kept and the nested value stays null.
        null
      }

      return PinotButtonFragment(__typename, pinotHawkinsButtonFragment)
    }

    override fun toJson(writer: g_2, customScalarAdapters: i_2, value: PinotButtonFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      if (value.pinotHawkinsButton != null) {
        ButtonFieldsAdapter.Root.toJson(writer, customScalarAdapters, value.pinotHawkinsButton)
      }
    }
  }
}

// The button's type name under the name this adapter writes it by.
private val PinotButtonFragment.typename get() = __typename
