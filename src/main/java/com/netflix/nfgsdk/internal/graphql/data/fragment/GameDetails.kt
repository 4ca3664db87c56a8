/*
 * Holds a game's details as read-only fields: synopsis, orientation, compatibility, languages,
 * version, year, tagline, developer, features, artwork lists and similar games. Each group of
 * related values sits in its own nested class. It implements Apollo's Fragment.Data marker, so it
 * can serve as fragment data. Every class writes equals, hashCode and toString by hand over all of
 * its fields. Two separately built instances with the same contents therefore compare equal and
 * hash alike, and nested values compare through their own equals.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation

/**
 * Every field is nullable, so any of them may be absent. similarGames is nullable twice over, as a
 * list and per entry, so a present list can still hold null gaps.
 */
class GameDetails(
  val contextualSynopsis: ContextualSynopsis?,
  val orientation: Orientation?,
  val deviceCompatibility: String?,
  val supportedLanguages: List<String>?,
  val version: String?,
  val releaseYear: Int?,
  val taglineMessage: TaglineMessage?,
  val developer: Developer?,
  val features: Features?,
  val horizontalArtworks: List<HorizontalArtwork>?,
  val verticalArtworks: List<VerticalArtwork>?,
  val similarGames: List<SimilarGame?>?,
) : Fragment.Data {
  override fun toString(): String = "GameDetails(contextualSynopsis=$contextualSynopsis, orientation=$orientation, deviceCompatibility=$deviceCompatibility, supportedLanguages=$supportedLanguages, version=$version, releaseYear=$releaseYear, taglineMessage=$taglineMessage, developer=$developer, features=$features, horizontalArtworks=$horizontalArtworks, verticalArtworks=$verticalArtworks, similarGames=$similarGames)"

  override fun hashCode(): Int {
    // Folds the fields in declaration order as result = 31 * result + fieldHash, using 0 for a
    // null. The first field uses Kotlin's nullable hashCode extension, which also yields 0 for
    // null. Reordering these lines changes every hash value.
    var result = contextualSynopsis.hashCode()
    result = 31 * result + (orientation?.hashCode() ?: 0)
    result = 31 * result + (deviceCompatibility?.hashCode() ?: 0)
    result = 31 * result + (supportedLanguages?.hashCode() ?: 0)
    result = 31 * result + (version?.hashCode() ?: 0)
    result = 31 * result + (releaseYear?.hashCode() ?: 0)
    result = 31 * result + (taglineMessage?.hashCode() ?: 0)
    result = 31 * result + (developer?.hashCode() ?: 0)
    result = 31 * result + (features?.hashCode() ?: 0)
    result = 31 * result + (horizontalArtworks?.hashCode() ?: 0)
    result = 31 * result + (verticalArtworks?.hashCode() ?: 0)
    result = 31 * result + (similarGames?.hashCode() ?: 0)
    return result
  }

  /**
   * Stops at the first differing field. Lists compare element by element in order, and nested
   * groups compare through their own equals. A field added to hashCode but not here would let
   * equal objects hash differently.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GameDetails) return false
    if (contextualSynopsis != other.contextualSynopsis) return false
    if (orientation != other.orientation) return false
    if (deviceCompatibility != other.deviceCompatibility) return false
    if (supportedLanguages != other.supportedLanguages) return false
    if (version != other.version) return false
    if (releaseYear != other.releaseYear) return false
    if (taglineMessage != other.taglineMessage) return false
    if (developer != other.developer) return false
    if (features != other.features) return false
    if (horizontalArtworks != other.horizontalArtworks) return false
    if (verticalArtworks != other.verticalArtworks) return false
    if (similarGames != other.similarGames) return false
    return true
  }

  class ContextualSynopsis(
    val text: String?,
    val evidenceKey: String?,
  ) {
    override fun toString(): String = "ContextualSynopsis(text=$text, evidenceKey=$evidenceKey)"

    override fun hashCode(): Int {
      // Example: a text hashing to 5 with a null evidenceKey gives 31 * 5 + 0 = 155, and both null
      // gives 0.
      var result = text?.hashCode() ?: 0
      result = 31 * result + (evidenceKey?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ContextualSynopsis) return false
      if (text != other.text) return false
      if (evidenceKey != other.evidenceKey) return false
      return true
    }
  }

  class TaglineMessage(
    val tagline: String?,
  ) {
    override fun toString(): String = "TaglineMessage(tagline=$tagline)"

    /**
     * A TaglineMessage with a null tagline hashes to 0, the same as a null taglineMessage in the
     * parent, though the two are not equal.
     */
    override fun hashCode(): Int = tagline?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TaglineMessage) return false
      if (tagline != other.tagline) return false
      return true
    }
  }

  class Developer(
    val name: String?,
  ) {
    override fun toString(): String = "Developer(name=$name)"

    override fun hashCode(): Int = name?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Developer) return false
      if (name != other.name) return false
      return true
    }
  }

  /**
   * Values are held as given: nothing checks that minimumPlayers is at most maximumPlayers, and
   * connectivity and controller support are strings, not booleans.
   */
  class Features(
    val modes: List<String>?,
    val maximumPlayers: Int?,
    val minimumPlayers: Int?,
    val requiresConnectivity: String?,
    val hasControllerSupport: String?,
  ) {
    override fun toString(): String = "Features(modes=$modes, maximumPlayers=$maximumPlayers, minimumPlayers=$minimumPlayers, requiresConnectivity=$requiresConnectivity, hasControllerSupport=$hasControllerSupport)"

    override fun hashCode(): Int {
      var result = modes?.hashCode() ?: 0
      result = 31 * result + (maximumPlayers?.hashCode() ?: 0)
      result = 31 * result + (minimumPlayers?.hashCode() ?: 0)
      result = 31 * result + (requiresConnectivity?.hashCode() ?: 0)
      result = 31 * result + (hasControllerSupport?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Features) return false
      if (modes != other.modes) return false
      if (maximumPlayers != other.maximumPlayers) return false
      if (minimumPlayers != other.minimumPlayers) return false
      if (requiresConnectivity != other.requiresConnectivity) return false
      if (hasControllerSupport != other.hasControllerSupport) return false
      return true
    }
  }

  /**
   * HorizontalArtwork and VerticalArtwork share fields and logic but are distinct types. An
   * instance of one never equals an instance of the other, even with the same key and url.
   */
  class HorizontalArtwork(
    val key: String?,
    val url: String?,
  ) {
    override fun toString(): String = "HorizontalArtwork(key=$key, url=$url)"

    override fun hashCode(): Int {
      var result = key?.hashCode() ?: 0
      result = 31 * result + (url?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is HorizontalArtwork) return false
      if (key != other.key) return false
      if (url != other.url) return false
      return true
    }
  }

  class VerticalArtwork(
    val key: String?,
    val url: String?,
  ) {
    override fun toString(): String = "VerticalArtwork(key=$key, url=$url)"

    override fun hashCode(): Int {
      var result = key?.hashCode() ?: 0
      result = 31 * result + (url?.hashCode() ?: 0)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VerticalArtwork) return false
      if (key != other.key) return false
      if (url != other.url) return false
      return true
    }
  }

  /**
   * Unlike the other groups, all three fields are non-null, so hashCode and equals use them
   * directly. Equality rests on the own equals of GameSummary and GameArtwork.
   */
  class SimilarGame(
    val typename: String,
    val gameSummary: GameSummary,
    val gameArtwork: GameArtwork,
  ) {
    override fun toString(): String = "SimilarGame(__typename=$typename, gameSummary=$gameSummary, gameArtwork=$gameArtwork)"

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + gameSummary.hashCode()
      result = 31 * result + gameArtwork.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SimilarGame) return false
      if (typename != other.typename) return false
      if (gameSummary != other.gameSummary) return false
      if (gameArtwork != other.gameArtwork) return false
      return true
    }
  }
}
