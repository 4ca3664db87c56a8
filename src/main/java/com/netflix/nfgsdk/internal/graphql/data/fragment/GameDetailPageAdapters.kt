/*
 * Converts the game billboard, trailer and installation fragments to and from JSON. Each adapter
 * reads its object key by key with selectName against its names list. Nested objects go to nested
 * adapters through obj().nullable(), so a JSON null or an absent key leaves that field null.
 * Writers emit every key in names order, nulls included, except the trailer's runtimeSec, which
 * appears only when the Viewable part is set. None of these adapters rewinds, so plain unbuffered
 * obj() is enough throughout.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Readers and writers of the game detail page's billboard, trailer and installation fragments, which no
 * file held. Each reads the keys in its names list; a required key that is absent fails as missing.
 */
object GameBillboardAdapter : Adapter<GameBillboard> {
  /**
   * A key's index here is the selectName result the when below switches on, so the order must
   * match branches 0 to 3.
   */
  private val names: List<String> = listOf("gameId", "promoVideo", "heroImageAsset", "landscapeHeroImageAsset")

  /**
   * Example: {"gameId":12,"promoVideo":null} gives GameBillboard(12, null, null, null). A repeated
   * key keeps its last value, and an absent gameId fails the read instead of defaulting.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameBillboard {
    var gameId: Int? = null
    var promoVideo: GameBillboard.PromoVideo? = null
    var heroImageAsset: GameBillboard.HeroImageAsset? = null
    var landscapeHeroImageAsset: GameBillboard.LandscapeHeroImageAsset? = null
    while (true) {
      when (reader.selectName(names)) {
        0 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
        // obj() opens the nested object, and nullable() maps a JSON null to null before the nested
        // adapter sees it.
        1 -> promoVideo = PromoVideoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        2 -> heroImageAsset = HeroImageAssetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        3 -> landscapeHeroImageAsset = LandscapeHeroImageAssetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // gameId is the only required key of the billboard; the three nested fields pass through as
    // read.
    return GameBillboard(gameId ?: missingField(reader, "gameId"), promoVideo, heroImageAsset, landscapeHeroImageAsset)
  }

  /**
   * Writes all four keys, null for an unset field, so the output always carries every key fromJson
   * knows.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameBillboard) {
    writer.name("gameId")
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
    writer.name("promoVideo")
    PromoVideoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.promoVideo)
    writer.name("heroImageAsset")
    HeroImageAssetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.heroImageAsset)
    writer.name("landscapeHeroImageAsset")
    LandscapeHeroImageAssetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.landscapeHeroImageAsset)
  }

  /**
   * Reads promoVideo's one nested object; an empty object gives PromoVideo(null).
   */
  object PromoVideoAdapter : Adapter<GameBillboard.PromoVideo> {
    private val names: List<String> = listOf("video")

    /**
     * Loops until selectName matches no listed key; only "video" is kept.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameBillboard.PromoVideo {
      var video: GameBillboard.Video? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> video = VideoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameBillboard.PromoVideo(video)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameBillboard.PromoVideo) {
      writer.name("video")
      VideoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.video)
    }
  }

  /**
   * Both keys are required: a video without __typename or videoId fails through missingField.
   */
  object VideoAdapter : Adapter<GameBillboard.Video> {
    private val names: List<String> = listOf("__typename", "videoId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameBillboard.Video {
      var __typename: String? = null
      var videoId: Int? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> videoId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both checks run after the loop, so the keys may arrive in any order.
      return GameBillboard.Video(__typename ?: missingField(reader, "__typename"), videoId ?: missingField(reader, "videoId"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameBillboard.Video) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("videoId")
      IntAdapter.toJson(writer, customScalarAdapters, value.videoId)
    }
  }

  /**
   * Both url and key may be absent or null, so this read never fails on a missing key.
   */
  object HeroImageAssetAdapter : Adapter<GameBillboard.HeroImageAsset> {
    private val names: List<String> = listOf("url", "key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameBillboard.HeroImageAsset {
      var url: String? = null
      var key: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"url":null} gives HeroImageAsset(null, null).
      return GameBillboard.HeroImageAsset(url, key)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameBillboard.HeroImageAsset) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }

  /**
   * Same shape as HeroImageAssetAdapter, kept separate because the landscape asset has its own
   * data class.
   */
  object LandscapeHeroImageAssetAdapter : Adapter<GameBillboard.LandscapeHeroImageAsset> {
    private val names: List<String> = listOf("url", "key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameBillboard.LandscapeHeroImageAsset {
      var url: String? = null
      var key: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameBillboard.LandscapeHeroImageAsset(url, key)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameBillboard.LandscapeHeroImageAsset) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }
}

/**
 * The trailer's video: runtimeSec is its Viewable part, so [GameTrailer.Video.onViewable] is there only when
 * the server sends runtimeSec.
 */
object GameTrailerAdapter : Adapter<GameTrailer> {
  /**
   * Same order rule as GameBillboardAdapter: index 0 is gameId and 1 is recommendedTrailer.
   */
  private val names: List<String> = listOf("gameId", "recommendedTrailer")

  /**
   * Only gameId is required; an absent or null recommendedTrailer stays null.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameTrailer {
    var gameId: Int? = null
    var recommendedTrailer: GameTrailer.RecommendedTrailer? = null
    while (true) {
      when (reader.selectName(names)) {
        0 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> recommendedTrailer = RecommendedTrailerAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GameTrailer(gameId ?: missingField(reader, "gameId"), recommendedTrailer)
  }

  /**
   * Writes both keys, recommendedTrailer as null when unset.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameTrailer) {
    writer.name("gameId")
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
    writer.name("recommendedTrailer")
    RecommendedTrailerAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.recommendedTrailer)
  }

  /**
   * Reads the trailer's one video; an empty object gives RecommendedTrailer(null).
   */
  object RecommendedTrailerAdapter : Adapter<GameTrailer.RecommendedTrailer> {
    private val names: List<String> = listOf("video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameTrailer.RecommendedTrailer {
      var video: GameTrailer.Video? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> video = VideoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameTrailer.RecommendedTrailer(video)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameTrailer.RecommendedTrailer) {
      writer.name("video")
      VideoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.video)
    }
  }

  object VideoAdapter : Adapter<GameTrailer.Video> {
    /**
     * runtimeSec has index 2, and the read below takes its presence, not its value, as the sign of
     * the Viewable part.
     */
    private val names: List<String> = listOf("__typename", "videoId", "runtimeSec", "artwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameTrailer.Video {
      var __typename: String? = null
      var videoId: Int? = null
      // Tracks whether runtimeSec appeared at all, because a null runtimeSec and an absent one
      // both leave runtimeSec null yet must give different results.
      var viewable = false
      var runtimeSec: Int? = null
      var artwork: GameTrailer.Artwork? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> videoId = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> {
            viewable = true
            runtimeSec = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> artwork = ArtworkAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"__typename":"T","videoId":5,"runtimeSec":null} gives OnViewable(null), while
      // the same object without runtimeSec gives a null onViewable. The constructor takes artwork
      // before onViewable, unlike the names order.
      return GameTrailer.Video(__typename ?: missingField(reader, "__typename"), videoId ?: missingField(reader, "videoId"),
          artwork, if (viewable) GameTrailer.OnViewable(runtimeSec) else null)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameTrailer.Video) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("videoId")
      IntAdapter.toJson(writer, customScalarAdapters, value.videoId)
      // Writing runtimeSec only when onViewable is set keeps the present-versus-absent difference
      // through a round trip.
      if (value.onViewable != null) {
        writer.name("runtimeSec")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.onViewable.runtimeSec)
      }
      // artwork is always written, as null when unset.
      writer.name("artwork")
      ArtworkAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
    }
  }

  /**
   * Both artwork keys are optional; an empty object gives Artwork(null, null).
   */
  object ArtworkAdapter : Adapter<GameTrailer.Artwork> {
    private val names: List<String> = listOf("url", "key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameTrailer.Artwork {
      var url: String? = null
      var key: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> key = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameTrailer.Artwork(url, key)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameTrailer.Artwork) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("key")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }
}

/**
 * Reads a game's installation fragment: gameId is required, and androidInstallation may be absent
 * or null.
 */
object GameInstallationInfoAdapter : Adapter<GameInstallationInfo> {
  /**
   * Index 0 is gameId and 1 is androidInstallation, matching the when branches below.
   */
  private val names: List<String> = listOf("gameId", "androidInstallation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameInstallationInfo {
    var gameId: Int? = null
    var androidInstallation: GameInstallationInfo.AndroidInstallation? = null
    while (true) {
      when (reader.selectName(names)) {
        0 -> gameId = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> androidInstallation = AndroidInstallationAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A repeated key keeps its last value; only an absent gameId fails here.
    return GameInstallationInfo(gameId ?: missingField(reader, "gameId"), androidInstallation)
  }

  /**
   * Writes both keys, androidInstallation as null when unset.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameInstallationInfo) {
    writer.name("gameId")
    IntAdapter.toJson(writer, customScalarAdapters, value.gameId)
    writer.name("androidInstallation")
    AndroidInstallationAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.androidInstallation)
  }

  object AndroidInstallationAdapter : Adapter<GameInstallationInfo.AndroidInstallation> {
    /**
     * The order of names gives the indices 0 to 5 used below; only packageName, index 4, is
     * required.
     */
    private val names: List<String> = listOf("minMemoryGb", "minSdkVersion", "packageSizeInMb", "numProcessors", "packageName", "appStoreUrl")

    /**
     * Example: {"packageName":"p","minSdkVersion":null} gives all four Int fields and appStoreUrl
     * null, with packageName "p". Without packageName the read fails through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GameInstallationInfo.AndroidInstallation {
      var minMemoryGb: Int? = null
      var minSdkVersion: Int? = null
      var packageSizeInMb: Int? = null
      var numProcessors: Int? = null
      var packageName: String? = null
      var appStoreUrl: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> minMemoryGb = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> minSdkVersion = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> packageSizeInMb = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> numProcessors = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> packageName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> appStoreUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GameInstallationInfo.AndroidInstallation(minMemoryGb, minSdkVersion, packageSizeInMb, numProcessors,
          packageName ?: missingField(reader, "packageName"), appStoreUrl)
    }

    /**
     * Writes all six keys in names order, the nullable ones as null when unset.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GameInstallationInfo.AndroidInstallation) {
      writer.name("minMemoryGb")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minMemoryGb)
      writer.name("minSdkVersion")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.minSdkVersion)
      writer.name("packageSizeInMb")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.packageSizeInMb)
      writer.name("numProcessors")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.numProcessors)
      writer.name("packageName")
      StringAdapter.toJson(writer, customScalarAdapters, value.packageName)
      writer.name("appStoreUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.appStoreUrl)
    }
  }
}
