/*
 * Models a GraphQL mutation that sends a list of unlock inputs and reads back a list of results,
 * each entry being a success or one of two error variants. The runtime writes the list through
 * serializeVariables, sends the text from document(), and parses the response with the adapter
 * from adapter() into Data, whose list holds NgpAchievementUnlock entries. Each entry exposes its
 * variant through __typename and three nullable fragment properties, one per inline fragment in
 * the document. Every class defines value equality over all its properties, and list properties
 * compare element by element in order.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.netflix.nfgsdk.internal.graphql.data.adapter.ListInputOperationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.c.PlatformLocalLogger
import com.netflix.nfgsdk.internal.graphql.data.d.Request
import com.netflix.nfgsdk.internal.graphql.data.type.TimingEvent
import com.netflix.nfgsdk.internal.graphql.data.type.JsonSerializer

class UnlockAchievementsMutation(
  val input: List<TimingEvent>
) : Mutation<UnlockAchievementsMutation.Data> {
  override fun id(): String = "6df5d822-55a2-4933-8cdb-be218ec11d97"

  override fun document(): String = Companion.document()

  override fun name(): String = "unlockAchievements"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Variable writing goes through ListInputOperationVariablesAdapter with this instance as the
    // source of input, which document() declares as a required list of non-null elements.
    ListInputOperationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  // Adapter that reads the Data response
  override fun adapter(): Adapter<Data> = PlatformLocalLogger.UnlockAdapter.obj()

  /**
   * Builds the root "data" field on the mutation type with the selections from
   * Request.unlockQuery, the object form of the selection tree written in document().
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data",
      JsonSerializer.mutationType).selections(Request.unlockQuery).build()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UnlockAchievementsMutation) return false

    // List equality is order sensitive: operations holding listOf(a, b) and listOf(b, a) are
    // unequal even though they carry the same elements.
    if (input != other.input) return false

    return true
  }

  override fun hashCode(): Int = input.hashCode()

  override fun toString(): String = "UnlockAchievementsMutation(input=$input)"

  /**
   * The list is non-null, so every Data carries a list, possibly empty, that can be iterated
   * without a null check.
   */
  class Data(
    val ngpAchievementUnlock: List<NgpAchievementUnlock>
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (ngpAchievementUnlock != other.ngpAchievementUnlock) return false

      return true
    }

    override fun hashCode(): Int = ngpAchievementUnlock.hashCode()

    override fun toString(): String = "Data(ngpAchievement_unlock=$ngpAchievementUnlock)"
  }

  /**
   * __typename is the concrete type name; each fragment property is nullable because only the
   * fragment matching that type can supply its fields.
   */
  class NgpAchievementUnlock(
    val __typename: String,
    val onUnlockSuccess: OnNGPAchievement_UnlockSuccess?,
    val onUnknownAchievementError: OnNGPAchievement_UnknownAchievementError?,
    val onArchivedAchievementError: OnNGPAchievement_ArchivedAchievementError?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpAchievementUnlock) return false

      if (__typename != other.__typename) return false

      if (onUnlockSuccess != other.onUnlockSuccess) return false

      if (onUnknownAchievementError != other.onUnknownAchievementError) return false

      if (onArchivedAchievementError != other.onArchivedAchievementError) return false

      return true
    }

    /**
     * Same 31-based combination in declaration order with 0 for null fragments; an entry with all
     * fragments null hashes to 29791 times __typename.hashCode().
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onUnlockSuccess?.hashCode() ?: 0)

      result = 31 * result + (onUnknownAchievementError?.hashCode() ?: 0)

      result = 31 * result + (onArchivedAchievementError?.hashCode() ?: 0)

      return result
    }

    override fun toString(): String {
      return "NgpAchievement_unlock(__typename=$__typename, onNGPAchievement_UnlockSuccess=$onUnlockSuccess, onNGPAchievement_UnknownAchievementError=$onUnknownAchievementError, onNGPAchievement_ArchivedAchievementError=$onArchivedAchievementError)"
    }
  }

  /**
   * unlockedAt is typed Any, so its equality and hash come from whatever runtime object the
   * adapter produced for that field.
   */
  class OnNGPAchievement_UnlockSuccess(
    val achievementName: String,
    val idempotentKey: String,
    val unlockedAt: Any
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPAchievement_UnlockSuccess) return false

      if (achievementName != other.achievementName) return false

      if (idempotentKey != other.idempotentKey) return false

      if (unlockedAt != other.unlockedAt) return false

      return true
    }

    /**
     * For hashes a of achievementName, k of idempotentKey and u of unlockedAt, the result is 961a
     * + 31k + u in wrapping Int arithmetic.
     */
    override fun hashCode(): Int {
      var result = achievementName.hashCode()
      result = 31 * result + idempotentKey.hashCode()
      result = 31 * result + unlockedAt.hashCode()
      return result
    }

    override fun toString(): String {
      return "OnNGPAchievement_UnlockSuccess(achievementName=$achievementName, idempotentKey=$idempotentKey, unlockedAt=$unlockedAt)"
    }
  }

  /**
   * achievementName is non-null and message nullable, here and in the archived-achievement error,
   * so the failing name is always present while the text may be missing.
   */
  class OnNGPAchievement_UnknownAchievementError(
    val achievementName: String,
    val message: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPAchievement_UnknownAchievementError) return false

      if (achievementName != other.achievementName) return false

      if (message != other.message) return false

      return true
    }

    /**
     * With a null message this reduces to 31 times achievementName.hashCode(), the same for any
     * two such errors naming one achievement without text.
     */
    override fun hashCode(): Int {
      var result = achievementName.hashCode()
      result = 31 * result + (message?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "OnNGPAchievement_UnknownAchievementError(achievementName=$achievementName, message=$message)"
    }
  }

  class OnNGPAchievement_ArchivedAchievementError(
    val achievementName: String,
    val message: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPAchievement_ArchivedAchievementError) return false

      if (achievementName != other.achievementName) return false

      if (message != other.message) return false

      return true
    }

    override fun hashCode(): Int {
      var result = achievementName.hashCode()
      result = 31 * result + (message?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "OnNGPAchievement_ArchivedAchievementError(achievementName=$achievementName, message=$message)"
    }
  }

  companion object {
    /**
     * The dollar signs are escaped to keep $input as literal GraphQL text; each variant's
     * selection lists exactly the fields its Kotlin class holds.
     */
    fun document(): String = "mutation unlockAchievements(\$input: [NGPAchievement_UnlockInput!]!) { ngpAchievement_unlock(input: \$input) { __typename ... on NGPAchievement_UnlockSuccess { achievementName idempotentKey unlockedAt } ... on NGPAchievement_UnknownAchievementError { achievementName message } ... on NGPAchievement_ArchivedAchievementError { achievementName message } } }"
  }
}
