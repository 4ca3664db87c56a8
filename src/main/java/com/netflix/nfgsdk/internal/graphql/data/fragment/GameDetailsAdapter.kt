/*
 * Converts the GameDetails GraphQL fragment and its nested parts between JSON and Kotlin objects
 * for the Apollo runtime. DetailsAdapter drives the work. Its fromJson loops over the object's
 * keys and passes each nested object, list or enum to a sibling adapter. Each sibling is wrapped
 * with obj(), list() and nullable() to match that field's shape, and toJson writes the same fields
 * in the same order. Each adapter is a stateless object whose RESPONSE_NAMES order must match its
 * when branches. Only TypenameAdapter reads one object several times, and it relies on the
 * buffered obj(true) wrapper its caller adds.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.OrientationAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object GameDetailsAdapter {
  /**
   * Maps a contextual synopsis object with two optional strings; a key absent from the JSON leaves
   * its property null instead of failing.
   */
  public object TextEvidenceAdapter : Adapter<GameDetails.ContextualSynopsis> {
    /**
     * Order matters: selectName returns an index into this list, so index 0 must stay text and
     * index 1 evidenceKey to match the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("text", "evidenceKey")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameDetails.ContextualSynopsis {
      var text: String? = null
      var evidenceKey: String? = null

      // selectName returns the index of the next listed key, skips keys not in RESPONSE_NAMES, and
      // returns -1 once the object has no keys left, which ends the loop. For
      // {"evidenceKey":"e","extra":1,"text":"t"} it yields 1, then 0, then -1. A repeated key
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> evidenceKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GameDetails.ContextualSynopsis(
          text = text,
          evidenceKey = evidenceKey
      )
    }

    /**
     * Writes only field names and values; the surrounding braces come from the obj() wrapper that
     * DetailsAdapter puts around this adapter, so a direct caller must already have opened an
     * object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameDetails.ContextualSynopsis,
    ) {
      writer.name("text")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)

      writer.name("evidenceKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.evidenceKey)
    }
  }

  /**
   * Reads the developer object, which has a single optional name; any other key inside it is
   * skipped.
   */
  public object NameAdapter : Adapter<GameDetails.Developer> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameDetails.Developer {
      var name_: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name_ = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GameDetails.Developer(
          name = name_
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameDetails.Developer,
    ) {
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads the features object; the player counts arrive as nullable Int, while the two flag-like
   * fields stay as strings, not booleans.
   */
  public object ConfigAdapter : Adapter<GameDetails.Features> {
    public val RESPONSE_NAMES: List<String> = listOf("modes", "maximumPlayers", "minimumPlayers",
        "requiresConnectivity", "hasControllerSupport")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameDetails.Features {
      var modes: List<String>? = null
      var maximumPlayers: Int? = null
      var minimumPlayers: Int? = null
      var requiresConnectivity: String? = null
      var hasControllerSupport: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list itself may be null, but StringAdapter does not accept a null element, so
          // ["a", null] fails while a null or missing modes field gives null.
          0 -> modes = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> maximumPlayers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> minimumPlayers = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> requiresConnectivity = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> hasControllerSupport = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GameDetails.Features(
          modes = modes,
          maximumPlayers = maximumPlayers,
          minimumPlayers = minimumPlayers,
          requiresConnectivity = requiresConnectivity,
          hasControllerSupport = hasControllerSupport
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameDetails.Features,
    ) {
      writer.name("modes")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.modes)

      writer.name("maximumPlayers")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximumPlayers)

      writer.name("minimumPlayers")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minimumPlayers)

      writer.name("requiresConnectivity")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.requiresConnectivity)

      writer.name("hasControllerSupport")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hasControllerSupport)
    }
  }

  /**
   * Entry adapter for the whole fragment; every field is optional, so an empty object {} yields a
   * GameDetails whose twelve properties are all null.
   */
  public object DetailsAdapter : Adapter<GameDetails> {
    /**
     * Twelve names indexed 0 to 11 in the when below; a new field needs a name appended here and a
     * branch with the matching index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("contextualSynopsis", "orientation",
        "deviceCompatibility", "supportedLanguages", "version", "releaseYear", "taglineMessage",
        "developer", "features", "horizontalArtworks", "verticalArtworks", "similarGames")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameDetails {
      var contextualSynopsis: GameDetails.ContextualSynopsis? = null
      var orientation: Orientation? = null
      var deviceCompatibility: String? = null
      var supportedLanguages: List<String>? = null
      var version: String? = null
      var releaseYear: Int? = null
      var taglineMessage: GameDetails.TaglineMessage? = null
      var developer: GameDetails.Developer? = null
      var features: GameDetails.Features? = null
      var horizontalArtworks: List<GameDetails.HorizontalArtwork>? = null
      var verticalArtworks: List<GameDetails.VerticalArtwork>? = null
      var similarGames: List<GameDetails.SimilarGame?>? = null

      // Branch indexes follow RESPONSE_NAMES: a releaseYear key gives 5 and is read as a nullable
      // Int, while an unknown key such as "rating" is skipped and never reaches the when.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around TextEvidenceAdapter, and
          // nullable() turns a JSON null into a null property without entering the object.
          0 -> contextualSynopsis =
              TextEvidenceAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // OrientationAdapter maps the enum's JSON value to Orientation; nullable() passes a JSON
          // null through as null.
          1 -> orientation = OrientationAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> deviceCompatibility = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> supportedLanguages = StringAdapter.list().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> version = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> releaseYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> taglineMessage = TaglineAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> developer = NameAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> features = ConfigAdapter.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The artwork list may be null as a whole, but every element must be an object; a null
          // entry inside the array is not accepted here, unlike in similarGames.
          9 -> horizontalArtworks = KeyUrlAdapter.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> verticalArtworks = LinkAdapter.obj().list().nullable().fromJson(reader,
              customScalarAdapters)
          // Both the array and each entry may be null here. obj(true) buffers each game object in
          // memory, so TypenameAdapter can rewind and read it several times.
          11 -> similarGames =
              TypenameAdapter.obj(true).nullable().list().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GameDetails(
          contextualSynopsis = contextualSynopsis,
          orientation = orientation,
          deviceCompatibility = deviceCompatibility,
          supportedLanguages = supportedLanguages,
          version = version,
          releaseYear = releaseYear,
          taglineMessage = taglineMessage,
          developer = developer,
          features = features,
          horizontalArtworks = horizontalArtworks,
          verticalArtworks = verticalArtworks,
          similarGames = similarGames
      )
    }

    /**
     * Emits the fields in RESPONSE_NAMES order and writes explicit nulls instead of omitting keys,
     * so the output has all twelve keys.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameDetails,
    ) {
      writer.name("contextualSynopsis")
      TextEvidenceAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.contextualSynopsis)

      writer.name("orientation")
      OrientationAdapter.nullable().toJson(writer, customScalarAdapters,
          value.orientation)

      writer.name("deviceCompatibility")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.deviceCompatibility)

      writer.name("supportedLanguages")
      StringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.supportedLanguages)

      writer.name("version")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.version)

      writer.name("releaseYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.releaseYear)

      writer.name("taglineMessage")
      TaglineAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.taglineMessage)

      writer.name("developer")
      NameAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.developer)

      writer.name("features")
      ConfigAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.features)

      writer.name("horizontalArtworks")
      KeyUrlAdapter.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.horizontalArtworks)

      writer.name("verticalArtworks")
      LinkAdapter.obj().list().nullable().toJson(writer,
          customScalarAdapters, value.verticalArtworks)

      // Uses the same adapter chain as the read path, so a round trip keeps null entries at their
      // positions in the list.
      writer.name("similarGames")
      TypenameAdapter.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.similarGames)
    }
  }

  /**
   * Reads one horizontal artwork with optional key and url; LinkAdapter has the same shape for
   * vertical artworks.
   */
  public object KeyUrlAdapter : Adapter<GameDetails.HorizontalArtwork> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameDetails.HorizontalArtwork {
      var key: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GameDetails.HorizontalArtwork(
          key = key,
          url = url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameDetails.HorizontalArtwork,
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads one similar game, which joins the required __typename with two spread fragments parsed
   * from the same JSON object.
   */
  public object TypenameAdapter : Adapter<GameDetails.SimilarGame> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameDetails.SimilarGame {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the non-null StringAdapter, so an explicit null __typename fails here, while a
          // missing key is caught later by missingField.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each spread fragment reads the same object again from its start.
      reader.rewind()
      // The key loop above has already consumed the object, so without the rewind this parse would
      // start at its end and find no keys.
      val gameSummary = GameFragmentAdapter.Entity.fromJson(reader, customScalarAdapters)

      // A second rewind is needed because the summary parse has again moved to the end; this
      // result is stored as gameArtwork.
      reader.rewind()
      val gameMetadata = SystemMetricsCollector.ArtworkWrapperAdapter.fromJson(reader, customScalarAdapters)

      // missingField throws when __typename never appeared, so a game without it fails the whole
      // parse instead of holding a null type name.
      return GameDetails.SimilarGame(
          typename = __typename ?: missingField(reader, "__typename"),
          gameSummary = gameSummary,
          gameArtwork = gameMetadata
      )
    }

    /**
     * Writes __typename, then lets each fragment adapter add its own fields into the same open
     * object, which flattens the three parts back into one JSON object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameDetails.SimilarGame,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)

      GameFragmentAdapter.Entity.toJson(writer, customScalarAdapters,
          value.gameSummary)

      SystemMetricsCollector.ArtworkWrapperAdapter.toJson(writer, customScalarAdapters,
          value.gameArtwork)
    }
  }

  /**
   * Reads the tagline wrapper object, which holds one optional string.
   */
  public object TaglineAdapter : Adapter<GameDetails.TaglineMessage> {
    public val RESPONSE_NAMES: List<String> = listOf("tagline")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameDetails.TaglineMessage {
      var tagline: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tagline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GameDetails.TaglineMessage(
          tagline = tagline
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameDetails.TaglineMessage,
    ) {
      writer.name("tagline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.tagline)
    }
  }

  /**
   * Same key and url layout as KeyUrlAdapter, but it builds GameDetails.VerticalArtwork for the
   * verticalArtworks list.
   */
  public object LinkAdapter : Adapter<GameDetails.VerticalArtwork> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GameDetails.VerticalArtwork {
      var key: String? = null
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GameDetails.VerticalArtwork(
          key = key,
          url = url
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GameDetails.VerticalArtwork,
    ) {
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)

      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
