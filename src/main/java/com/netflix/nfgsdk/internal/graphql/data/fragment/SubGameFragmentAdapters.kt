/*
 * Reads and writes the subGame fragment, imported as an alias of SubGameInfo, in Apollo JSON. The
 * outer adapter handles one optional subGame object and delegates its body to SubGameAdapter
 * through obj() and nullable(), so a JSON null becomes a null subGame and a null subGame is
 * written as JSON null. The inner adapter handles two optional strings. Nothing here is required,
 * so absent fields become nulls instead of missingField errors.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.SubGameInfo as SubGameFragment

object SubGameFragmentAdapters {
  object SubGameAdapter : Adapter<SubGameFragment.SubGame> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubGameFragment.SubGame = readFrom(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubGameFragment.SubGame
    ): Unit = writeTo(writer, customScalarAdapters, value)

    /**
     * readFrom maps index 0 to universalLinkUri and index 1 to displaySubtitle, so reordering this
     * list without changing the when branches would swap the two values.
     */
    val NAMES: List<String> = listOf("universalLinkUri", "displaySubtitle")

    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubGameFragment.SubGame
    ) {
      writer.name("universalLinkUri")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.universalLinkUri)
      writer.name("displaySubtitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displaySubtitle)
    }

    fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubGameFragment.SubGame {
      var universalLinkUri: String? = null
      var displaySubtitle: String? = null
      // Each branch simply reassigns its variable, so a name matched twice keeps the last value
      // read.
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> universalLinkUri =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displaySubtitle =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SubGameFragment.SubGame(
          universalLinkUri = universalLinkUri,
          displaySubtitle = displaySubtitle
      )
    }
  }

  object SubGameFragmentAdapter : Adapter<SubGameFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubGameFragment = readFrom(reader, customScalarAdapters)

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubGameFragment
    ): Unit = writeTo(writer, customScalarAdapters, value)

    val NAMES: List<String> = listOf("subGame")

    fun writeTo(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SubGameFragment
    ) {
      writer.name("subGame")
      // nullable() writes a JSON null when subGame is null; otherwise obj() wraps the two string
      // fields in their own nested object.
      SubGameAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.subGame)
    }

    fun readFrom(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubGameFragment {
      var subGame: SubGameFragment.SubGame? = null
      while (true) {
        when (reader.selectName(NAMES)) {
          0 -> subGame = SubGameAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return SubGameFragment(
          subGame = subGame
      )
    }
  }
}
