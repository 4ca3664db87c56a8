/*
 * Converts ContentFragment to and from Apollo JSON, with one adapter object per nested selection.
 * ContentFragmentAdapter reads the top-level object and passes each field to a child adapter
 * wrapped with obj() and nullable(). Children that must read the same object more than once are
 * wrapped with obj(true), which buffers the object so their rewind() calls can restart at its
 * first field. UnifiedEntityAdapter, ActionEntityAdapter and ArtworkEntityAdapter first read
 * __typename, then rewind and let fragment adapters parse the same fields into their own values.
 * When writing, GameDetailsAdapter adds its fields to the object its caller already opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.SubGameInfo as Session
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.DetailsPageTypeAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.DetailsPageType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "REDUNDANT_PROJECTION", "MemberVisibilityCanBePrivate",
    "RemoveExplicitSuperQualifier", "UNUSED_IMPORT")
object ContentFragmentAdapters {
  public object ContentFragmentAdapter : Adapter<ContentFragment> {
    /**
     * The list order fixes the index selectName returns: 0 is unifiedEntity, 1 is onPress and 2 is
     * contextualArtwork. Reordering the list without changing the when branches would send values
     * to the wrong fields.
     */
    private val names: List<String> = listOf("unifiedEntity", "onPress", "contextualArtwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentFragment {
      var unifiedEntity: ContentFragment.UnifiedEntity? = null
      var onPress: ContentFragment.ActionEntity? = null
      var contextualArtwork: ContentFragment.Artwork? = null

      // Accepts fields in any order. selectName returns -1 once no listed name is left, which ends
      // the loop, and a field that never appears stays null.
      while (true) {
        when (reader.selectName(names)) {
          // obj(true) buffers this object because UnifiedEntityAdapter rewinds it to read it again
          // for each fragment.
          0 -> unifiedEntity = UnifiedEntityAdapter.obj( true).nullable().fromJson(reader,
              customScalarAdapters)
          1 -> onPress = ActionEntityAdapter.obj(
              true).nullable().fromJson(reader, customScalarAdapters)
          // ArtworkAdapter never rewinds, so its object can be streamed unbuffered with
          // obj(false).
          2 -> contextualArtwork = ArtworkAdapter.obj(
              false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContentFragment(
        unifiedEntity = unifiedEntity,
        onPress = onPress,
        contextualArtwork = contextualArtwork
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentFragment
    ) {
      // All three names are written in the same order as names, and the nullable() wrapper writes
      // a null value as JSON null.
      writer.name("unifiedEntity")
      UnifiedEntityAdapter.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.unifiedEntity)
      writer.name("onPress")
      ActionEntityAdapter.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.onPress)
      writer.name("contextualArtwork")
      ArtworkAdapter.obj(
          false).nullable().toJson(writer, customScalarAdapters, value.contextualArtwork)
    }
  }

  /**
   * Reads a unifiedEntity object whose __typename decides which fragment adapters then run over
   * that same object.
   */
  public object UnifiedEntityAdapter : Adapter<ContentFragment.UnifiedEntity> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentFragment.UnifiedEntity {
      var typename: String? = null

      // Consumes the object until selectName stops returning 0, keeping the last __typename seen.
      // This leaves the reader at the end of the object, which is why each fragment read below
      // rewinds first.
      while (reader.selectName(names) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // The fragment conditions below can't be evaluated without a typename, so parsing stops here
      // with an IllegalStateException.
      checkNotNull(typename) {
        "__typename was not found"
      }

      var details: ContentFragment.GameDetails? = null
      // evaluate tests typename against the fragment's possible types, here only "Game". For any
      // other typename, details stays null.
      if (possibleTypes("Game").evaluate(customScalarAdapters.falseVariables, typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding restarts at the object's first field so GameDetailsAdapter sees the whole
        // object. It works only on the buffered reader that obj(true) supplies.
        reader.rewind()
        details = GameDetailsAdapter.fromJson(reader, customScalarAdapters)
      }

      var session: Session? = null
      // This uses the same condition as details, so a "Game" object is read a third time, this
      // time into session.
      if (possibleTypes("Game").evaluate(customScalarAdapters.falseVariables, typename,
              customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        session = SubGameFragmentAdapters.SubGameFragmentAdapter.fromJson(reader, customScalarAdapters)
      }

      return ContentFragment.UnifiedEntity(
        __typename = typename!!,
        details = details,
        session = session
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentFragment.UnifiedEntity,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields go into the same JSON object right after __typename. A null fragment
      // writes nothing at all, unlike the null fields of ContentFragmentAdapter, which are written
      // as JSON null.
      if (value.details != null) {
        GameDetailsAdapter.toJson(writer, customScalarAdapters, value.details)
      }
      if (value.session != null) {
        SubGameFragmentAdapters.SubGameFragmentAdapter.toJson(writer, customScalarAdapters, value.session)
      }
    }
  }

  /**
   * Is called directly on the rewound entity object, not through obj(), so it reads and writes
   * fields of the object the caller has open.
   */
  public object GameDetailsAdapter : Adapter<ContentFragment.GameDetails> {
    private val names: List<String> = listOf("gameId", "detailsPageType", "unifiedEntityId",
        "title", "tags")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentFragment.GameDetails {
      var gameId: Int? = null
      var detailsPageType: DetailsPageType? = null
      var unifiedEntityId: String? = null
      var title: String? = null
      var tags: List<ContentFragment.EntityInfo?>? = null

      // selectName passes over unlisted names such as __typename, and the loop stops once the
      // object has no listed name left.
      while (true) {
        when (reader.selectName(names)) {
          0 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> detailsPageType = DetailsPageTypeAdapter.fromJson(reader, customScalarAdapters)
          2 -> unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // tags is a nullable list of nullable entries: both a null list and null items are
          // accepted, and each item object is read unbuffered.
          4 -> tags = EntityInfoAdapter.obj(
              false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // gameId, detailsPageType and unifiedEntityId are required. missingField throws for the
      // first one that is absent, and because it returns Nothing the constructor below can take
      // all three as non-null.
      if (gameId == null) {
        missingField(reader, "gameId")
      }

      if (detailsPageType == null) {
        missingField(reader, "detailsPageType")
      }

      if (unifiedEntityId == null) {
        missingField(reader, "unifiedEntityId")
      }

      return ContentFragment.GameDetails(
        gameId = gameId,
        detailsPageType = detailsPageType,
        unifiedEntityId = unifiedEntityId,
        title = title,
        tags = tags
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentFragment.GameDetails,
    ) {
      // There is no beginObject here: these fields join the entity object the caller is writing.
      writer.name("gameId")
      IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
      writer.name("detailsPageType")
      DetailsPageTypeAdapter.toJson(writer, customScalarAdapters, value.detailsPageType)
      writer.name("unifiedEntityId")
      StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("tags")
      EntityInfoAdapter.obj(
          false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.tags)
    }
  }

  /**
   * Reads the onPress object in two passes: first its __typename, then the whole object again as a
   * CompositeMetricsCollector.ActionAdapter value.
   */
  public object ActionEntityAdapter : Adapter<ContentFragment.ActionEntity> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentFragment.ActionEntity {
      var typename: String? = null

      while (reader.selectName(names) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // This rewind relies on the obj(true) buffering that ContentFragmentAdapter applies to
      // onPress.
      reader.rewind()
      val data = CompositeMetricsCollector.ActionAdapter.fromJson(reader, customScalarAdapters)

      // The typename check comes after the fragment parse, so a missing __typename is reported
      // only once that parse has finished.
      if (typename == null) {
        missingField(reader, "__typename")
      }

      return ContentFragment.ActionEntity(
        __typename = typename!!,
        data = data
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentFragment.ActionEntity,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CompositeMetricsCollector.ActionAdapter.toJson(writer, customScalarAdapters, value.data)
    }
  }

  /**
   * Maps the single icon field to metric. An absent or null icon leaves metric null instead of
   * failing.
   */
  public object ArtworkAdapter : Adapter<ContentFragment.Artwork> {
    private val names: List<String> = listOf("icon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentFragment.Artwork {
      var metric: ContentFragment.ArtworkEntity? = null

      while (reader.selectName(names) == 0) {
        // The icon object is buffered with obj(true) because ArtworkEntityAdapter rewinds it.
        metric = ArtworkEntityAdapter.obj(
            true).nullable().fromJson(reader, customScalarAdapters)
      }

      return ContentFragment.Artwork(
        metric = metric
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentFragment.Artwork,
    ) {
      writer.name("icon")
      ArtworkEntityAdapter.obj(
          true).nullable().toJson(writer, customScalarAdapters, value.metric)
    }
  }

  public object ArtworkEntityAdapter : Adapter<ContentFragment.ArtworkEntity> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentFragment.ArtworkEntity {
      var typename: String? = null

      while (reader.selectName(names) == 0) {
        typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Uses the same two-pass read as ActionEntityAdapter: after __typename, it rewinds and
      // parses the object again as a KeyedUrlAdapter value.
      reader.rewind()
      val metrics = CompositeMetricsCollectorBuilder.KeyedUrlAdapter.fromJson(reader, customScalarAdapters)

      if (typename == null) {
        missingField(reader, "__typename")
      }

      return ContentFragment.ArtworkEntity(
        __typename = typename!!,
        metrics = metrics
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentFragment.ArtworkEntity,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      CompositeMetricsCollectorBuilder.KeyedUrlAdapter.toJson(writer, customScalarAdapters, value.metrics)
    }
  }

  /**
   * Every field is nullable and none is checked, so an empty object yields an EntityInfo with id,
   * displayName and isDisplayable all null.
   */
  public object EntityInfoAdapter : Adapter<ContentFragment.EntityInfo> {
    private val names: List<String> = listOf("id", "displayName", "isDisplayable")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContentFragment.EntityInfo {
      var id: Int? = null
      var displayName: String? = null
      var isDisplayable: Boolean? = null

      while (true) {
        when (reader.selectName(names)) {
          0 -> id = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isDisplayable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ContentFragment.EntityInfo(
        id = id,
        displayName = displayName,
        isDisplayable = isDisplayable
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContentFragment.EntityInfo,
    ) {
      writer.name("id")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("isDisplayable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDisplayable)
    }
  }
}
