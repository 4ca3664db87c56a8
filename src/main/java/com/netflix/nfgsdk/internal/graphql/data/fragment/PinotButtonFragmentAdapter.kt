package com.netflix.nfgsdk.internal.graphql.data.fragment

import c6.f_2
import c6.g_2

import com.apollographql.apollo.api.i_2

import y5.a_2
import y5.b_2
import y5.j_2

object PinotButtonFragmentAdapter {
  object Adapter : a_2<PinotButtonFragment> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: f_2, customScalarAdapters: i_2): PinotButtonFragment {
      var __typename: String? = null

      while (true) {
        // Only index 0 is read into __typename, and any other result ends the loop.
        when (reader.g0(RESPONSE_NAMES)) {
          0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename throws IllegalStateException instead of building a fragment without a
      // type.
      check(__typename != null) { "__typename was not found" }

      // check for possible conditional fragment
      val possiblePinotHawkinsButton = j_2.b(j_2.f("PinotHawkinsButton"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)

      // When the condition is false the Hawkins fragment stays null. toJson then writes only
      // __typename.
      val pinotHawkinsButtonFragment = if (possiblePinotHawkinsButton) {
        reader.c()
        PinotHawkinsButtonFragmentAdapter.Adapter.fromJson(reader, customScalarAdapters)
      } else {
        null
      }

      return PinotButtonFragment(__typename, pinotHawkinsButtonFragment)
    }

    /**
     * Writes __typename first, then the Hawkins fields only if that fragment was present,
     * mirroring fromJson.
     */
    override fun toJson(writer: g_2, customScalarAdapters: i_2, value: PinotButtonFragment) {
      writer.name("__typename")
      b_2.a.toJson(writer, customScalarAdapters, value.typename)
      if (value.pinotHawkinsButtonFragment != null) {
        PinotHawkinsButtonFragmentAdapter.Adapter.toJson(writer, customScalarAdapters, value.pinotHawkinsButtonFragment)
      }
    }
  }
}
