/*
 * Holds a section's optional entity, which needs both a __typename and a pinotUIEntity of type
 * EventSender. Both classes compare, hash and print their values field by field, and toString on
 * the outer class uses the label PinotSingleItemSection.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Fragment

class RequestResourceLocationType(
  val entity: Entity?
) : Fragment.Data {
  // The section's entity under the name its adapter (ResourceLocationAdapters) gives it.
  typealias ResourceComposite = Entity

  class Entity(
    val __typename: String,
    val pinotUIEntity: EventSender
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Entity) return false
      val metrics: Entity = other
      if (__typename != metrics.__typename) return false
      if (pinotUIEntity != metrics.pinotUIEntity) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // The two field hashes are combined in order with 31 as the multiplier, so swapping the
      // values between two entities usually changes the hash.
      result = 31 * result + pinotUIEntity.hashCode()
      return result
    }

    override fun toString(): String {
      return "Entity(__typename=$__typename, pinotUIEntity=$pinotUIEntity)"
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RequestResourceLocationType) return false
    val metrics: RequestResourceLocationType = other
    if (entity != metrics.entity) return false
    return true
  }

  override fun hashCode(): Int {
    // A null entity hashes to 0, because Kotlin's hashCode on a null value gives 0.
    return entity.hashCode()
  }

  override fun toString(): String {
    return "PinotSingleItemSection(entity=$entity)"
  }
}
