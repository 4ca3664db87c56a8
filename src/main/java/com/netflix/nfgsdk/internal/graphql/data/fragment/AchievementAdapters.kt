/*
 * Converts an achievement's status between JSON and AchievementStatus. AchievementAdapter reads
 * only the __typename first. It then rewinds the reader and hands the same object to
 * UnlockedAdapter or LockedAdapter, whichever matches that type name, and leaves the other variant
 * null. Writing goes the other way: the type name is emitted first, and then each non-null variant
 * adds its own fields to the same JSON object, which the caller must already have opened.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

object AchievementAdapters {
  object AchievementAdapter : Adapter<AchievementStatus> {
    /**
     * Only __typename is selected here; the variant fields are left for the nested adapters, which
     * read them after the rewind.
     */
    val selectionNames: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, scalarAdapters: CustomScalarAdapters): AchievementStatus {
      var __typename: String? = null
      // selectName returns the index of the matched name, so 0 means __typename; the loop ends
      // once no further selected name is reported.
      while (reader.selectName(selectionNames) == 0) {
        __typename = StringAdapter.fromJson(reader, scalarAdapters)
      }
      // Without a type name no variant can be chosen, so reading fails instead of returning an
      // empty status.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }

      // Each variant is read only when the typename matches its possible types.
      val unlocked = if (possibleTypes("NGPAchievement_Unlocked").evaluate(scalarAdapters.falseVariables, __typename, scalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding puts the reader back at the start of the object so the variant adapter sees
        // all of its fields, including those passed while looking for __typename.
        reader.rewind()
        UnlockedAdapter.fromJson(reader, scalarAdapters)
      } else {
        null
      }

      // Example: with __typename NGPAchievement_Locked the check above yields null and this one
      // reads isHidden, giving AchievementStatus(typename, null, Locked(isHidden)).
      val locked = if (possibleTypes("NGPAchievement_Locked").evaluate(scalarAdapters.falseVariables, __typename, scalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        LockedAdapter.fromJson(reader, scalarAdapters)
      } else {
        null
      }

      return AchievementStatus(
        __typename = __typename,
        onNGPAchievement_Unlocked = unlocked,
        onNGPAchievement_Locked = locked
      )
    }

    /**
     * Only name/value pairs are written, with no object braces, so the variant's fields land
     * beside __typename in one flat object, the same shape fromJson reads.
     */
    override fun toJson(writer: JsonWriter, scalarAdapters: CustomScalarAdapters, value: AchievementStatus) {
      writer.name("__typename")
      StringAdapter.toJson(writer, scalarAdapters, value.__typename)

      if (value.onNGPAchievement_Unlocked != null) {
        UnlockedAdapter.toJson(writer, scalarAdapters, value.onNGPAchievement_Unlocked)
      }
      if (value.onNGPAchievement_Locked != null) {
        LockedAdapter.toJson(writer, scalarAdapters, value.onNGPAchievement_Locked)
      }
    }
  }

  object LockedAdapter : Adapter<AchievementStatus.Locked> {
    val selectionNames: List<String> = listOf("isHidden")

    override fun fromJson(reader: JsonReader, scalarAdapters: CustomScalarAdapters): AchievementStatus.Locked {
      var isHidden: Boolean? = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          0 -> isHidden = BooleanAdapter.fromJson(reader, scalarAdapters)
          else -> break
        }
      }
      // missingField does not return, so past this check isHidden is known to be non-null.
      if (isHidden == null) {
        missingField(reader, "isHidden")
      }
      return AchievementStatus.Locked(
        isHidden = isHidden
      )
    }

    override fun toJson(writer: JsonWriter, scalarAdapters: CustomScalarAdapters, value: AchievementStatus.Locked) {
      writer.name("isHidden")
      BooleanAdapter.toJson(writer, scalarAdapters, value.isHidden)
    }
  }

  object UnlockedAdapter : Adapter<AchievementStatus.Unlocked> {
    val selectionNames: List<String> = listOf("unlockedAt", "markedReadAt")

    override fun fromJson(reader: JsonReader, scalarAdapters: CustomScalarAdapters): AchievementStatus.Unlocked {
      var unlockedAt: Any? = null
      var markedReadAt: Any? = null
      while (true) {
        when (reader.selectName(selectionNames)) {
          0 -> unlockedAt = AnyAdapter.fromJson(reader, scalarAdapters)
          1 -> markedReadAt = NullableAnyAdapter.fromJson(reader, scalarAdapters)
          else -> break
        }
      }
      // unlockedAt is required, while markedReadAt is allowed to stay null when it is absent or
      // null in the input.
      if (unlockedAt == null) {
        missingField(reader, "unlockedAt")
      }
      return AchievementStatus.Unlocked(
        unlockedAt = unlockedAt,
        markedReadAt = markedReadAt
      )
    }

    override fun toJson(writer: JsonWriter, scalarAdapters: CustomScalarAdapters, value: AchievementStatus.Unlocked) {
      writer.name("unlockedAt")
      AnyAdapter.toJson(writer, scalarAdapters, value.unlockedAt)

      // Both fields are always written; a missing markedReadAt goes out as JSON null.
      writer.name("markedReadAt")
      NullableAnyAdapter.toJson(writer, scalarAdapters, value.markedReadAt)
    }
  }
}
