/*
 * Describes a GraphQL query with no variables that asks, for each progress slot, for its client id
 * and the id of its current snapshot, and holds the reply as nested Data, Slot and CurrentSnapshot
 * values. Apollo takes the query text from document(), the operation name and id from name() and
 * id(), the reader for the reply from adapter(), and the field tree from rootField(). The nested
 * classes only hold values, and their equality and hashing cover every field, so two replies with
 * the same slots in the same order compare equal.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpProgressSlotsQueryAdapters
import com.netflix.nfgsdk.internal.graphql.data.d.NgpProgressSlots
import com.netflix.nfgsdk.internal.graphql.data.type.QueryArguments

class NgpProgressGetSlotIdsQuery : Query<NgpProgressGetSlotIdsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NgpProgressGetSlotIds"

  override fun id(): String = "b56dcde7-69ba-4f12-a723-a5fac3606e24"

  /**
   * The operation text declares no variables, so nothing is written here, whatever
   * withDefaultValues says.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
  }

  override fun adapter(): Adapter<Data> = NgpProgressSlotsQueryAdapters.DataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", QueryArguments.query)
      .selections(NgpProgressSlots.ngpProgressSlots).build()

  /**
   * The query holds no state, so any two instances of exactly this class are equal; comparing
   * classes instead of using `is` keeps a subclass from counting as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
        return true
    }
    return other != null && other::class == this::class
  }

  /**
   * Keeps the equals/hashCode contract: every instance returns the hash of the class object, so
   * equal queries always share one hash.
   */
  override fun hashCode(): Int = NgpProgressGetSlotIdsQuery::class.hashCode()

  class Data(
    val ngpProgressSlots: List<Slot>
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is Data) {
          return false
      }
      if (ngpProgressSlots != other.ngpProgressSlots) {
          return false
      }
      return true
    }

    override fun hashCode(): Int = ngpProgressSlots.hashCode()

    // Prints the GraphQL field name ngpProgress_slots, not the Kotlin property name.
    override fun toString(): String = "Data(ngpProgress_slots=$ngpProgressSlots)"
  }

  class Slot(
    val slotClientId: String,
    val currentSnapshot: CurrentSnapshot
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is Slot) {
          return false
      }
      if (slotClientId != other.slotClientId) {
          return false
      }
      if (currentSnapshot != other.currentSnapshot) {
          return false
      }
      return true
    }

    override fun hashCode(): Int {
      var result = slotClientId.hashCode()
      // Standard 31-multiplier mix: if slotClientId hashes to 2 and currentSnapshot to 5, the
      // result is 2*31+5 = 67; Int overflow just wraps around.
      result = result * 31 + currentSnapshot.hashCode()
      return result
    }

    override fun toString(): String =
        "NgpProgress_slot(slotClientId=$slotClientId, currentSnapshot=$currentSnapshot)"
  }

  class CurrentSnapshot(
    val id: String
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) {
          return true
      }
      if (other !is CurrentSnapshot) {
          return false
      }
      if (id != other.id) {
          return false
      }
      return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "CurrentSnapshot(id=$id)"
  }

  companion object {
    /**
     * A getter builds the string on each access instead of storing it; its fields are exactly the
     * ones Slot and CurrentSnapshot hold.
     */
    val OPERATION_DOCUMENT: String
      get() = "query NgpProgressGetSlotIds { ngpProgress_slots { slotClientId currentSnapshot { id } } }"
  }
}
