/*
 * Converts the ngpAchievement_unlockedMarkAsRead result to and from the SystemMetricsLogger data
 * classes. Data reads the one top-level list and hands each element to MarkAsRead. MarkAsRead
 * first reads the element's __typename, then rewinds the reader and, for each type condition that
 * typename satisfies, reads the same object again through Success or readError. Writing mirrors
 * this: __typename first, then the keys of whichever branch objects are set. The buffered
 * obj(true) wrapper on each element is what lets those rewinds reread it.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsLogger

/** Response adapters of the markAchievementsAsRead mutation (SystemMetricsLogger). */
object SystemMetricsLoggerResponseAdapter {
  /**
   * Top-level adapter: the response must carry the ngpAchievement_unlockedMarkAsRead key, whose
   * value is a list of objects that MarkAsRead reads one by one.
   */
  object Data : Adapter<SystemMetricsLogger.Data> {
    val RESPONSE_NAMES: List<String> = listOf("ngpAchievement_unlockedMarkAsRead")

    /**
     * Keeps reading until selectName stops matching a listed key. A repeated key keeps the last
     * list, and a key that never appears fails through missingField instead of giving an empty
     * Data.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SystemMetricsLogger.Data {
      var results: List<SystemMetricsLogger.NgpAchievement_unlockedMarkAsRead>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so MarkAsRead can rewind within it; list() applies that
          // per element, and the elements are not wrapped in nullable().
          0 -> results = MarkAsRead.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SystemMetricsLogger.Data(results ?: missingField(reader, "ngpAchievement_unlockedMarkAsRead"))
    }

    /**
     * Writes only the one key fromJson reads, so a written Data reads back the same.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SystemMetricsLogger.Data) {
      writer.name("ngpAchievement_unlockedMarkAsRead")
      MarkAsRead.obj(true).list().toJson(writer, customScalarAdapters, value.ngpAchievement_unlockedMarkAsRead)
    }
  }

  /**
   * Reads one result element, whose shape depends on its __typename: a success carries
   * achievementName, idempotentKey and readAt, while both error types carry achievementName and an
   * optional message.
   */
  object MarkAsRead : Adapter<SystemMetricsLogger.NgpAchievement_unlockedMarkAsRead> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SystemMetricsLogger.NgpAchievement_unlockedMarkAsRead {
      var __typename: String? = null
      // This first pass only looks for __typename and runs until no listed key is left, so the
      // reader ends past the element's other keys; each branch below must rewind before reading
      // them.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Without __typename no branch can be chosen, so the element is rejected instead of being
      // returned with every branch null.
      if (__typename == null) throw IllegalStateException("__typename was not found")

      var success: SystemMetricsLogger.OnNGPAchievement_MarkAsReadSuccess? = null
      // evaluate is true when __typename is one of the given types. For typename
      // "NGPAchievement_MarkAsReadSuccess" only success is filled and both error branches stay
      // null; an unmatched typename leaves all three null but still keeps the typename.
      if (possibleTypes("NGPAchievement_MarkAsReadSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Restart at the element's first key, since the typename pass above walked the whole
        // object.
        reader.rewind()
        success = Success.fromJson(reader, customScalarAdapters)
      }
      var unknown: SystemMetricsLogger.OnNGPAchievement_UnknownAchievementError? = null
      if (possibleTypes("NGPAchievement_UnknownAchievementError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        // Both error types share the same two fields, so one reader serves them; the pair is
        // (achievementName, message).
        val (name, message) = readError(reader, customScalarAdapters)
        unknown = SystemMetricsLogger.OnNGPAchievement_UnknownAchievementError(name, message)
      }
      var locked: SystemMetricsLogger.OnNGPAchievement_AchievementLockedError? = null
      if (possibleTypes("NGPAchievement_AchievementLockedError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        val (name, message) = readError(reader, customScalarAdapters)
        locked = SystemMetricsLogger.OnNGPAchievement_AchievementLockedError(name, message)
      }
      return SystemMetricsLogger.NgpAchievement_unlockedMarkAsRead(__typename, success, unknown, locked)
    }

    private val ERROR_NAMES: List<String> = listOf("achievementName", "message")

    /**
     * Reads an error branch's fields from a rewound element. achievementName is required and fails
     * through missingField when absent, while an absent or null message yields null.
     */
    private fun readError(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Pair<String, String?> {
      var achievementName: String? = null
      var message: String? = null
      while (true) {
        when (reader.selectName(ERROR_NAMES)) {
          0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Pair(achievementName ?: missingField(reader, "achievementName"), message)
    }

    /**
     * Writes the same two keys readError reads; message is written even when null.
     */
    private fun writeError(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, achievementName: String, message: String?) {
      writer.name("achievementName")
      StringAdapter.toJson(writer, customScalarAdapters, achievementName)
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, message)
    }

    /**
     * __typename goes first so a reader can choose branches from it. Each non-null branch then
     * adds its own keys to the same object, matching how fromJson rereads one object per branch.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SystemMetricsLogger.NgpAchievement_unlockedMarkAsRead) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onNGPAchievement_MarkAsReadSuccess?.let { Success.toJson(writer, customScalarAdapters, it) }
      value.onNGPAchievement_UnknownAchievementError?.let { writeError(writer, customScalarAdapters, it.achievementName, it.message) }
      value.onNGPAchievement_AchievementLockedError?.let { writeError(writer, customScalarAdapters, it.achievementName, it.message) }
    }
  }

  /**
   * Reads the success branch's three fields from the rewound element. All three are required, so
   * an element typed as a success but lacking any of them fails through missingField.
   */
  object Success : Adapter<SystemMetricsLogger.OnNGPAchievement_MarkAsReadSuccess> {
    val RESPONSE_NAMES: List<String> = listOf("achievementName", "idempotentKey", "readAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SystemMetricsLogger.OnNGPAchievement_MarkAsReadSuccess {
      var achievementName: String? = null
      var idempotentKey: String? = null
      var readAt: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> idempotentKey = StringAdapter.fromJson(reader, customScalarAdapters)
          // readAt goes through AnyAdapter, so its JSON value is kept as whatever map, list or
          // scalar the server sent.
          2 -> readAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SystemMetricsLogger.OnNGPAchievement_MarkAsReadSuccess(
        achievementName ?: missingField(reader, "achievementName"),
        idempotentKey ?: missingField(reader, "idempotentKey"),
        readAt ?: missingField(reader, "readAt"),
      )
    }

    /**
     * Writes the keys in the order fromJson lists them, with readAt passed back through
     * AnyAdapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SystemMetricsLogger.OnNGPAchievement_MarkAsReadSuccess) {
      writer.name("achievementName")
      StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
      writer.name("idempotentKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey)
      writer.name("readAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.readAt)
    }
  }
}
