/*
 * Holds a box-shot entity: an optional unified entity, made of a __typename and a
 * MovieOrShowEntity fragment, and optional contextual artwork. That artwork may hold a vertical
 * artwork made of a __typename and a BasicImage. Each nested class compares, hashes and prints its
 * own fields, and the outer class delegates to them. So two ServerError values are equal only when
 * the entity and the artwork match at every level, with null equal only to null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class ServerError(
  val unifiedEntity: UnifiedEntity?,
  val contextualArtwork: ContextualArtwork?
) : Fragment.Data {
  // The box-shot's artwork under the name its adapter (ServerErrorAdapters) gives it.
  typealias ArtworkMetrics = VerticalArtwork

  class UnifiedEntity(
    val __typename: String,
    val movieOrShowEntity: MovieOrShowEntity
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UnifiedEntity) return false
      val metrics: UnifiedEntity = other
      if (__typename != metrics.__typename) return false
      if (movieOrShowEntity != metrics.movieOrShowEntity) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + movieOrShowEntity.hashCode()
      return result
    }

    override fun toString(): String {
      return "UnifiedEntity(__typename=$__typename, movieOrShowEntity=$movieOrShowEntity)"
    }
  }

  class ContextualArtwork(
    val verticalArtwork: VerticalArtwork?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ContextualArtwork) return false
      val metrics: ContextualArtwork = other
      if (verticalArtwork != metrics.verticalArtwork) return false
      return true
    }

    override fun hashCode(): Int {
      // A null verticalArtwork hashes to 0, so ContextualArtwork(null) has hash 0.
      return verticalArtwork.hashCode()
    }

    override fun toString(): String {
      return "ContextualArtwork(verticalArtwork=$verticalArtwork)"
    }
  }

  class VerticalArtwork(
    val __typename: String,
    val basicImage: BasicImage
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VerticalArtwork) return false
      val metrics: VerticalArtwork = other
      if (__typename != metrics.__typename) return false
      if (basicImage != metrics.basicImage) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // The hash is built as 31 times the __typename hash plus the basicImage hash, the same
      // scheme UnifiedEntity uses.
      result = 31 * result + basicImage.hashCode()
      return result
    }

    override fun toString(): String {
      return "VerticalArtwork(__typename=$__typename, basicImage=$basicImage)"
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ServerError) return false
    val metrics: ServerError = other
    if (unifiedEntity != metrics.unifiedEntity) return false
    if (contextualArtwork != metrics.contextualArtwork) return false
    return true
  }

  override fun hashCode(): Int {
    // Either part may be null and then counts as 0. For example, with both parts null the hash is
    // 31*0+0 = 0, and with only contextualArtwork null it is 31 times the unifiedEntity hash.
    var result = unifiedEntity.hashCode()
    result = 31 * result + contextualArtwork.hashCode()
    return result
  }

  override fun toString(): String {
    // The string uses the label PinotStandardBoxshotEntityTreatment, not ServerError, so logs show
    // that name for this value.
    return "PinotStandardBoxshotEntityTreatment(unifiedEntity=$unifiedEntity, contextualArtwork=$contextualArtwork)"
  }
}
