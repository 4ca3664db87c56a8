/*
 * Converts the friend-removal mutation's response between JSON and its model classes.
 * RemoveFriendAdapter reads the single top-level field and hands its object to
 * RemoveFriendResultAdapter. That adapter reads __typename first; then, for each inline fragment
 * whose type condition matches, it rewinds the reader and lets that fragment's adapter read the
 * same object again. The three fragment adapters each pick out one nullable string. Writing runs
 * the same path in reverse, emitting __typename and then the fields of every fragment that is
 * present into one object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.Data
import com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnFriendshipNotFoundError
import com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnRemoveFriendError
import com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.OnRemoveFriendSuccess
import com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation.RemoveFriend

object FriendshipRemoveAdapters {
  object RemoveFriendAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      return RemoveFriendAdapter.read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      RemoveFriendAdapter.write(writer, customScalarAdapters, value)
    }

    /**
     * Names matched by read, by position: index 0 is the only accepted name, and any other result
     * from selectName ends the loop.
     */
    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("ngpFriendship_removeFriend")

    /**
     * The removeFriend field is required, so if the loop ends without it, missingField throws
     * instead of returning a Data with a null field.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var removeFriend: RemoveFriend? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object, which lets RemoveFriendResultAdapter rewind over
          // it once per matching fragment.
          0 -> removeFriend = RemoveFriendResultAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (removeFriend == null) { missingField(reader, "ngpFriendship_removeFriend") }
      return Data(
        ngpFriendship_removeFriend = removeFriend
      )
    }

    /**
     * Writes only the name; obj(true) opens and closes the nested object around
     * RemoveFriendResultAdapter.write.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("ngpFriendship_removeFriend")
      RemoveFriendResultAdapter.obj(true).toJson(writer, customScalarAdapters, value.ngpFriendship_removeFriend)
    }
  }

  object RemoveFriendResultAdapter : Adapter<RemoveFriend> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFriend {
      return RemoveFriendResultAdapter.read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveFriend) {
      RemoveFriendResultAdapter.write(writer, customScalarAdapters, value)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads a RemoveFriend in two passes over the same buffered object: first only __typename,
     * then once more for each fragment whose type matches. For example, an object with __typename
     * NGPFriendship_FriendshipNotFoundError and description x fills only
     * onNGPFriendship_FriendshipNotFoundError with description x. The other two fragment fields
     * stay null.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveFriend {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type checks below need a typename, so a missing __typename throws an
      // IllegalStateException here.
      if (__typename == null) { error("__typename was not found") }
      // A __typename that matches none of the three conditions yields a RemoveFriend whose
      // fragment fields are all null.
      var success: OnRemoveFriendSuccess? = null
      var notFound: OnFriendshipNotFoundError? = null
      var error: OnRemoveFriendError? = null

      // each inline fragment is read only when its type condition matches __typename
      if (possibleTypes("NGPFriendship_RemoveFriendSuccess").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The typename loop has already moved past fields of the object, so the reader must return
        // to its start before the fragment adapter reads from the first field again.
        reader.rewind()
        success = RemoveFriendSuccessAdapter.read(reader, customScalarAdapters)
      }
      if (possibleTypes("NGPFriendship_FriendshipNotFoundError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        notFound = FriendshipNotFoundErrorAdapter.read(reader, customScalarAdapters)
      }
      if (possibleTypes("NGPFriendship_RemoveFriendError").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        error = RemoveFriendErrorAdapter.read(reader, customScalarAdapters)
      }

      return RemoveFriend(
        __typename = __typename,
        onNGPFriendship_RemoveFriendSuccess = success,
        onNGPFriendship_FriendshipNotFoundError = notFound,
        onNGPFriendship_RemoveFriendError = error
      )
    }

    /**
     * Writes into an object opened by the caller: __typename always, then the fields of each
     * non-null fragment. A value with no fragments therefore produces an object holding only
     * __typename.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveFriend) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.onNGPFriendship_RemoveFriendSuccess?.let {
        RemoveFriendSuccessAdapter.write(writer, customScalarAdapters, it)
      }
      value.onNGPFriendship_FriendshipNotFoundError?.let {
        FriendshipNotFoundErrorAdapter.write(writer, customScalarAdapters, it)
      }
      value.onNGPFriendship_RemoveFriendError?.let {
        RemoveFriendErrorAdapter.write(writer, customScalarAdapters, it)
      }
    }
  }

  object FriendshipNotFoundErrorAdapter : Adapter<OnFriendshipNotFoundError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnFriendshipNotFoundError {
      return FriendshipNotFoundErrorAdapter.read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnFriendshipNotFoundError) {
      FriendshipNotFoundErrorAdapter.write(writer, customScalarAdapters, value)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("description")

    /**
     * A missing or null description gives null rather than an error, because the field is read
     * with the nullable adapter and never checked.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnFriendshipNotFoundError {
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnFriendshipNotFoundError(
        description = description
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnFriendshipNotFoundError) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object RemoveFriendErrorAdapter : Adapter<OnRemoveFriendError> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnRemoveFriendError {
      return RemoveFriendErrorAdapter.read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnRemoveFriendError) {
      RemoveFriendErrorAdapter.write(writer, customScalarAdapters, value)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("description")

    /**
     * Same shape as the not-found reader: description is optional and is null when absent.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnRemoveFriendError {
      var description: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnRemoveFriendError(
        description = description
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnRemoveFriendError) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  object RemoveFriendSuccessAdapter : Adapter<OnRemoveFriendSuccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnRemoveFriendSuccess {
      return RemoveFriendSuccessAdapter.read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnRemoveFriendSuccess) {
      RemoveFriendSuccessAdapter.write(writer, customScalarAdapters, value)
    }

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf("playerId")

    /**
     * playerId is optional; an absent field leaves it null, and no missing-field check is made.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnRemoveFriendSuccess {
      var playerId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> playerId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OnRemoveFriendSuccess(
        playerId = playerId
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnRemoveFriendSuccess) {
      writer.name("playerId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.playerId)
    }
  }
}
