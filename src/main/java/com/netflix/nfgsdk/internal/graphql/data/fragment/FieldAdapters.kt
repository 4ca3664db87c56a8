/*
 * Converts Achievement to and from GraphQL JSON. DefinitionFieldsAdapter reads a name, an optional
 * definition and a required status, and passes each nested object to DefinitionAdapter or
 * StatusAdapter through a buffered obj wrapper. Those two read __typename first, rewind to the
 * start of the object and let the AchievementDetailsAdapters or AchievementAdapters adapter read
 * the rest of the same object. Their toJson methods write that same flat layout, with the wrapper
 * supplying the braces.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters

public object FieldAdapters {
  public object DefinitionFieldsAdapter : Adapter<Achievement> {
    /**
     * Positions match the when branches in fromJson: 0 is name, 1 is definition, 2 is status.
     */
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("name", "definition", "status")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Achievement {
      var name: String? = null
      var definition: Achievement.Definition? = null
      var status: Achievement.Status? = null
      // Keys are matched in any order, and a result other than 0 to 2 ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Definition may be null both in the JSON and in the model, but status below has no
          // nullable() and must be a non-null object.
          1 -> definition = DefinitionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> status = StatusAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing name or status makes missingField throw instead of building a partial
      // Achievement; a missing definition stays null.
      return Achievement(
        name ?: missingField(reader, "name"),
        definition,
        status ?: missingField(reader, "status")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Achievement
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("definition")
      DefinitionAdapter.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.definition)
      writer.name("status")
      StatusAdapter.obj(true).toJson(writer, customScalarAdapters, value.status)
    }
  }

  public object DefinitionAdapter : Adapter<Achievement.Definition> {
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Achievement.Definition {
      var __typename: String? = null
      // Only __typename is selected here, so this loop reads just that key; the whole object is
      // read again by the details adapter after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's own fields are read from the start of the object again
      reader.rewind()
      // The rewind above relies on the caller's obj(true) having buffered this object.
      val definitionContentFields =
          AchievementDetailsAdapters.AchievementDetailsAdapter.fromJson(reader,
          customScalarAdapters)
      return Achievement.Definition(
        __typename ?: missingField(reader, "__typename"),
        definitionContentFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Achievement.Definition
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The details fields are written directly after __typename in the same object, the flat
      // shape that fromJson reads back.
      AchievementDetailsAdapters.AchievementDetailsAdapter.toJson(writer,
          customScalarAdapters, value.achievementDefinition)
    }
  }

  public object StatusAdapter : Adapter<Achievement.Status> {
    @JvmField
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        Achievement.Status {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment's own fields are read from the start of the object again
      reader.rewind()
      // As in DefinitionAdapter, the status fields are read from the same buffered object after
      // the rewind, not from a nested key.
      val statusContentFields = AchievementAdapters.AchievementAdapter.fromJson(reader,
          customScalarAdapters)
      return Achievement.Status(
        __typename ?: missingField(reader, "__typename"),
        statusContentFields
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Achievement.Status
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The status fields go into the same object as __typename, and no key is written for
      // achievementStatus itself.
      AchievementAdapters.AchievementAdapter.toJson(writer, customScalarAdapters,
          value.achievementStatus)
    }
  }
}
